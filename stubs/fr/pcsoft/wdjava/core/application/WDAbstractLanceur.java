/*
 * Stand-in for the runtime's WDAbstractLanceur (fr.pcsoft.wdjava, served by no registry): the
 * launcher activity. It builds the project from the class that getClasseProjet gives and starts
 * it.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

public abstract class WDAbstractLanceur extends Activity
{
	public abstract Class<? extends WDProjet> getClasseProjet();

	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try
		{
			getClasseProjet().getDeclaredConstructor().newInstance().lancer(this);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
