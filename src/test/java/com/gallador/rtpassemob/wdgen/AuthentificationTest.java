/*
 * Tests PG_Authentification for each code it can be given. The dialogs are answered ahead of time
 * through WDAPIDialogue.repondre. Each outcome is read from VG_AuthentificationOK and from the
 * text of the last alert dialog. Before every test, the launcher activity is built so that the
 * project and its globals exist.
 */
package com.gallador.rtpassemob.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@RunWith(RobolectricTestRunner.class)
public class AuthentificationTest
{
	@Before
	public void demarrer()
	{
		Robolectric.buildActivity(GWDPRtPasseMob.WDLanceur.class).setup();
		// Set after setup, so it replaces whatever the start left in the variable; typed answers
		// are compared with this value.
		GWDPRtPasseMob.vWD_VG_MdpClair.setValeur("secret");
	}

	/**
	 * Runs PG_Authentification and gives VG_AuthentificationOK; VG_AuthentificationEnCours always
	 * ends false.
	 */
	static boolean authentifier(int nCode, String sMessage)
	{
		// Set to true first, so the check below proves the procedure clears it on every path,
		// whether it succeeds or fails.
		GWDPRtPasseMob.vWD_VG_AuthentificationEnCours.setValeur(true);
		GWDCPProceduresGlobales.fWD_pG_Authentification(new WDEntier4(nCode), new WDChaineU(sMessage));
		assertFalse(GWDPRtPasseMob.vWD_VG_AuthentificationEnCours.getBoolean());
		return GWDPRtPasseMob.vWD_VG_AuthentificationOK.getBoolean();
	}

	static String dernierMessage()
	{
		// Null while no alert dialog has been shown in the current test.
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void leBonMotDePasseAuthentifie()
	{
		// Rank 1 is the first button, and the spaces around the typed answer still let it match
		// "secret".
		WDAPIDialogue.repondre(1, " secret ");
		assertTrue(authentifier(2, ""));
		assertEquals("Entrez le mot de passe de l'application", dernierMessage());
	}

	@Test
	public void chaqueCodeEtChaqueReponse()
	{
		// Code 0 succeeds without showing any dialog.
		assertTrue(authentifier(0, ""));
		assertNull(dernierMessage());
		assertFalse(authentifier(1, "réseau absent"));
		assertEquals("Échec de l'authentification : réseau absent", dernierMessage());
		WDAPIDialogue.repondre(1, "faux");
		assertFalse(authentifier(3, ""));
		assertEquals("Mot de passe erroné", dernierMessage());
		// Rank 2 is the second button: it fails without the wrong-password alert, so the prompt
		// stays the last message.
		WDAPIDialogue.repondre(2, "secret");
		assertFalse(authentifier(3, ""));
		assertEquals("Entrez le mot de passe de l'application", dernierMessage());
		// No answer is queued any more, because each dialog consumes it, so the prompt closes
		// without a choice and authentication fails.
		assertFalse(authentifier(2, ""));
		assertEquals("Entrez le mot de passe de l'application", dernierMessage());
	}
}
