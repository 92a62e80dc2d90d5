/*
 * Stand-in for the runtime's EWDInfoPlateforme (fr.pcsoft.wdjava, served by no registry): the
 * figures of the screen that a project gives.
 */
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme
{
	DPI_ECRAN, HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_BAS, HAUTEUR_BARRE_TITRE, HAUTEUR_ACTION_BAR, HAUTEUR_ECRAN, LARGEUR_ECRAN
}
