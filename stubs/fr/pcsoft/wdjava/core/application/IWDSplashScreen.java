/*
 * Stand-in for the runtime's IWDSplashScreen (fr.pcsoft.wdjava, served by no registry): the
 * splash screen's description; colours are 0xRRGGBB.
 */
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen
{
	int getCouleurFond();

	int getCouleurLibelle();

	int getIdNomApplication();
}
