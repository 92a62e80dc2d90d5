/*
 * Stand-in for the runtime's WDChaineA (fr.pcsoft.wdjava, served by no registry): an ANSI string,
 * one byte a character; a character that has no byte becomes '?'.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDChaineU
{
	public void setValeur(WDObjet valeur)
	{
		m_sValeur = new String(valeur.getString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.ISO_8859_1);
	}
}
