/*
 * Stand-in for the runtime's WDBooleen (fr.pcsoft.wdjava, served by no registry): a boolean, "1"
 * or "0" as a string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_bValeur;

	public String getString()
	{
		return m_bValeur ? "1" : "0";
	}

	public void setValeur(WDObjet valeur)
	{
		m_bValeur = valeur.getBoolean();
	}
}
