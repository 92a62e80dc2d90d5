/*
 * Stand-in for the runtime's WDChaineU (fr.pcsoft.wdjava, served by no registry): a Unicode
 * string.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	protected String m_sValeur = "";

	public WDChaineU()
	{
	}

	public WDChaineU(String sValeur)
	{
		m_sValeur = sValeur;
	}

	public String getString()
	{
		return m_sValeur;
	}

	public void setValeur(WDObjet valeur)
	{
		m_sValeur = valeur.getString();
	}
}
