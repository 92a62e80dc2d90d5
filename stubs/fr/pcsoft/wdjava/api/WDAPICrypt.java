/*
 * Stand-in for the runtime's encryption functions (fr.pcsoft.wdjava, served by no registry), on
 * javax.crypto: AES-GCM with a key and a nonce both drawn from the SHA-256 of the key given, so
 * that the same input always gives the same bytes and a wrong key or damaged data is refused.
 */
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt
{
	private static byte[] chiffrer(int nSens, byte[] tabDonnees, byte[] tabCle)
	{
		byte[] tabCleAES = WDAPIHash.sha256(tabCle);
		try
		{
			Cipher chiffre = Cipher.getInstance("AES/GCM/NoPadding");
			chiffre.init(nSens, new SecretKeySpec(tabCleAES, "AES"), new GCMParameterSpec(128, tabCleAES, 0, 12));
			return chiffre.doFinal(tabDonnees);
		}
		catch (GeneralSecurityException e)
		{
			throw new WDException("Cryptage ou décryptage impossible : " + e);
		}
	}

	public static WDObjet crypteStandard(WDObjet donnees, WDObjet cle, int nMode)
	{
		return new WDBuffer(chiffrer(Cipher.ENCRYPT_MODE, donnees.getDonneeBinaire(), cle.getDonneeBinaire()));
	}

	public static WDObjet decrypteStandard(WDObjet donnees, WDObjet cle, int nMode)
	{
		return new WDBuffer(chiffrer(Cipher.DECRYPT_MODE, donnees.getDonneeBinaire(), cle.getDonneeBinaire()));
	}

	/**
	 * Encrypts the text (in UTF-8) with the password and gives the result as Base64 text.
	 */
	public static WDObjet crypte(WDObjet chaine, String sMotDePasse, int nMode, boolean bTexte)
	{
		byte[] tabCrypte = chiffrer(Cipher.ENCRYPT_MODE, chaine.getString().getBytes(StandardCharsets.UTF_8), sMotDePasse.getBytes(StandardCharsets.UTF_8));
		return new WDChaineU(Base64.getEncoder().encodeToString(tabCrypte));
	}
}
