/*
 * Stand-in for the runtime's WDIndirection (fr.pcsoft.wdjava, served by no registry): finds a
 * value from its name. Only "file.field" names are resolved, in any case.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDIndirection
{
	public static WDObjet get(String sNom, int nOptions)
	{
		int nPoint = sNom.indexOf('.');
		return WDAPIHF.getFichierSansCasseNiAccent(sNom.substring(0, nPoint)).getRubriqueSansCasseNiAccent(sNom.substring(nPoint + 1));
	}
}
