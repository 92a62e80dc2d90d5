/*
 * Checks that AjouteSite and AjouteMaitre turn text lines into records, by reading back the SQLite
 * tables that the data file stub writes.
 */
package com.gallador.rtpassemob.wdgen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class FichiersTest
{
	/**
	 * Returns every row of the table, each as column=value pairs in column order, joined by
	 * spaces. The database name is the one the stub builds from the analysis name.
	 */
	static List<String> lignes(Activity activite, String sFichier)
	{
		List<String> lignes = new ArrayList<>();
		SQLiteDatabase base = activite.openOrCreateDatabase("rtpassemob.db", Activity.MODE_PRIVATE, null);
		try (Cursor curseur = base.rawQuery("SELECT * FROM " + sFichier, null))
		{
			while (curseur.moveToNext())
			{
				List<String> valeurs = new ArrayList<>();
				for (int i = 0; i < curseur.getColumnCount(); i++)
				{
					valeurs.add(curseur.getColumnName(i) + "=" + curseur.getString(i));
				}
				lignes.add(String.join(" ", valeurs));
			}
		}
		return lignes;
	}

	@Test
	public void lesLignesDeviennentDesEnregistrements()
	{
		Activity activite = Robolectric.buildActivity(GWDPRtPasseMob.WDLanceur.class).setup().get();
		// The line is split into pieces on <RUB>. An empty field list fills the fields in the
		// table's order: address, identifier, password.
		GWDCPProceduresGlobales.fWD_pG_AjouteSite(new WDChaineU("https://a.example<RUB>jean<RUB>mdp1"), new WDChaineU(""));
		// This line adds no row, but mdp2 stays in the current record and is saved with the next
		// row.
		GWDCPProceduresGlobales.fWD_pG_AjouteSite(new WDChaineU("<RUB>paul<RUB>mdp2"), new WDChaineU(""));
		// An explicit CR LF list, in any case, names the fields the pieces fill. The password is
		// not listed, so it keeps mdp2.
		GWDCPProceduresGlobales.fWD_pG_AjouteSite(new WDChaineU("luc<RUB>https://b.example"), new WDChaineU("site_identifiant\r\nSITE_ADRESSE"));
		// The same rule holds for the master file: the pieces fill maitre_mdp, then
		// maitre_identifiant.
		GWDCPProceduresGlobales.fWD_pG_AjouteMaitre(new WDChaineU("crypte<RUB>jean"), new WDChaineU(""));
		assertEquals(List.of("site_adresse=https://a.example site_identifiant=jean site_mdp=mdp1",
				"site_adresse=https://b.example site_identifiant=luc site_mdp=mdp2"), lignes(activite, "site"));
		assertEquals(List.of("maitre_mdp=crypte maitre_identifiant=jean"), lignes(activite, "maitre"));
	}
}
