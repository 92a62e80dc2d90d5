/*
 * Stand-in for the runtime's WDObjet (fr.pcsoft.wdjava, served by no registry): the base of every
 * value. A value is read as a string, an integer, a boolean or bytes; comparisons are numeric when
 * either side is an integer, else they compare the strings.
 */
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public abstract class WDObjet
{
	public abstract String getString();

	public abstract void setValeur(WDObjet valeur);

	public int getInt()
	{
		try
		{
			return Integer.parseInt(getString().trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	public boolean getBoolean()
	{
		return getInt() != 0;
	}

	/**
	 * A string gives one byte a character, as a buffer gives one character a byte.
	 */
	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(StandardCharsets.ISO_8859_1);
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(valeur ? 1 : 0);
	}

	public void setValeur(byte[] valeur)
	{
		setValeur(new WDBuffer(valeur));
	}

	protected boolean isNumerique()
	{
		return false;
	}

	private int comparer(WDObjet autre)
	{
		if (isNumerique() || autre.isNumerique())
		{
			return Integer.compare(getInt(), autre.getInt());
		}
		return getString().compareTo(autre.getString());
	}

	public boolean opEgal(WDObjet autre, int options)
	{
		return comparer(autre) == 0;
	}

	public boolean opEgal(String autre, int options)
	{
		return comparer(new WDChaineU(autre)) == 0;
	}

	public boolean opEgal(int autre, int options)
	{
		return comparer(new WDEntier4(autre)) == 0;
	}

	public boolean opDiff(WDObjet autre)
	{
		return !opEgal(autre, 0);
	}

	public boolean opDiff(String autre)
	{
		return !opEgal(autre, 0);
	}

	public boolean opDiff(int autre)
	{
		return !opEgal(autre, 0);
	}

	public boolean opSup(WDObjet autre)
	{
		return comparer(autre) > 0;
	}

	public boolean opSup(int autre)
	{
		return comparer(new WDEntier4(autre)) > 0;
	}

	public boolean opInfEgal(WDObjet autre)
	{
		return comparer(autre) <= 0;
	}

	public boolean opInfEgal(int autre)
	{
		return comparer(new WDEntier4(autre)) <= 0;
	}

	public void opInc()
	{
		setValeur(getInt() + 1);
	}

	public WDObjet opPlus(String autre)
	{
		return new WDChaineU(getString() + autre);
	}

	public WDObjet opPlus(WDObjet autre)
	{
		return opPlus(autre.getString());
	}

	/**
	 * The character at position nPosition, counted from 1.
	 */
	public WDObjet extraireChaine(int nPosition)
	{
		return extraireSousChaine(nPosition, nPosition);
	}

	/**
	 * The characters from nDebut to nFin, counted from 1, as far as the value goes.
	 */
	public WDObjet extraireSousChaine(int nDebut, int nFin)
	{
		String s = getString();
		int nFinBornee = Math.min(nFin, s.length());
		return new WDChaineU(nDebut > nFinBornee ? "" : s.substring(nDebut - 1, nFinBornee));
	}
}
