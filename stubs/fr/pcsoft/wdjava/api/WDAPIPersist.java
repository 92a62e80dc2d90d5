/*
 * Stand-in for the runtime's saved parameters (fr.pcsoft.wdjava, served by no registry), kept in
 * the SharedPreferences named after the project.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.SharedPreferences;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIPersist
{
	private static SharedPreferences getParametres()
	{
		WDProjet projet = WDProjet.getInstance();
		return projet.getActivite().getSharedPreferences(projet.getNomProjet(), Context.MODE_PRIVATE);
	}

	public static WDObjet chargeParametre(String sNom)
	{
		return chargeParametre(sNom, "");
	}

	public static WDObjet chargeParametre(String sNom, String sDefaut)
	{
		return new WDChaineU(getParametres().getString(sNom, sDefaut));
	}

	public static void sauveParametre(String sNom, String sValeur)
	{
		getParametres().edit().putString(sNom, sValeur).commit();
	}
}
