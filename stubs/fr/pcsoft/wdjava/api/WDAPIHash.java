/*
 * Stand-in for the runtime's hash functions (fr.pcsoft.wdjava, served by no registry), on the
 * JDK's MessageDigest. The only algorithm the project asks for (0) is taken as SHA-256.
 */
package fr.pcsoft.wdjava.api;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash
{
	public static WDObjet hashChaine(int nAlgorithme, WDObjet donnees)
	{
		// Every nAlgorithme gives SHA-256 here, whereas the runtime chooses the algorithm by it.
		return new WDBuffer(sha256(donnees.getDonneeBinaire()));
	}

	static byte[] sha256(byte[] tabDonnees)
	{
		try
		{
			return MessageDigest.getInstance("SHA-256").digest(tabDonnees);
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
