/*
 * Stand-in for the runtime's IWDDegrade (fr.pcsoft.wdjava, served by no registry): a gradient
 * background. The splash screen has none.
 */
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
