/*
 * Gives the WD runtime fixed splash screen settings: a background and label colour, no gradient
 * and no animation. Every other image or text id is 0, and only the title comes from a string
 * resource.
 */
package com.gallador.rtpassemob.wdgen;

import com.gallador.rtpassemob.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen
{
	public int getCouleurFond()
	{
		return 0xf39621;
	}
	public int getCouleurLibelle()
	{
		return 0xffffff;
	}
	public IWDDegrade getFondDegrade()
	{
		return null;
	}
	public int getIdImageFond()
	{
		return 0;
	}
	public int getModeAffichageImageFond()
	{
		return 0;
	}
	public int getIdInfoVersion()
	{
		return 0;
	}
	public int getIdLogo()
	{
		return 0;
	}
	public int getIdMessageChargement()
	{
		return 0;
	}
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}
	public boolean isAvecAnimationChargement()
	{
		return false;
	}
}
