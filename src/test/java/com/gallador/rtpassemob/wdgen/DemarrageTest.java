/*
 * Follows the launcher from its splash screen to the first window and on to the end of the
 * program, checking the project's window getters along the way.
 */
package com.gallador.rtpassemob.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.erreur.WDException;

@RunWith(RobolectricTestRunner.class)
public class DemarrageTest
{
	@Test
	public void leLanceurMontreLeSplashPuisLaPremiereFenetre()
	{
		Activity activite = Robolectric.buildActivity(GWDPRtPasseMob.WDLanceur.class).setup().get();
		assertEquals("Splash : \"RtPasseMob\", texte #FFFFFFFF sur fond #FFF39621", Demarrage.ecran(activite));
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		assertEquals("Fenêtre ouverte : FEN_APropos", Demarrage.ecran(activite));
		GWDPRtPasseMob projet = GWDPRtPasseMob.getInstance();
		// The getter returns the project's own window field.
		assertSame(projet.mWD_FEN_APropos, projet.getFEN_APropos());
		// A window that is not open makes its getter throw WDException rather than give null.
		assertThrows(WDException.class, projet::getFen_Fiche_Site);
		// Ending the program finishes the launcher activity.
		WDAPIVM.finProgramme();
		assertTrue(activite.isFinishing());
	}
}
