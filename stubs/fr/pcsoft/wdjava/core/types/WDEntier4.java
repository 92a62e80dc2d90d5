/*
 * Stand-in for the runtime's WDEntier4 (fr.pcsoft.wdjava, served by no registry): a 4-byte
 * integer.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
	}

	public WDEntier4(int nValeur)
	{
		m_nValeur = nValeur;
	}

	public String getString()
	{
		return String.valueOf(m_nValeur);
	}

	public int getInt()
	{
		return m_nValeur;
	}

	public void setValeur(WDObjet valeur)
	{
		m_nValeur = valeur.getInt();
	}

	protected boolean isNumerique()
	{
		return true;
	}
}
