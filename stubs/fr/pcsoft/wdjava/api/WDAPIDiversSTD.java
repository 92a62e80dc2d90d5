/*
 * Stand-in for the runtime's miscellaneous functions (fr.pcsoft.wdjava, served by no registry).
 */
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIDiversSTD
{
	/**
	 * Opens the address with the application that Android associates with it.
	 */
	public static void lanceAppliAssociee(String sAdresse)
	{
		WDProjet.getInstance().getActivite().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sAdresse)));
	}
}
