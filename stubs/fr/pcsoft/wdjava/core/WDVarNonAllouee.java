/*
 * Stand-in for the runtime's WDVarNonAllouee (fr.pcsoft.wdjava, served by no registry): what a
 * variable holds before it is allocated. Reading or assigning it is an error.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	public String getString()
	{
		throw new WDException("Variable non allouée");
	}

	public void setValeur(WDObjet valeur)
	{
		throw new WDException("Variable non allouée");
	}
}
