/*
 * Stand-in for the runtime's WDCallback (fr.pcsoft.wdjava, served by no registry): a procedure
 * handed to a dialog. The project only passes it on.
 */
package fr.pcsoft.wdjava.core;

public interface WDCallback
{
}
