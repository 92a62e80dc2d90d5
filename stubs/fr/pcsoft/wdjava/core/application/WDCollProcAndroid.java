/*
 * Stand-in for the runtime's WDCollProcAndroid (fr.pcsoft.wdjava, served by no registry): a
 * collection of procedures. It keeps the stack of what runs (a procedure, or the collection's
 * declaration or termination), whose top names where an error was raised.
 */
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class WDCollProcAndroid
{
	private static final Deque<String> ms_pileExecution = new ArrayDeque<>();

	protected abstract String getNomCollection();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public static String getExecutionEnCours()
	{
		return ms_pileExecution.peek();
	}

	protected void initDeclarationCollection()
	{
		ms_pileExecution.push(getNomCollection());
	}

	protected static void finDeclarationCollection()
	{
		ms_pileExecution.pop();
	}

	protected void initTerminaisonCollection()
	{
		ms_pileExecution.push(getNomCollection());
	}

	protected static void finTerminaisonCollection()
	{
		ms_pileExecution.pop();
	}

	protected void initExecProcGlobale(String sNom)
	{
		ms_pileExecution.push(sNom);
	}

	protected static void finExecProcGlobale()
	{
		ms_pileExecution.pop();
	}
}
