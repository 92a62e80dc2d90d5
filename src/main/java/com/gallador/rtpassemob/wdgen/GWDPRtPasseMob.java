/*
 * Registers the Android application's project with the WD runtime. The constructor builds the
 * three window objects, stores itself in the static instance, and registers the global procedure
 * collection, colour palette and windows. trtInitProjet later replaces each global placeholder
 * with a typed value and registers it by name, then runs the parameter-loading procedure. The
 * remaining overrides return fixed platform metrics, resource mappings, the two numbered dialogs
 * and constant project settings that the base class reads.
 */
package com.gallador.rtpassemob.wdgen;

import com.gallador.rtpassemob.R;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class GWDPRtPasseMob extends WDProjet
{
	/*Déclaration des variables globales*/
	public static WDObjet vWD_VG_Identifiant = WDVarNonAllouee.ref;
	/**
	 * Every global starts as the shared WDVarNonAllouee.ref placeholder and only receives its own
	 * typed object in trtInitProjet, so code running earlier sees the placeholder rather than a
	 * string, buffer or boolean.
	 */
	public static WDObjet vWD_VG_MdpClair = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_Mdp = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_ExecutableNom = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_ExecutableDate = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_ExecutableHeure = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_BaseNom = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_BaseDate = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_BaseHeure = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_AuthentificationOK = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_AuthentificationEnCours = WDVarNonAllouee.ref;
	
	/**
	 * Assigned in the constructor, so getInstance returns null until a project object exists, and
	 * the most recently constructed one after that.
	 */
	private static GWDPRtPasseMob ms_instance;
	/**
	 * Lets the base launcher find the project class to instantiate; getClasseProjet is its only
	 * override.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPRtPasseMob.class;
		}
	}
	
	public static GWDPRtPasseMob getInstance()
	{
		return ms_instance;
	}
	
	/*
	 * Fenêtres de l'application
	 */
	public GWDFFEN_APropos mWD_FEN_APropos;
	/**
	 * Each window object is created once in the constructor and then reused by the getters below.
	 */
	public GWDFFen_Tab_Sites mWD_Fen_Tab_Sites;
	public GWDFFen_Fiche_Site mWD_Fen_Fiche_Site;
	
	/*
	 * Constructeur du projet
	 * Construction des objets associés aux fenêtres, etats ou collections globales
	 * Ajoute également les objets dans la collection d'objets du projet
	 */
	public GWDPRtPasseMob()
	{
		super();
		mWD_FEN_APropos = new GWDFFEN_APropos();
		mWD_Fen_Tab_Sites = new GWDFFen_Tab_Sites();
		mWD_Fen_Fiche_Site = new GWDFFen_Fiche_Site();
		// Set after the windows exist but before anything is registered, so code reached through
		// getInstance during registration already finds a fully built set of windows.
		ms_instance = this;
		
		setLangueProjet(new int[]{1},new int[]{0},1,false);
		//Ajout des collections globales au projet
		ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
		//Palette de couleurs utilisée par le projet
		setPaletteCouleurGabarit(new int[]{3754721,2531578,7191649,8759296,13806676,13206059,11099384,12084626,12012126,6639172,10855829});
		//Ajout des fenêtres au projet
		ajouterFenetre("FEN_APropos", mWD_FEN_APropos);
		// The string passed with each window is its registration name, so it has to stay the same
		// as the name other code uses to look the window up.
		ajouterFenetre("Fen_Tab_Sites", mWD_Fen_Tab_Sites);
		ajouterFenetre("Fen_Fiche_Site", mWD_Fen_Fiche_Site);
	}
	
	/*
	 * Accesseurs vers les fenêtres du projet
	 */
	public GWDFFEN_APropos getFEN_APropos()
	{
		// Each getter calls checkOuverture on the window before handing it back, so reading the
		// mWD_ field directly skips that call.
		mWD_FEN_APropos.checkOuverture();
		return mWD_FEN_APropos;
	}
	
	public GWDFFen_Tab_Sites getFen_Tab_Sites()
	{
		mWD_Fen_Tab_Sites.checkOuverture();
		return mWD_Fen_Tab_Sites;
	}
	
	public GWDFFen_Fiche_Site getFen_Fiche_Site()
	{
		mWD_Fen_Fiche_Site.checkOuverture();
		return mWD_Fen_Fiche_Site;
	}
	
	/*
	 * Initialisation du projet
	 * Initialisation et déclaration des variables globales du projet
	 */
	public void trtInitProjet()
	{
		// Each global is allocated and then registered under its name right away; the name strings
		// must match the names the procedures use for these variables.
		vWD_VG_Identifiant = new WDChaineU();
		super.ajouterVariableGlobale("VG_Identifiant", vWD_VG_Identifiant);
		// Unlike the other strings, which are WDChaineU, the clear password is a WDChaineA, and
		// VG_Mdp on the next pair of lines is a WDBuffer rather than a string.
		vWD_VG_MdpClair = new WDChaineA();
		super.ajouterVariableGlobale("VG_MdpClair", vWD_VG_MdpClair);
		vWD_VG_Mdp = new WDBuffer();
		super.ajouterVariableGlobale("VG_Mdp", vWD_VG_Mdp);
		vWD_VG_ExecutableNom = new WDChaineU();
		super.ajouterVariableGlobale("VG_ExecutableNom", vWD_VG_ExecutableNom);
		vWD_VG_ExecutableDate = new WDChaineU();
		super.ajouterVariableGlobale("VG_ExecutableDate", vWD_VG_ExecutableDate);
		vWD_VG_ExecutableHeure = new WDChaineU();
		super.ajouterVariableGlobale("VG_ExecutableHeure", vWD_VG_ExecutableHeure);
		vWD_VG_BaseNom = new WDChaineU();
		super.ajouterVariableGlobale("VG_BaseNom", vWD_VG_BaseNom);
		vWD_VG_BaseDate = new WDChaineU();
		super.ajouterVariableGlobale("VG_BaseDate", vWD_VG_BaseDate);
		vWD_VG_BaseHeure = new WDChaineU();
		super.ajouterVariableGlobale("VG_BaseHeure", vWD_VG_BaseHeure);
		// The two authentication flags are booleans in the same way and are registered before the
		// procedure call below, so that procedure can already read and set them.
		vWD_VG_AuthentificationOK = new WDBooleen();
		super.ajouterVariableGlobale("VG_AuthentificationOK", vWD_VG_AuthentificationOK);
		vWD_VG_AuthentificationEnCours = new WDBooleen();
		super.ajouterVariableGlobale("VG_AuthentificationEnCours", vWD_VG_AuthentificationEnCours);
		//Déclaration de l'appel aux procédures d'initialisation du projet
		GWDCPProceduresGlobales.fWD_pG_ParametresCharge();
	}
	
	/**
	 * Returns fixed design-time metrics rather than values measured on the device, for example a
	 * 360 by 650 screen at 160 dpi; any type not listed falls to the default and gets 0, the same
	 * as the bottom bar.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme nTypeInformation)
	{
		switch(nTypeInformation)	{
			case DPI_ECRAN:	
				return 160;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_ECRAN:	
				return 650;
			case LARGEUR_ECRAN:	
				return 360;
			default:	
				return 0;
		}
	}
	
	/**
	 * Maps each design-time image path to a compiled drawable id. Paths that carry a suffix after
	 * '?' map to selector drawables and the others map to plain drawables; the third argument is
	 * empty for every entry.
	 */
	protected void declarerRessources()	{
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_TABLE_COLPICT.PNG",R.drawable.material_design_blue_table_colpict_14, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_ROLLOVER.PNG",R.drawable.material_design_blue_rollover_13, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_CBOX_TABLE.PNG",R.drawable.material_design_blue_cbox_table_12, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK_PICT.PNG?E2_4O",R.drawable.material_design_blue_break_pict_11_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BREAK.PNG",R.drawable.material_design_blue_break_10, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_SAVE_16_5.PNG",R.drawable.material_design_blue_pict_save_16_5_9, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_PICT_CANCEL_16_5.PNG",R.drawable.material_design_blue_pict_cancel_16_5_8, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_edt_7_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_STD.PNG?E5_3NP_10_10_10_10",R.drawable.material_design_blue_btn_std_6_np3_10_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES_PROJETS_MOBILE\\RTPASSEMOB\\GABARITS\\WM\\210 MATERIAL DESIGN BLUE\\MATERIAL DESIGN BLUE_BTN_CANCEL.PNG?E5_3NP_8_8_8_8",R.drawable.material_design_blue_btn_cancel_5_np3_8_8_8_8_selector, "");
	}
	
	/**
	 * Dialog ids 0 (password prompt) and 1 (new version notice) are built here with two buttons
	 * returning 1 and 2; any other id goes to the base class, and the callback and parameters are
	 * passed on unchanged.
	 */
	public WDObjet afficherDialogue(int idDialogue,WDCallback callback,String ... parametres)
	{
		switch(idDialogue) {
			case 0:
				//Authentification de l'application

				return WDAPIDialogue.dialogue("Entrez le mot de passe de l'application",new String[]{"Authentifier","Quitter"},new int[]{1,2},0,1,1,"",1,R.raw.question_1154358175476695526_1_3,callback,parametres);
			case 1:
				//Nouvelle version disponible

				return WDAPIDialogue.dialogue("Une nouvelle version est disponible, vous pouvez la télécharger sur:\r\nhttps://telechargement.exemplia.example/rtpassemob/\r\nVous devez au préalable fermer l'application.\r\nAttention - Ce message n’apparaît qu'une fois par version.\r\nSi vous ne faites pas la mise à jour vous n'aurez pas de rappel.",new String[]{"Télécharger","Continuer sans télécharger"},new int[]{1,2},0,1,1,"",1,R.raw.question_1154045042287365425_1_4,callback,parametres);
			default :
				return super.afficherDialogue(idDialogue,callback,parametres);
		}
	}
	
	/**
	 * Uses the same ids, texts, buttons and sound resources as afficherDialogue but passes the
	 * saisie object instead of a callback, so a change to one dialog has to be made in both
	 * switches to keep them alike.
	 */
	public WDObjet afficherSaisie(int idSaisie,WDObjet saisie,String... parametres)
	{
		switch(idSaisie) {
		
			case 0:
				//Authentification de l'application
				return WDAPIDialogue.saisie("Entrez le mot de passe de l'application",new String[]{"Authentifier","Quitter"},new int[]{1,2},0,1,1,"",1,R.raw.question_1154358175476695526_1_3,saisie,parametres);
			case 1:
				//Nouvelle version disponible
				return WDAPIDialogue.saisie("Une nouvelle version est disponible, vous pouvez la télécharger sur:\r\nhttps://telechargement.exemplia.example/rtpassemob/\r\nVous devez au préalable fermer l'application.\r\nAttention - Ce message n’apparaît qu'une fois par version.\r\nSi vous ne faites pas la mise à jour vous n'aurez pas de rappel.",new String[]{"Télécharger","Continuer sans télécharger"},new int[]{1,2},0,1,1,"",1,R.raw.question_1154045042287365425_1_4,saisie,parametres);
			default :
				return super.afficherSaisie(idSaisie,saisie,parametres);
		}
	}
	
	/*
	 * Initialisation et terminaison des collections
	 */
	public void initCollections()
	{
		// The procedure collection is initialised and terminated only through these two hooks,
		// which the base class calls.
		GWDCPProceduresGlobales.init();
	}
	
	public void terminaisonCollections()
	{
		GWDCPProceduresGlobales.term();
	}
	
	/*
	 * Accesseurs sur les informations du projet
	 */
	public String getAdresseEmail()
	{
		// An empty string is returned here, just as for the analysis password below, while
		// getFichierWDM returns null instead.
		return "";
	}
	
	public String getFichierWDM()
	{
		return null;
	}
	
	public int getIdIconeApplication()
	{
		// The icon and application name come from generated resource ids, while the splash screen
		// takes its title from a separate string resource.
		return R.drawable.i_c_o_n_e________2;
	}
	
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	
	public String getMotDePasseAnalyse()
	{
		return "";
	}
	
	public String getNomAnalyse()
	{
		// The analysis name, project name and APK name are all fixed literals that do not depend
		// on the configuration name returned below.
		return "rtpassemob";
	}
	
	public String getNomConfiguration()
	{
		return "Application Android";
	}
	
	public String getNomProjet()
	{
		return "RtPasseMob";
	}
	
	public String getNomAPK()
	{
		return "RtPasseMob";
	}
	
	public String getPackageRacine()
	{
		return "com.gallador.rtpassemob";
	}
	
	public String getNomSociete()
	{
		return "Exemplia";
	}
	
	public boolean isAffectationTableauParCopie()
	{
		// True here means arrays are assigned by copy, and the flags that follow switch on
		// automatic HF assistance, multi-user file handling and automatic data file creation.
		return true;
	}
	
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	
	public boolean isModeAnsi()
	{
		// False selects Unicode rather than ANSI mode, which matches most globals being WDChaineU.
		return false;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public String getVersionApplication()
	{
		return "0.0.7.0";
	}
	
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}
	
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		// HTTPS certificate errors are not ignored, because this flag is false.
		return false;
	}
	
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	
}
