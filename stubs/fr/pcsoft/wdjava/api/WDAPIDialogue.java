/*
 * Stand-in for the runtime's dialog functions (fr.pcsoft.wdjava, served by no registry). Each
 * dialog is a real AlertDialog on the project's activity. A call returns at once, so the person's
 * answer to the next dialog is given beforehand through repondre; with none given, the dialog is
 * closed without a choice and gives 0.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDialogue
{
	private static final int[] BOUTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
	private static int ms_nRangReponse;
	private static String ms_sTexteReponse;

	/**
	 * The person's answer to the next dialog: the rank of the button chosen (from 1) and, for an
	 * input, the text typed. Only tests and the start example call this.
	 */
	public static void repondre(int nRang, String sTexte)
	{
		ms_nRangReponse = nRang;
		ms_sTexteReponse = sTexte;
	}

	public static WDObjet dialogue(int nIdDialogue)
	{
		return WDProjet.getInstance().afficherDialogue(nIdDialogue, null);
	}

	public static WDObjet saisie(int nIdSaisie, WDObjet saisie)
	{
		return WDProjet.getInstance().afficherSaisie(nIdSaisie, saisie);
	}

	public static void erreur(String sMessage)
	{
		afficher(sMessage, new String[]{"OK"}, new int[]{1}, null);
	}

	public static void info(String sMessage)
	{
		afficher(sMessage, new String[]{"OK"}, new int[]{1}, null);
	}

	public static WDObjet dialogue(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut, int nBoutonAnnulation, int nIcone, String sTitre, int nTypeImage, int nIdImage, WDCallback callback, String... tabParametres)
	{
		// Only the message, the button labels and their values are used. The title, icon and image
		// that the runtime shows are ignored here, as are the callback and the default and cancel
		// buttons.
		return afficher(sMessage, tabBoutons, tabValeurs, null);
	}

	public static WDObjet saisie(String sMessage, String[] tabBoutons, int[] tabValeurs, int nBoutonDefaut, int nBoutonAnnulation, int nIcone, String sTitre, int nTypeImage, int nIdImage, WDObjet saisie, String... tabParametres)
	{
		return afficher(sMessage, tabBoutons, tabValeurs, saisie);
	}

	/**
	 * Shows the dialog and clicks the button of the answer given; the value is the one that the
	 * project gave that button. An input dialog copies the text of its field into saisie.
	 */
	private static WDObjet afficher(String sMessage, String[] tabBoutons, int[] tabValeurs, WDObjet saisie)
	{
		Activity activite = WDProjet.getInstance().getActivite();
		AlertDialog dialogue = new AlertDialog.Builder(activite).setMessage(sMessage).create();
		EditText champ = saisie == null ? null : new EditText(activite);
		if (champ != null)
		{
			champ.setText(saisie.getString());
			dialogue.setView(champ);
		}
		for (int i = 0; i < tabBoutons.length; i++)
		{
			dialogue.setButton(BOUTONS[i], tabBoutons[i], (DialogInterface.OnClickListener) null);
		}
		dialogue.show();
		int nRang = ms_nRangReponse;
		ms_nRangReponse = 0;
		if (nRang == 0)
		{
			dialogue.cancel();
			return new WDEntier4(0);
		}
		if (champ != null)
		{
			champ.setText(ms_sTexteReponse);
			saisie.setValeur(champ.getText().toString());
		}
		dialogue.getButton(BOUTONS[nRang - 1]).performClick();
		return new WDEntier4(tabValeurs[nRang - 1]);
	}
}
