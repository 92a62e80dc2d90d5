/*
 * Stand-in for the runtime's string functions (fr.pcsoft.wdjava, served by no registry).
 * Positions and pieces are counted from 1.
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	/** What extraitChaine gives past the last piece. */
	private static final String EOT = "\u0004";

	static String sansAccent(String s)
	{
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
	}

	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().trim());
	}

	public static WDObjet minuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toLowerCase());
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancienne, WDObjet nouvelle)
	{
		return new WDChaineU(chaine.getString().replace(ancienne.getString(), nouvelle.getString()));
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	public static WDObjet caract(int nCode)
	{
		return new WDChaineU(String.valueOf((char) nCode));
	}

	/**
	 * The options are bits: 2 for lower case, 4 for no spaces, 64 for no accents.
	 */
	public static WDObjet chaineFormate(WDObjet chaine, int nOptions)
	{
		String s = chaine.getString();
		if ((nOptions & 2) != 0)
		{
			s = s.toLowerCase();
		}
		if ((nOptions & 4) != 0)
		{
			s = s.replaceAll("\\s", "");
		}
		if ((nOptions & 64) != 0)
		{
			s = sansAccent(s);
		}
		return new WDChaineU(s);
	}

	/**
	 * The piece of rank nRang between the separators, or EOT past the last one.
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur)
	{
		String s = chaine.getString();
		String sSeparateur = separateur.getString();
		int nDebut = 0;
		for (int i = 1; i < nRang; i++)
		{
			int nPosition = s.indexOf(sSeparateur, nDebut);
			if (nPosition < 0)
			{
				return new WDChaineU(EOT);
			}
			nDebut = nPosition + sSeparateur.length();
		}
		int nFin = s.indexOf(sSeparateur, nDebut);
		return new WDChaineU(s.substring(nDebut, nFin < 0 ? s.length() : nFin));
	}

	public static WDObjet chaineVersUTF8(WDObjet chaine)
	{
		return new WDBuffer(chaine.getString().getBytes(StandardCharsets.UTF_8));
	}

	public static WDObjet ansiVersUnicode(WDObjet chaine)
	{
		return new WDChaineU(new String(chaine.getDonneeBinaire(), StandardCharsets.ISO_8859_1));
	}
}
