/*
 * Stand-in for the runtime's program functions (fr.pcsoft.wdjava, served by no registry).
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIVM
{
	/**
	 * Ends the program: its activity is finished and its collections terminated.
	 */
	public static void finProgramme()
	{
		WDProjet projet = WDProjet.getInstance();
		projet.getActivite().finish();
		projet.terminaisonCollections();
	}
}
