/*
 * An empty window class; all of its behaviour comes from the inherited WDFenetre.
 */
package com.gallador.rtpassemob.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFEN_APropos extends WDFenetre
{
}
