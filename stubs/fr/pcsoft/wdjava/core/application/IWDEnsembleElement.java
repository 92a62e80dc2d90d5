/*
 * Stand-in for the runtime's IWDEnsembleElement (fr.pcsoft.wdjava, served by no registry): what
 * holds a set of elements; the project is one.
 */
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
