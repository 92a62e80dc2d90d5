/*
 * Tests the global procedures built on encryption and string transforms: saving and reloading the
 * parameters, round trips through CrypteStandard and DeCrypteStandard keyed by an identifier, the
 * transform from identifier to file name, and CrypteRubrique. Each test first builds the launcher
 * activity so that the project and its globals exist.
 */
package com.gallador.rtpassemob.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

@RunWith(RobolectricTestRunner.class)
public class ChainesCryptageTest
{
	@Before
	public void demarrer()
	{
		Robolectric.buildActivity(GWDPRtPasseMob.WDLanceur.class).setup();
	}

	/**
	 * Shorthand that wraps a Java string as a runtime Unicode string.
	 */
	static WDObjet u(String s)
	{
		return new WDChaineU(s);
	}

	@Test
	public void lesParametresReviennentAuDemarrageSuivant()
	{
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("jean@exemple.fr");
		GWDPRtPasseMob.vWD_VG_MdpClair.setValeur("secret");
		// The stored password is the clear one, encrypted with the identifier as the key.
		GWDPRtPasseMob.vWD_VG_Mdp.setValeur(GWDCPProceduresGlobales.fWD_pG_CrypteStandard(GWDPRtPasseMob.vWD_VG_MdpClair, GWDPRtPasseMob.vWD_VG_Identifiant));
		// Copied now so the bytes can be compared after the restart.
		byte[] tabMdp = GWDPRtPasseMob.vWD_VG_Mdp.getDonneeBinaire();
		GWDPRtPasseMob.vWD_VG_BaseNom.setValeur("940o");
		GWDPRtPasseMob.vWD_VG_BaseDate.setValeur("20261201");
		GWDPRtPasseMob.vWD_VG_BaseHeure.setValeur("1030");
		GWDPRtPasseMob.vWD_VG_ExecutableDate.setValeur("20261115");
		GWDPRtPasseMob.vWD_VG_ExecutableHeure.setValeur("0800");
		// Saves every parameter set above; the second demarrer below must bring them all back.
		GWDCPProceduresGlobales.fWD_pG_ParametresEntregistre();

		// Building the launcher activity again acts as the restart. The asserts show that the
		// identifier, the encrypted bytes, the decrypted password and the five base and executable
		// values all return unchanged.
		demarrer();
		assertEquals("jean@exemple.fr", GWDPRtPasseMob.vWD_VG_Identifiant.getString());
		assertArrayEquals(tabMdp, GWDPRtPasseMob.vWD_VG_Mdp.getDonneeBinaire());
		assertEquals("secret", GWDPRtPasseMob.vWD_VG_MdpClair.getString());
		assertEquals("940o 20261201 1030 20261115 0800", String.join(" ", GWDPRtPasseMob.vWD_VG_BaseNom.getString(), GWDPRtPasseMob.vWD_VG_BaseDate.getString(),
				GWDPRtPasseMob.vWD_VG_BaseHeure.getString(), GWDPRtPasseMob.vWD_VG_ExecutableDate.getString(), GWDPRtPasseMob.vWD_VG_ExecutableHeure.getString()));
	}

	@Test
	public void leCryptageRendLeTexteAvecLeBonIdentifiant()
	{
		WDObjet crypte = GWDCPProceduresGlobales.fWD_pG_CrypteStandard(u("Mot de passe 1"), u("jean"));
		// Encrypting the same text with the same identifier twice gives the same bytes.
		assertArrayEquals(crypte.getDonneeBinaire(), GWDCPProceduresGlobales.fWD_pG_CrypteStandard(u("Mot de passe 1"), u("jean")).getDonneeBinaire());
		assertEquals("Mot de passe 1", GWDCPProceduresGlobales.fWD_pG_DeCrypteStandard(crypte, u("jean")).getString());
		// A text of one character is read through the 50 characters that the procedure takes then.
		assertEquals("x", GWDCPProceduresGlobales.fWD_pG_DeCrypteStandard(GWDCPProceduresGlobales.fWD_pG_CrypteStandard(u("x"), u("jean")), u("jean")).getString());
		// A wrong identifier gives this error text instead of an exception.
		assertEquals("Erreur de décryptage", GWDCPProceduresGlobales.fWD_pG_DeCrypteStandard(crypte, u("paul")).getString());
		byte[] tabAbime = crypte.getDonneeBinaire();
		// Flipping the lowest bit of the first byte is enough for decryption to be refused, with
		// the same text.
		tabAbime[0] ^= 1;
		assertEquals("Erreur de décryptage", GWDCPProceduresGlobales.fWD_pG_DeCrypteStandard(new WDBuffer(tabAbime), u("jean")).getString());
	}

	@Test
	public void lIdentifiantDonneUnNomDeFichier()
	{
		// These are fixed expected names that the transform must keep giving, and the results
		// serve as file names. The value for jean, below, is also the data file name that
		// ServeurTest serves.
		assertEquals("940o3vqpour4y4nqm45s", GWDCPProceduresGlobales.fWD_pG_IdentifiantTransforme(u(" Jean.Dupont@Exemple.fr ")).getString());
		assertEquals("4s82op4m", GWDCPProceduresGlobales.fWD_pG_IdentifiantTransforme(u("Éric Noël")).getString());
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("jean");
		// Without an argument, the procedure transforms VG_Identifiant.
		assertEquals("940o", GWDCPProceduresGlobales.fWD_pG_IdentifiantTransforme().getString());
	}

	@Test
	public void laRubriqueEstCrypteeAvecLIdentifiant()
	{
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("jean");
		// Besides returning the encrypted text, the procedure shows an alert with that text, the
		// identifier and the clear text, on lines separated by CR LF.
		String sCrypte = GWDCPProceduresGlobales.fWD_pG_CrypteRubrique(u("motdepasse")).getString();
		assertEquals("Crypte " + sCrypte + "\r\nIdentifiant jean\r\nClair motdepasse", AuthentificationTest.dernierMessage());
		assertNotEquals("motdepasse", sCrypte);
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("paul");
		// A different identifier gives a different result, so VG_Identifiant is part of the key.
		assertNotEquals(sCrypte, GWDCPProceduresGlobales.fWD_pG_CrypteRubrique(u("motdepasse")).getString());
	}
}
