/*
 * Stand-in for the runtime's WDProjet (fr.pcsoft.wdjava, served by no registry): the running
 * project. It keeps the windows that the project registers, runs its start (resources,
 * collections, globals), shows the splash screen and then opens the first window registered. The
 * languages, palette, collections, globals and associated files registered are not kept, as
 * nothing here reads them.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projet;
	private Activity m_activite;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();

	protected WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getInstance()
	{
		return ms_projet;
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract void terminaisonCollections();

	public abstract String getPackageRacine();

	public abstract String getNomProjet();

	public abstract String getNomAnalyse();

	public abstract boolean isCreationAutoFichierDonnees();

	protected void setLangueProjet(int[] tabLangues, int[] tabLanguesAnalyse, int nLangueDefaut, boolean bLangueSysteme)
	{
	}

	protected void setPaletteCouleurGabarit(int[] tabCouleurs)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
	}

	protected void ajouterFenetre(String sNom, WDFenetre fenetre)
	{
		m_fenetres.put(sNom, fenetre);
	}

	protected void ajouterVariableGlobale(String sNom, WDObjet valeur)
	{
	}

	protected void ajouterFichierAssocie(String sChemin, int nIdRessource, String sOptions)
	{
	}

	public WDObjet afficherDialogue(int nIdDialogue, WDCallback callback, String... tabParametres)
	{
		throw new WDException("Dialogue inconnu : " + nIdDialogue);
	}

	public WDObjet afficherSaisie(int nIdSaisie, WDObjet saisie, String... tabParametres)
	{
		throw new WDException("Saisie inconnue : " + nIdSaisie);
	}

	void lancer(Activity activite) throws ReflectiveOperationException
	{
		m_activite = activite;
		declarerRessources();
		initCollections();
		trtInitProjet();
		IWDSplashScreen splash = (IWDSplashScreen) Class.forName(getPackageRacine() + ".wdgen.WDSplashScreenGen").getDeclaredConstructor().newInstance();
		TextView vue = new TextView(activite);
		vue.setText(splash.getIdNomApplication());
		vue.setTextColor(0xFF000000 | splash.getCouleurLibelle());
		vue.setBackgroundColor(0xFF000000 | splash.getCouleurFond());
		activite.setContentView(vue);
		Map.Entry<String, WDFenetre> premiere = m_fenetres.entrySet().iterator().next();
		// The splash screen stays a second before the first window takes its place.
		new Handler(Looper.getMainLooper()).postDelayed(() -> premiere.getValue().ouvrir(activite, premiere.getKey()), 1000);
	}
}
