/*
 * An empty window class; WDFenetre supplies everything it does.
 */
package com.gallador.rtpassemob.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFen_Tab_Sites extends WDFenetre
{
}
