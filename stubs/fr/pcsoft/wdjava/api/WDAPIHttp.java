/*
 * Stand-in for the runtime's HTTP functions (fr.pcsoft.wdjava, served by no registry), on
 * HttpURLConnection. The system property "wdjava.http.<host>" (for example
 * -Dwdjava.http.downloads.example=http://127.0.0.1:8080) sends the requests for that host to
 * another server, the path kept.
 */
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIHttp
{
	private static byte[] ms_tabResultat = new byte[0];

	/**
	 * Fetches the address; true when the server answered with a success.
	 */
	public static WDObjet HTTPRequete(String sAdresse)
	{
		WDObjet reussite = new WDBooleen();
		ms_tabResultat = new byte[0];
		try
		{
			URL url = new URL(sAdresse);
			String sServeur = System.getProperty("wdjava.http." + url.getHost());
			if (sServeur != null)
			{
				url = new URL(sServeur + url.getFile());
			}
			HttpURLConnection connexion = (HttpURLConnection) url.openConnection();
			connexion.setConnectTimeout(10000);
			connexion.setReadTimeout(10000);
			try (InputStream flux = connexion.getInputStream())
			{
				ms_tabResultat = flux.readAllBytes();
			}
			reussite.setValeur(true);
		}
		catch (IOException e)
		{
			// The server did not answer or refused: the result stays false.
		}
		return reussite;
	}

	/**
	 * The last body received, as a buffer.
	 */
	public static WDObjet HTTPDonneResultat(int nType)
	{
		// nType is ignored and the body always comes back, whereas the runtime can also give the
		// headers or the status code through it.
		return new WDBuffer(ms_tabResultat);
	}

	/**
	 * The last body received, as a string of one character a byte.
	 */
	public static WDObjet HTTPDonneResultat()
	{
		WDObjet resultat = new WDChaineA();
		resultat.setValeur(ms_tabResultat);
		return resultat;
	}
}
