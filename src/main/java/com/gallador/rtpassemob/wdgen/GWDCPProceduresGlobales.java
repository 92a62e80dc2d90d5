package com.gallador.rtpassemob.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHash;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Classe Procédures globales.
 */
public class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Instance de la classe d'application de la collection de procédures globales.
	 */
	static private final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

	/**
	 * Ce que PG_DeCrypteStandard renvoie quand le décryptage échoue : ce texte n'est jamais un mot de passe.
	 */
	static private final String ERREUR_DECRYPTAGE = "Erreur de décryptage";

	/**
	 * Initialisation de la collection.
	 */
	static public void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Terminaison de la collection.
	 */
	static public void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	// Déclaration des procédures
	/**
	 * Procédure globale Authentification
	 * @param pCode (Entier4)
	 * @param pMessage (Chaîne)
	 * @return (Aucun)
	 */
	static public void fWD_pG_Authentification(WDObjet pCode, WDObjet pMessage)
	{
		ms_instance.initExecProcGlobale("PG_Authentification");
		try
		{
			WDChaineU vWD_mdp = new WDChaineU();

			pCode = WDParametre.traiterParametre(pCode, 1, false, 8);
			pMessage = WDParametre.traiterParametre(pMessage, 2, false, 16);

			GWDPRtPasseMob.vWD_VG_AuthentificationOK.setValeur(false);

			// SI
			if (pCode.opEgal(0, 0))
			{
				GWDPRtPasseMob.vWD_VG_AuthentificationOK.setValeur(true);
			}
			else
			{
				// SINON SI
				if (pCode.opEgal(1, 0))
				{
					WDAPIDialogue.erreur(new WDChaineU("Échec de l'authentification : ").opPlus(pMessage).getString());
				}
				else
				{
					// SINON SI
					if (pCode.opEgal(3, 0) || pCode.opEgal(2, 0))
					{
						// Demande le mot de passe à l'utilisateur
						WDObjet vWD_Reponse = WDAPIDialogue.saisie(0, vWD_mdp);
						// SI
						if (vWD_Reponse.opEgal(1, 0))
						{
							// SI
							if (GWDPRtPasseMob.vWD_VG_MdpClair.opDiff(ERREUR_DECRYPTAGE) && WDAPIChaine.sansEspace(GWDPRtPasseMob.vWD_VG_MdpClair).opEgal(WDAPIChaine.sansEspace(vWD_mdp), 0))
							{
								GWDPRtPasseMob.vWD_VG_AuthentificationOK.setValeur(true);
							}
							else
							{
								WDAPIDialogue.erreur("Mot de passe erroné");

								GWDPRtPasseMob.vWD_VG_AuthentificationOK.setValeur(false);
							}
						}
						else
						{
							// SINON SI
							if (vWD_Reponse.opEgal(0, 0))
							{
								GWDPRtPasseMob.vWD_VG_AuthentificationOK.setValeur(false);
							}
						}
					}
				}
			}

			GWDPRtPasseMob.vWD_VG_AuthentificationEnCours.setValeur(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale ParametresCharge
	 * @return (Aucun)
	 */
	static public void fWD_pG_ParametresCharge()
	{
		ms_instance.initExecProcGlobale("PG_ParametresCharge");
		try
		{
			GWDPRtPasseMob.vWD_VG_Identifiant.setValeur(WDAPIPersist.chargeParametre("VG_Identifiant"));

			GWDPRtPasseMob.vWD_VG_Mdp.setValeur(WDAPIPersist.chargeParametre("VG_mdp", "").getDonneeBinaire());

			GWDPRtPasseMob.vWD_VG_BaseNom.setValeur(WDAPIPersist.chargeParametre("VG_ExecutableNom"));

			GWDPRtPasseMob.vWD_VG_ExecutableDate.setValeur(WDAPIPersist.chargeParametre("VG_ExecutableDate"));

			GWDPRtPasseMob.vWD_VG_ExecutableHeure.setValeur(WDAPIPersist.chargeParametre("VG_ExecutableHeure"));

			GWDPRtPasseMob.vWD_VG_BaseNom.setValeur(WDAPIPersist.chargeParametre("VG_BaseNom"));

			GWDPRtPasseMob.vWD_VG_BaseDate.setValeur(WDAPIPersist.chargeParametre("VG_BaseDate"));

			GWDPRtPasseMob.vWD_VG_BaseHeure.setValeur(WDAPIPersist.chargeParametre("VG_BaseHeure"));

			// SI
			if (GWDPRtPasseMob.vWD_VG_Identifiant.opDiff(""))
			{
				// Décrypte le mot de passe enregistré avec l'identifiant
				GWDPRtPasseMob.vWD_VG_MdpClair.setValeur(fWD_pG_DeCrypteStandard(GWDPRtPasseMob.vWD_VG_Mdp, GWDPRtPasseMob.vWD_VG_Identifiant));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale IdentifiantTransforme
	 * @param pIdentifiant (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_IdentifiantTransforme(WDObjet pIdentifiant)
	{
		WDObjet pvWD_ChaineDeRetour = new WDChaineU();

		ms_instance.initExecProcGlobale("PG_IdentifiantTransforme");
		try
		{
			WDObjet vWD_I = new WDEntier4();
			WDObjet vWD_LgChaineATraiter = new WDEntier4();
			WDObjet vWD_J = new WDEntier4();
			WDObjet vWD_LgOrigine = new WDEntier4();
			WDObjet vWD_Position = new WDEntier4();
			WDObjet vWD_AlphanumOrigine = new WDChaineU();
			WDObjet vWD_AlphanumDest = new WDChaineU();

			WDObjet vWD_Caractere = new WDChaineU();
			WDObjet vWD_ChaineATraiter = new WDChaineU();

			vWD_AlphanumOrigine.setValeur("abcdefghijklmnopqrstuvwxyz0123456789");

			vWD_AlphanumDest.setValeur("0123456789lmnopqrstuvwxyzabcdefgijkl");

			// SI
			if (WDAPIChaine.sansEspace(pIdentifiant).opDiff(""))
			{
				vWD_ChaineATraiter.setValeur(WDAPIChaine.chaineFormate(pIdentifiant, 70));
			}
			else
			{
				vWD_ChaineATraiter.setValeur(WDAPIChaine.chaineFormate(GWDPRtPasseMob.vWD_VG_Identifiant, 70));
			}

			vWD_ChaineATraiter.setValeur(WDAPIChaine.remplace(vWD_ChaineATraiter, new WDChaineU("@"), new WDChaineU("q")));

			vWD_LgChaineATraiter.setValeur(WDAPIChaine.taille(vWD_ChaineATraiter));

			vWD_LgOrigine.setValeur(WDAPIChaine.taille(vWD_AlphanumOrigine));

			// POUR
			for (vWD_I.setValeur(1); vWD_I.opInfEgal(vWD_LgChaineATraiter); vWD_I.opInc())
			{
				vWD_Caractere.setValeur(vWD_ChaineATraiter.extraireChaine(vWD_I.getInt()));
				vWD_Position.setValeur(0);

				// POUR
				for (vWD_J.setValeur(1); vWD_J.opInfEgal(vWD_LgOrigine); vWD_J.opInc())
				{
					// SI
					if (vWD_Caractere.opEgal(vWD_AlphanumOrigine.extraireChaine(vWD_J.getInt()), 0))
					{
						vWD_Position.setValeur(vWD_J);
					}
				}

				// SI
				if (vWD_Position.opDiff(0))
				{
					pvWD_ChaineDeRetour.setValeur(pvWD_ChaineDeRetour.opPlus(vWD_AlphanumDest.extraireChaine(vWD_Position.getInt())));
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return pvWD_ChaineDeRetour;
	}

	/**
	 * Procédure globale IdentifiantTransforme
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_IdentifiantTransforme()
	{
		return fWD_pG_IdentifiantTransforme(new WDChaineU(""));
	}

	/**
	 * Procédure globale CrypteRubrique
	 * @param pChaine (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_CrypteRubrique(WDObjet pChaine)
	{
		WDObjet pvWD_ChaineDeRetour = new WDChaineU();

		ms_instance.initExecProcGlobale("PG_CrypteRubrique");
		try
		{

			WDObjet vWD_Chaine = new WDChaineU();

			WDObjet vWD_Identifiant = new WDChaineU();

			vWD_Chaine.setValeur(pChaine);

			vWD_Identifiant.setValeur(GWDPRtPasseMob.vWD_VG_Identifiant);
			pvWD_ChaineDeRetour.setValeur(WDAPICrypt.crypte(vWD_Chaine, vWD_Identifiant.getString(), 2, true));
			WDAPIDialogue.info(new WDChaineU("Crypte ").opPlus(pvWD_ChaineDeRetour).opPlus("\r\n").opPlus("Identifiant ").opPlus(vWD_Identifiant).opPlus("\r\n").opPlus(
					"Clair ").opPlus(vWD_Chaine).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
		return pvWD_ChaineDeRetour;
	}

	/**
	 * Procédure globale IdentifiantControle
	 * @param pGouP (Caractère)
	 * @return (Aucun)
	 */
	static public void fWD_pG_IdentifiantControle(WDObjet pGouP)
	{
		ms_instance.initExecProcGlobale("PG_IdentifiantControle");
		try
		{
			WDObjet vWD_Identifiant = new WDChaineU();
			WDObjet vWD_IdentifiantTransforme = new WDChaineU();

			// SI
			if (WDAPIChaine.minuscule(WDAPIChaine.sansEspace(pGouP)).opDiff(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(GWDPRtPasseMob.vWD_VG_Identifiant))))
			{
				vWD_Identifiant.setValeur(WDAPIChaine.minuscule(WDAPIChaine.sansEspace(pGouP)));
				vWD_IdentifiantTransforme.setValeur(fWD_pG_IdentifiantTransforme(vWD_Identifiant));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale ParametresEntregistre
	 * @return (Aucun)
	 */
	static public void fWD_pG_ParametresEntregistre()
	{
		ms_instance.initExecProcGlobale("PG_ParametresEntregistre");
		try
		{
			WDAPIPersist.sauveParametre("VG_mdp", GWDPRtPasseMob.vWD_VG_Mdp.getString());

			WDAPIPersist.sauveParametre("VG_Identifiant", GWDPRtPasseMob.vWD_VG_Identifiant.getString());

			WDAPIPersist.sauveParametre("VG_ExecutableNom", GWDPRtPasseMob.vWD_VG_BaseNom.getString());

			WDAPIPersist.sauveParametre("VG_ExecutableDate", GWDPRtPasseMob.vWD_VG_ExecutableDate.getString());

			WDAPIPersist.sauveParametre("VG_ExecutableHeure", GWDPRtPasseMob.vWD_VG_ExecutableHeure.getString());

			WDAPIPersist.sauveParametre("VG_BaseNom", GWDPRtPasseMob.vWD_VG_BaseNom.getString());

			WDAPIPersist.sauveParametre("VG_BaseDate", GWDPRtPasseMob.vWD_VG_BaseDate.getString());

			WDAPIPersist.sauveParametre("VG_BaseHeure", GWDPRtPasseMob.vWD_VG_BaseHeure.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale AjouteSite
	 * @param pChaine (Chaîne)
	 * @param pLigne (Chaîne)
	 * @return (Aucun)
	 */
	static public void fWD_pG_AjouteSite(WDObjet pChaine, WDObjet pLigne)
	{
		ms_instance.initExecProcGlobale("PG_AjouteSite");
		try
		{
			WDObjet vWD_SeparRub = new WDChaineA();
			WDObjet vWD_Ligne = new WDChaineU();
			WDObjet vWD_Rubrique = new WDChaineU();
			WDObjet vWD_Valeur = new WDChaineU();
			WDObjet vWD_LinPos = new WDEntier4();
			WDObjet vWD_Ajoute = new WDBooleen();

			vWD_SeparRub.setValeur("<RUB>");

			vWD_Ajoute.setValeur(false);

			// SI
			if (pLigne.opEgal("", 0))
			{
				// Liste des rubriques du fichier
				pLigne.setValeur(WDAPIHF.hListeRubrique(
										WDAPIHF.getFichierSansCasseNiAccent("site"), 
										"",
										"", 
										6));
			}

			vWD_LinPos.setValeur(1);

			vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(pLigne, vWD_LinPos.getInt(), new WDChaineU("\r\n")));
			// extraitChaine renvoie EOT quand il n'y a plus d'élément
			while (vWD_Ligne.opDiff("") & vWD_Ligne.opDiff("\u0004"))
			{
				vWD_Rubrique.setValeur(new WDChaineU("Site.").opPlus(vWD_Ligne));

				vWD_Valeur.setValeur(WDAPIChaine.extraitChaine(pChaine, vWD_LinPos.getInt(), vWD_SeparRub));

				// Affecte la rubrique par indirection
				WDIndirection.get(vWD_Rubrique.getString(), 6).setValeur(vWD_Valeur);
				vWD_Ajoute.setValeur(true);
				
				vWD_LinPos.opInc();

				vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(pLigne, vWD_LinPos.getInt(), new WDChaineU("\r\n")));
			}
						
			// Ajoute la/les ligne(s)
			if (vWD_Ajoute.getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("site_adresse").opDiff("") & WDAPIHF.getFichierSansCasseNiAccent("site").getRubriqueSansCasseNiAccent("site_adresse").opDiff("\u0004"))
			{
												
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("site"));
								
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	
	/**
	 * Procédure globale AjouteMaitre
	 * @param pChaine (Chaîne)
	 * @param pLigne (Chaîne)
	 * @return (Aucun)
	 */
	static public void fWD_pG_AjouteMaitre(WDObjet pChaine, WDObjet pLigne)
	{
		ms_instance.initExecProcGlobale("PG_AjouteMaitre");
		try
		{
			WDObjet vWD_Sepa = new WDChaineA();
			WDObjet vWD_Ligne = new WDChaineU();
			WDObjet vWD_Valeur = new WDChaineU();
			WDObjet vWD_Rubrique = new WDChaineU();
			WDObjet vWD_LinPos = new WDEntier4();
			WDObjet vWD_Ajoute = new WDBooleen();

			vWD_Sepa.setValeur("<RUB>");
			vWD_Ajoute.setValeur(false);
			// SI
			if (pLigne.opEgal("", 0))
			{
				// Liste des rubriques du fichier
				pLigne.setValeur(WDAPIHF.hListeRubrique(WDAPIHF.getFichierSansCasseNiAccent("maitre"), "", "", 6));
			}

			vWD_LinPos.setValeur(1);

			vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(pLigne, vWD_LinPos.getInt(), new WDChaineU("\r\n")));
			// extraitChaine renvoie EOT quand il n'y a plus d'élément
			while (vWD_Ligne.opDiff("") & vWD_Ligne.opDiff("\u0004"))
			{
				vWD_Rubrique.setValeur(new WDChaineU("Maitre.").opPlus(vWD_Ligne));

				vWD_Valeur.setValeur(WDAPIChaine.extraitChaine(pChaine, vWD_LinPos.getInt(), vWD_Sepa));

				// Affecte la rubrique par indirection
				WDIndirection.get(vWD_Rubrique.getString(), 6).setValeur(vWD_Valeur);
				vWD_Ajoute.setValeur(true);
			
				vWD_LinPos.opInc();

				vWD_Ligne.setValeur(WDAPIChaine.extraitChaine(pLigne, vWD_LinPos.getInt(), new WDChaineU("\r\n")));
			}
						
			// Ajoute la/les ligne(s)
			if (vWD_Ajoute.getBoolean())
			{
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("maitre"));
				
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale CrypteStandard
	 * @param pQuelBuff (Buffer)
	 * @param pIdentifiant (Chaîne)
	 * @return (Buffer)
	 */
	static public WDObjet fWD_pG_CrypteStandard(WDObjet pQuelBuff, WDObjet pIdentifiant)
	{
		WDObjet pvWD_Cryptage = new WDBuffer();

		ms_instance.initExecProcGlobale("PG_CrypteStandard");
		try
		{

			WDObjet vWD_ClePourCryptage = new WDBuffer();
			WDObjet vWD_TexteACrypter = new WDBuffer();

			vWD_TexteACrypter.setValeur(WDAPIChaine.chaineVersUTF8(pQuelBuff).getDonneeBinaire());

			// La clé est le hash de l'identifiant
			vWD_ClePourCryptage.setValeur(WDAPIHash.hashChaine(0, WDAPIChaine.chaineVersUTF8(pIdentifiant)).getDonneeBinaire());

			pvWD_Cryptage.setValeur(WDAPICrypt.crypteStandard(vWD_TexteACrypter, vWD_ClePourCryptage, 1).getDonneeBinaire());

		}
		finally
		{
			finExecProcGlobale();
		}
		return pvWD_Cryptage;
	}

	/**
	 * Procédure globale DeCrypteStandard
	 * @param pQuelBuff (Buffer)
	 * @param pIdentifiant (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DeCrypteStandard(WDObjet pQuelBuff, WDObjet pIdentifiant)
	{
		WDObjet pvWD_DeCrypteStandard = new WDChaineA();

		ms_instance.initExecProcGlobale("PG_DeCrypteStandard");
		try
		{

			WDObjet vWD_ClePourDeCryptage = new WDBuffer();
			WDObjet vWD_Decryptage = new WDBuffer();
			WDObjet vWD_TexteADecrypter = new WDBuffer();
			WDObjet vWD_Erreur = new WDBooleen();
			WDObjet vWD_Lg = new WDEntier4();

			vWD_Erreur.setValeur(false);

			vWD_TexteADecrypter.setValeur(pQuelBuff.getDonneeBinaire());

			// La clé est le hash de l'identifiant
			vWD_ClePourDeCryptage.setValeur(WDAPIHash.hashChaine(0, WDAPIChaine.chaineVersUTF8(pIdentifiant)).getDonneeBinaire());

			try
			{
				vWD_Decryptage.setValeur(WDAPICrypt.decrypteStandard(vWD_TexteADecrypter, vWD_ClePourDeCryptage, 1).getDonneeBinaire());
			}
			catch (WDException e)
			{
				pvWD_DeCrypteStandard.setValeur(ERREUR_DECRYPTAGE);
				vWD_Erreur.setValeur(true);
			}
			finally
			{
				WDException.reset();
			}

			// SI
			if (!vWD_Erreur.getBoolean())
			{
				vWD_Lg.setValeur(WDAPIChaine.taille(vWD_Decryptage));

				// SI
				if (vWD_Lg.opInfEgal(1))
				{
					vWD_Lg.setValeur(50);
				}

				pvWD_DeCrypteStandard.setValeur(vWD_Decryptage.extraireSousChaine(1, vWD_Lg.getInt()));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return pvWD_DeCrypteStandard;
	}

	/**
	 * Procédure globale VersionVerification
	 * @return (Aucun)
	 */
	static public void fWD_pG_VersionVerification()
	{
		ms_instance.initExecProcGlobale("PG_VersionVerification");
		try
		{
			WDObjet vWD_Pos = new WDEntier4();
			WDObjet vWD_URL = new WDChaineU();


			WDObjet vWD_Donnees = new WDBuffer();
			WDObjet vWD_Reponse = new WDChaineU();
			WDObjet vWD_Chaine = new WDChaineU();
			WDObjet vWD_Colonne = new WDChaineU();

			WDObjet vWD_ChaineDate = new WDChaineU();
			WDObjet vWD_ChaineHeure = new WDChaineU();
			WDObjet vWD_Liste = new WDChaineU();
			WDObjet vWD_Element = new WDChaineU();

			vWD_URL.setValeur("https://downloads.example/rtpassemob/");
			// SI
			if (WDAPIHttp.HTTPRequete(vWD_URL.getString()).getBoolean())
			{
				vWD_Donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());

				vWD_Reponse.setValeur(WDAPIChaine.ansiVersUnicode(vWD_Donnees));

				vWD_Pos.setValeur(2);
			}

			// SI
			if (vWD_Pos.opEgal(2, 0))
			{
				// Lecture de la liste des fichiers du répertoire distant
				vWD_Reponse.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, 2, new WDChaineU("Parent Directory")));

				vWD_Element.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, vWD_Pos.getInt(), new WDChaineU("<a href=")));
				// extraitChaine renvoie EOT quand il n'y a plus d'élément
				while (vWD_Element.opDiff("\u0004"))
				{
					vWD_Chaine.setValeur(WDAPIChaine.extraitChaine(vWD_Element, 1, new WDChaineU(">")));

					vWD_Chaine.setValeur(WDAPIChaine.remplace(vWD_Chaine, WDAPIChaine.caract(34), new WDChaineU("")));

					vWD_Chaine.setValeur(WDAPIChaine.remplace(vWD_Chaine, new WDChaineU("/"), new WDChaineU("")));

					vWD_Chaine.setValeur(WDAPIChaine.minuscule(vWD_Chaine));

					// SI
					if (WDAPIChaine.taille(vWD_Chaine).opSup(1))
					{
						vWD_Liste.setValeur(vWD_Liste.opPlus(vWD_URL.opPlus(vWD_Chaine).opPlus("  -  ")));

						// Colonne contenant la date et l'heure du fichier
						vWD_Colonne.setValeur(WDAPIChaine.extraitChaine(vWD_Element, 2, new WDChaineU("<td align=")
								.opPlus(WDAPIChaine.caract(34)).opPlus("right").opPlus(WDAPIChaine.caract(34)).opPlus(">")));

						vWD_ChaineDate.setValeur(vWD_Colonne.extraireSousChaine(1, 4).opPlus(vWD_Colonne.extraireSousChaine(6, 7)).opPlus(	vWD_Colonne
								.extraireSousChaine(9, 10)));

						vWD_ChaineHeure.setValeur(vWD_Colonne.extraireSousChaine(12, 13).opPlus(vWD_Colonne.extraireSousChaine(15, 16)));

						// SI
						if (vWD_Chaine.opEgal("rtpassemob.apk", 0))
						{
							// SI
							if (vWD_ChaineDate.opSup(GWDPRtPasseMob.vWD_VG_ExecutableDate)	| (	vWD_ChaineDate.opEgal(GWDPRtPasseMob.vWD_VG_ExecutableDate, 0) & vWD_ChaineHeure.opSup(GWDPRtPasseMob.vWD_VG_ExecutableHeure)))
							{
								WDObjet vWD_Valide = WDAPIDialogue.dialogue(1);
								// SI
								if (vWD_Valide.opEgal(1, 0))
								{
									WDAPIDiversSTD.lanceAppliAssociee(vWD_URL.getString());
									WDAPIPersist.sauveParametre("VG_ExecutableDate", vWD_ChaineDate.getString());

									WDAPIPersist.sauveParametre("VG_ExecutableHeure", vWD_ChaineHeure.getString());

									WDAPIVM.finProgramme();
								}
								// SINON SI
								else if (vWD_Valide.opEgal(2, 0))
								{
									WDAPIPersist.sauveParametre("VG_ExecutableDate", vWD_ChaineDate.getString());

									WDAPIPersist.sauveParametre("VG_ExecutableHeure", vWD_ChaineHeure.getString());

									GWDPRtPasseMob.vWD_VG_ExecutableDate.setValeur(vWD_ChaineDate);

									GWDPRtPasseMob.vWD_VG_ExecutableHeure.setValeur(vWD_ChaineHeure);
								}
							}
						}
					}

					vWD_Pos.opInc();

					vWD_Element.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, vWD_Pos.getInt(), new WDChaineU("<a href=")));
				}
			}

		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @param pBDD (Chaîne)
	 * @param pDate (Chaîne)
	 * @param pHeure (Chaîne)
	 * @param pMdp (Mdp)
	 * @param pListe (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant, WDObjet pBDD, WDObjet pDate, WDObjet pHeure, WDObjet pMdp, WDObjet pListe)
	{
		WDObjet pvWD_DonneesVerification = new WDChaineU();

		ms_instance.initExecProcGlobale("PG_DonneesVerification");
		try
		{
			WDObjet vWD_Pos = new WDEntier4();
			WDObjet vWD_Donnees = new WDBuffer();

			WDObjet vWD_Contenu = new WDChaineA();
			WDObjet vWD_SeparRub = new WDChaineA();

			WDObjet vWD_Verifie = new WDChaineA();
			WDObjet vWD_MotDePasse = new WDChaineA();
			WDObjet vWD_URL = new WDChaineU();
			WDObjet vWD_Chaine = new WDChaineU();
			WDObjet vWD_ChaineDate = new WDChaineU();
			WDObjet vWD_ChaineHeure = new WDChaineU();
			WDObjet vWD_FichierBDD = new WDChaineU();
			WDObjet vWD_Colonne = new WDChaineU();
			WDObjet vWD_Reponse = new WDChaineU();
			WDObjet vWD_Liste = new WDChaineU();
			WDObjet vWD_Element = new WDChaineU();
			// SI
			if (pBDD.opEgal("", 0))
			{
				// SI
				if (GWDPRtPasseMob.vWD_VG_BaseNom.opDiff(""))
				{
					pBDD.setValeur(GWDPRtPasseMob.vWD_VG_BaseNom);
				}
				// SINON SI
				else if (pIdentifiant.opDiff(""))
				{
					pBDD.setValeur(fWD_pG_IdentifiantTransforme(pIdentifiant));
				}
				else
				{
					// SINON SI
					if (GWDPRtPasseMob.vWD_VG_Identifiant.opDiff(""))
					{
						pBDD.setValeur(fWD_pG_IdentifiantTransforme());
					}
				}
			}

			// SI
			if (pMdp.opEgal("", 0))
			{
				pMdp.setValeur(GWDPRtPasseMob.vWD_VG_MdpClair);
			}

			// SI
			if (pBDD.opEgal("", 0))
			{
				pvWD_DonneesVerification.setValeur(pvWD_DonneesVerification.opPlus("Vous devez donner votre identifiant avant de continuer"));
			}
			else
			{
				vWD_URL.setValeur("https://downloads.example/rtpassefic/");
				// SI
				if (WDAPIHttp.HTTPRequete(vWD_URL.getString()).getBoolean())
				{
					vWD_Donnees.setValeur(WDAPIHttp.HTTPDonneResultat(2).getDonneeBinaire());

					vWD_Reponse.setValeur(WDAPIChaine.ansiVersUnicode(vWD_Donnees));

					vWD_Pos.setValeur(2);
				}

				// SI
				if (vWD_Pos.opEgal(2, 0))
				{
					// Lecture de la liste des fichiers du répertoire distant
					vWD_Reponse.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, 2, new WDChaineU("Parent Directory")));

					vWD_Element.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, vWD_Pos.getInt(), new WDChaineU("<a href=")));
					// extraitChaine renvoie EOT quand il n'y a plus d'élément
					while (vWD_Element.opDiff("\u0004"))
					{
						vWD_Chaine.setValeur(WDAPIChaine.extraitChaine(vWD_Element, 1, new WDChaineU(">")));

						vWD_Chaine.setValeur(WDAPIChaine.remplace(vWD_Chaine, WDAPIChaine.caract(34), new WDChaineU("")));

						vWD_Chaine.setValeur(WDAPIChaine.remplace(vWD_Chaine, new WDChaineU("/"), new WDChaineU("")));

						// SI
						if (WDAPIChaine.taille(vWD_Chaine).opSup(1))
						{
							vWD_Liste.setValeur(vWD_Liste.opPlus(vWD_URL.opPlus(vWD_Chaine).opPlus("  -  ")));

							// Colonne contenant la date et l'heure du fichier
							vWD_Colonne.setValeur(WDAPIChaine.extraitChaine(vWD_Element, 2, new WDChaineU("<td align=")
									.opPlus(WDAPIChaine.caract(34)).opPlus("right").opPlus(WDAPIChaine.caract(34)).opPlus(">")));

							vWD_ChaineDate.setValeur(vWD_Colonne.extraireSousChaine(1, 4).opPlus(vWD_Colonne.extraireSousChaine(6, 7)).opPlus(	vWD_Colonne
									.extraireSousChaine(9, 10)));

							vWD_ChaineHeure.setValeur(vWD_Colonne.extraireSousChaine(12, 13).opPlus(vWD_Colonne.extraireSousChaine(15, 16)));

							// SI
							if (vWD_Chaine.opEgal(pBDD, 0))
							{
								vWD_FichierBDD.setValeur(vWD_URL.opPlus(vWD_Chaine));
								// SI
								if (WDAPIHttp.HTTPRequete(vWD_FichierBDD.getString()).getBoolean())
								{
									vWD_Contenu.setValeur(WDAPIHttp.HTTPDonneResultat());

									pListe.setValeur(vWD_Contenu);

									vWD_SeparRub.setValeur("<RUB>");

									// Le premier champ contient le mot de passe crypté du PC
									vWD_Verifie.setValeur(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(vWD_Contenu, 1, vWD_SeparRub)));
									vWD_MotDePasse.setValeur(fWD_pG_DeCrypteStandard(vWD_Verifie, GWDPRtPasseMob.vWD_VG_Identifiant));

									// SI
									if (vWD_MotDePasse.opDiff(pMdp) || vWD_MotDePasse.opEgal(ERREUR_DECRYPTAGE, 0))
									{
										pvWD_DonneesVerification.setValeur(	new WDChaineU("Le mot de passe sur le mobile doit être identique à celui du PC\r\n")
												.opPlus(vWD_MotDePasse).opPlus("\r\n").opPlus(pMdp));
									}
									// SINON SI
									else if ((vWD_ChaineDate.opSup(pDate)) 	| (vWD_ChaineDate.opEgal(pDate, 0) & vWD_ChaineHeure.opSup(pHeure)))
									{
										pDate.setValeur(vWD_ChaineDate);

										pHeure.setValeur(vWD_ChaineHeure);

										pvWD_DonneesVerification.setValeur("IMPORTER");
									}
									// SINON
									else
									{
										pvWD_DonneesVerification.setValeur("OK");
									}
								}
							}
						}

						vWD_Pos.opInc();

						vWD_Element.setValeur(WDAPIChaine.extraitChaine(vWD_Reponse, vWD_Pos.getInt(), new WDChaineU("<a href=")));
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return pvWD_DonneesVerification;
	}

	/**
	 * Procédure globale DonneesVerification
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification()
	{
		return fWD_pG_DonneesVerification(new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""),
				new WDChaineU(""));
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant)
	{
		return fWD_pG_DonneesVerification(pIdentifiant, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @param pBDD (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant, WDObjet pBDD)
	{
		return fWD_pG_DonneesVerification(pIdentifiant, pBDD, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @param pBDD (Chaîne)
	 * @param pDate (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant, WDObjet pBDD, WDObjet pDate)
	{
		return fWD_pG_DonneesVerification(pIdentifiant, pBDD, pDate, new WDChaineU(""), new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @param pBDD (Chaîne)
	 * @param pDate (Chaîne)
	 * @param pHeure (Chaîne)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant, WDObjet pBDD, WDObjet pDate, WDObjet pHeure)
	{
		return fWD_pG_DonneesVerification(pIdentifiant, pBDD, pDate, pHeure, new WDChaineU(""), new WDChaineU(""));
	}

	/**
	 * Procédure globale DonneesVerification
	 * @param pIdentifiant (Chaîne)
	 * @param pBDD (Chaîne)
	 * @param pDate (Chaîne)
	 * @param pHeure (Chaîne)
	 * @param pMdp (Mdp)
	 * @return (Chaîne)
	 */
	static public WDObjet fWD_pG_DonneesVerification(WDObjet pIdentifiant, WDObjet pBDD, WDObjet pDate, WDObjet pHeure, WDObjet pMdp)
	{
		return fWD_pG_DonneesVerification(pIdentifiant, pBDD, pDate, pHeure, pMdp, new WDChaineU(""));
	}

	/**
	 * Retourne le nom de la collection.
	 * @return Le nom de la collection.
	 */
	@Override
	protected String getNomCollection()
	{
		return "ProcéduresGlobales";
	}

	@Override
	public WDProjet getProjet() {
			return GWDPRtPasseMob.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
			return GWDPRtPasseMob.getInstance();
	}
	
	
	/**
	 * Retourne l'instance de la classe d'application de la collection.
	 *
	 * @return L'instance de la collection.
	 * @see #ms_instance
	 */
	static public final GWDCPProceduresGlobales getInstance()
	{
		return ms_instance;
	}
}
