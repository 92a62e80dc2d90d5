/*
 * Stand-in for the runtime's WDException (fr.pcsoft.wdjava, served by no registry): an error of
 * the program, named after what was running when it was raised.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDException extends RuntimeException
{
	public WDException(String sMessage)
	{
		super(WDCollProcAndroid.getExecutionEnCours() == null ? sMessage : WDCollProcAndroid.getExecutionEnCours() + " : " + sMessage);
	}

	/**
	 * The project calls this once it has handled an error. This stand-in keeps no error state
	 * beside the exception itself, so there is nothing to clear.
	 */
	public static void reset()
	{
	}
}
