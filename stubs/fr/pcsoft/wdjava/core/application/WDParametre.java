/*
 * Stand-in for the runtime's WDParametre (fr.pcsoft.wdjava, served by no registry). Parameters
 * are passed by reference here: the procedure works on the caller's own value.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nType)
	{
		return parametre;
	}
}
