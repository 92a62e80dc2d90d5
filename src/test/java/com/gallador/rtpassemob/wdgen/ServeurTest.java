/*
 * Runs the version check and the data file check against a local JDK HTTP server. The HTTP stub
 * sends requests for downloads.example there through a system property. The server answers from an
 * in-memory map of paths to bodies. lister fills that map with directory indexes, whose date
 * column is what the procedures compare with the installed date and time. Each test starts a fresh
 * server and launcher activity, and removes the property and stops the server afterwards.
 */
package com.gallador.rtpassemob.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Serves an Apache directory index and its files on 127.0.0.1, where the download host is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class ServeurTest
{
	private HttpServer m_serveur;
	/**
	 * Maps each path to its body; a path absent from the map is answered with 404. The tests fill
	 * it before the procedures run.
	 */
	private final Map<String, byte[]> m_fichiers = new HashMap<>();
	private Activity m_activite;

	@Before
	public void demarrer() throws Exception
	{
		// Port 0 lets the system choose a free port, which is read back below.
		m_serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_serveur.createContext("/", echange ->
		{
			// Only the path is looked up, so any query string is ignored.
			byte[] tabCorps = m_fichiers.get(echange.getRequestURI().getPath());
			// A length of -1 tells the server there is no body for a 404.
			echange.sendResponseHeaders(tabCorps == null ? 404 : 200, tabCorps == null ? -1 : tabCorps.length);
			echange.getResponseBody().write(tabCorps == null ? new byte[0] : tabCorps);
			echange.close();
		});
		m_serveur.start();
		// Set before the activity is built, so every request made from then on goes to this
		// server.
		System.setProperty("wdjava.http.downloads.example", "http://127.0.0.1:" + m_serveur.getAddress().getPort());
		m_activite = Robolectric.buildActivity(GWDPRtPasseMob.WDLanceur.class).setup().get();
	}

	@After
	public void arreter()
	{
		m_serveur.stop(0);
		// Cleared so the redirect does not leak into other test classes.
		System.clearProperty("wdjava.http.downloads.example");
	}

	/**
	 * A directory index whose one file is given with its date and time (YYYY-MM-DD HH:MM).
	 */
	void lister(String sRepertoire, String sFichier, String sDateHeure)
	{
		// One file row sits between the header row and the parent row; only the text in sDateHeure
		// and the file name vary.
		m_fichiers.put(sRepertoire, ("<html><body><table><tr><th><a href=\"?C=N;O=D\">Name</a></th></tr>\n"
				+ "<tr><td><a href=\"/\">Parent Directory</a></td><td>&nbsp;</td><td align=\"right\">  - </td></tr>\n"
				+ "<tr><td><a href=\"" + sFichier + "\">" + sFichier + "</a></td><td align=\"right\">" + sDateHeure + "  </td><td align=\"right\">1.2M</td></tr>\n"
				+ "</table></body></html>").getBytes(StandardCharsets.ISO_8859_1));
	}

	void versionInstallee(String sDate, String sHeure)
	{
		// What the running program takes as its own version, as YYYYMMDD and HHMM.
		GWDPRtPasseMob.vWD_VG_ExecutableDate.setValeur(sDate);
		GWDPRtPasseMob.vWD_VG_ExecutableHeure.setValeur(sHeure);
	}

	@Test
	public void uneNouvelleVersionSeTelecharge()
	{
		lister("/rtpassemob/", "rtpassemob.apk", "2026-12-01 10:30");
		// Installed at 1000 against 10:30 listed on the same day, so the listed version is newer.
		versionInstallee("20261201", "1000");
		// Rank 1, the first button, accepts the download.
		WDAPIDialogue.repondre(1, null);
		GWDCPProceduresGlobales.fWD_pG_VersionVerification();
		assertTrue(AuthentificationTest.dernierMessage().startsWith("Une nouvelle version est disponible"));
		Intent ouverture = shadowOf(m_activite).getNextStartedActivity();
		// The page opened is on the real host, because the redirect applies only to the HTTP
		// stub's requests.
		assertEquals(Intent.ACTION_VIEW + " https://downloads.example/rtpassemob/", ouverture.getAction() + " " + ouverture.getDataString());
		// The listed date and time are saved as parameters before the program ends.
		assertEquals("20261201 1030", WDAPIPersist.chargeParametre("VG_ExecutableDate").getString() + " " + WDAPIPersist.chargeParametre("VG_ExecutableHeure").getString());
		assertTrue(m_activite.isFinishing());
	}

	@Test
	public void continuerOuVersionAncienne()
	{
		lister("/rtpassemob/", "rtpassemob.apk", "2026-12-01 10:30");
		// The listing is newer again, and rank 2 declines it.
		versionInstallee("20261130", "2300");
		WDAPIDialogue.repondre(2, null);
		GWDCPProceduresGlobales.fWD_pG_VersionVerification();
		// Declining still records the listed date and time, both in the variables and in the saved
		// parameters, and opens nothing.
		assertEquals("20261201 1030", GWDPRtPasseMob.vWD_VG_ExecutableDate.getString() + " " + GWDPRtPasseMob.vWD_VG_ExecutableHeure.getString());
		assertEquals("20261201", WDAPIPersist.chargeParametre("VG_ExecutableDate").getString());
		assertNull(shadowOf(m_activite).getNextStartedActivity());

		lister("/rtpassemob/", "rtpassemob.apk", "2026-11-30 10:30");
		// Now the listing, 20261130 1030, is older than the installed 20261201 0000. Even with
		// rank 1 queued, no page opens and the variables keep 0000.
		versionInstallee("20261201", "0000");
		WDAPIDialogue.repondre(1, null);
		GWDCPProceduresGlobales.fWD_pG_VersionVerification();
		assertEquals("20261201 0000", GWDPRtPasseMob.vWD_VG_ExecutableDate.getString() + " " + GWDPRtPasseMob.vWD_VG_ExecutableHeure.getString());
		assertNull(shadowOf(m_activite).getNextStartedActivity());
	}

	@Test
	public void leFichierDeDonneesEstVerifie() throws Exception
	{
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("jean");
		WDObjet crypte = GWDCPProceduresGlobales.fWD_pG_CrypteStandard(new WDChaineU("secret"), new WDChaineU("jean"));
		ByteArrayOutputStream contenu = new ByteArrayOutputStream();
		contenu.write(crypte.getDonneeBinaire());
		contenu.write("<RUB>jean".getBytes(StandardCharsets.ISO_8859_1));
		// The data file holds the encrypted password bytes, followed by <RUB> and the identifier.
		// It is served under the name that jean transforms to.
		m_fichiers.put("/rtpassefic/940o", contenu.toByteArray());
		lister("/rtpassefic/", "940o", "2026-12-01 10:30");

		// date and heure are updated in place, so the second call sees the listed values.
		WDObjet date = new WDChaineU("20261201"), heure = new WDChaineU("1000"), liste = new WDChaineU("");
		// With an empty second argument and a matching password, the answer is IMPORTER.
		assertEquals("IMPORTER", GWDCPProceduresGlobales.fWD_pG_DonneesVerification(new WDChaineU("jean"), new WDChaineU(""), date, heure, new WDChaineU("secret"), liste).getString());
		assertEquals("20261201 1030", date.getString() + " " + heure.getString());
		// liste receives the whole file, read as one character per byte.
		assertEquals(contenu.toString(StandardCharsets.ISO_8859_1), liste.getString());
		// Given 940o and the date and time just updated, the answer is OK.
		assertEquals("OK", GWDCPProceduresGlobales.fWD_pG_DonneesVerification(new WDChaineU("jean"), new WDChaineU("940o"), date, heure, new WDChaineU("secret")).getString());
		// A different password gives a message quoting the PC's password and then the one given,
		// on separate CR LF lines.
		assertEquals("Le mot de passe sur le mobile doit être identique à celui du PC\r\nsecret\r\nautre",
				GWDCPProceduresGlobales.fWD_pG_DonneesVerification(new WDChaineU("jean"), new WDChaineU(""), date, heure, new WDChaineU("autre")).getString());
		// The identifier changed: neither the saved password nor the PC's can be decrypted.
		GWDPRtPasseMob.vWD_VG_Mdp.setValeur(crypte);
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("paul");
		// Saving and then loading the parameters leaves the password encrypted under jean while
		// the identifier is paul, as after a restart.
		GWDCPProceduresGlobales.fWD_pG_ParametresEntregistre();
		GWDCPProceduresGlobales.fWD_pG_ParametresCharge();
		assertTrue(GWDCPProceduresGlobales.fWD_pG_DonneesVerification(new WDChaineU("paul"), new WDChaineU("940o"), date, heure).getString().startsWith("Le mot de passe"));
		GWDPRtPasseMob.vWD_VG_Identifiant.setValeur("");
		// With an empty identifier and no arguments, the check stops at asking for the identifier.
		assertEquals("Vous devez donner votre identifiant avant de continuer", GWDCPProceduresGlobales.fWD_pG_DonneesVerification().getString());
	}
}
