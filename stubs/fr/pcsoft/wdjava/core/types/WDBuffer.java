/*
 * Stand-in for the runtime's WDBuffer (fr.pcsoft.wdjava, served by no registry): bytes, read as a
 * string one character a byte.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet
{
	private byte[] m_tabOctets = new byte[0];

	public WDBuffer()
	{
	}

	public WDBuffer(byte[] tabOctets)
	{
		m_tabOctets = tabOctets.clone();
	}

	public String getString()
	{
		return new String(m_tabOctets, StandardCharsets.ISO_8859_1);
	}

	public byte[] getDonneeBinaire()
	{
		return m_tabOctets.clone();
	}

	public void setValeur(WDObjet valeur)
	{
		m_tabOctets = valeur.getDonneeBinaire();
	}
}
