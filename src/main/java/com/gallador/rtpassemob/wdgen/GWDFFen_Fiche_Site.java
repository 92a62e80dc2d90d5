/*
 * An empty window class whose behaviour is all inherited from WDFenetre.
 */
package com.gallador.rtpassemob.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFen_Fiche_Site extends WDFenetre
{
}
