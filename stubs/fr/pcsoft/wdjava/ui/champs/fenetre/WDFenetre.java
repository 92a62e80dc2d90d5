/*
 * Stand-in for the runtime's window type (fr.pcsoft.wdjava, served by no registry). A window is
 * shown on the activity under its name, with no controls; its accessors refuse it until then.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDFenetre
{
	private boolean m_bOuverte;

	public void ouvrir(Activity activite, String sNom)
	{
		activite.setTitle(sNom);
		activite.setContentView(new FrameLayout(activite));
		m_bOuverte = true;
	}

	public void checkOuverture()
	{
		if (!m_bOuverte)
		{
			throw new WDException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
		}
	}
}
