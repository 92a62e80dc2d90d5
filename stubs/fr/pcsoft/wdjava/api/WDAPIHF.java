/*
 * Stand-in for the runtime's data file functions (fr.pcsoft.wdjava, served by no registry), on
 * Android's SQLite. The analysis is read from the asset "<analysis name>.txt": a line a data
 * file, its name then its fields. Each data file is a table of the database "<analysis name>.db"
 * and keeps its current record; names are found without case or accents.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIHF
{
	public static class WDFichierHF
	{
		private final String m_sNom;
		private final Map<String, WDObjet> m_rubriques = new LinkedHashMap<>();

		private WDFichierHF(String sNom)
		{
			m_sNom = sNom;
		}

		/**
		 * The field of the current record.
		 */
		public WDObjet getRubriqueSansCasseNiAccent(String sNom)
		{
			WDObjet rubrique = m_rubriques.get(normaliser(sNom));
			if (rubrique == null)
			{
				throw new WDException("Rubrique inconnue : " + m_sNom + "." + sNom);
			}
			return rubrique;
		}
	}

	private static WDProjet ms_projet;
	private static SQLiteDatabase ms_base;
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();

	private static String normaliser(String sNom)
	{
		return WDAPIChaine.sansAccent(sNom).toLowerCase();
	}

	/**
	 * Opens the running project's database, creating its tables when the project asks for it.
	 */
	private static void ouvrirAnalyse(WDProjet projet)
	{
		Activity activite = projet.getActivite();
		String sAnalyse;
		try (InputStream flux = activite.getAssets().open(projet.getNomAnalyse() + ".txt"))
		{
			sAnalyse = new String(flux.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			throw new WDException("Analyse introuvable : " + e.getMessage());
		}
		ms_base = activite.openOrCreateDatabase(projet.getNomAnalyse() + ".db", Activity.MODE_PRIVATE, null);
		ms_fichiers.clear();
		for (String sLigne : sAnalyse.split("\n"))
		{
			String[] tabNoms = sLigne.trim().split("\\s+");
			WDFichierHF fichier = new WDFichierHF(normaliser(tabNoms[0]));
			for (int i = 1; i < tabNoms.length; i++)
			{
				fichier.m_rubriques.put(normaliser(tabNoms[i]), new WDChaineU());
			}
			if (projet.isCreationAutoFichierDonnees())
			{
				// Every field is created as TEXT, whereas the runtime's data files keep each
				// field's type from the analysis.
				ms_base.execSQL("CREATE TABLE IF NOT EXISTS " + fichier.m_sNom + " (" + String.join(" TEXT, ", fichier.m_rubriques.keySet()) + " TEXT)");
			}
			ms_fichiers.put(fichier.m_sNom, fichier);
		}
		ms_projet = projet;
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String sNom)
	{
		if (ms_projet != WDProjet.getInstance())
		{
			ouvrirAnalyse(WDProjet.getInstance());
		}
		WDFichierHF fichier = ms_fichiers.get(normaliser(sNom));
		if (fichier == null)
		{
			throw new WDException("Fichier inconnu : " + sNom);
		}
		return fichier;
	}

	/**
	 * The names of the file's fields, in the analysis' order, separated by CR LF.
	 */
	public static WDObjet hListeRubrique(WDFichierHF fichier, String sParametre1, String sParametre2, int nOptions)
	{
		return new WDChaineU(String.join("\r\n", fichier.m_rubriques.keySet()));
	}

	/**
	 * Adds the current record to the file.
	 */
	public static void hAjoute(WDFichierHF fichier)
	{
		ContentValues valeurs = new ContentValues();
		for (Map.Entry<String, WDObjet> rubrique : fichier.m_rubriques.entrySet())
		{
			valeurs.put(rubrique.getKey(), rubrique.getValue().getString());
		}
		ms_base.insertOrThrow(fichier.m_sNom, null, valeurs);
	}
}
