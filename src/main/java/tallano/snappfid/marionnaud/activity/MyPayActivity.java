package tallano.snappfid.marionnaud.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import tallano.snappfid.marionnaud.Configuration;
import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.dialg.DialogExit;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFAccountServices;
import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;

/**
 * Cette classe gère l'écran "Mes points"
 * 
 */
public class MyPayActivity extends MarionnaudActivity implements Runnable {
	private Handler handler;
	private WebView webView;
	private TextView textAucunSolde;
	private Boolean saved;


	/**
	 * Cette méthode est appelée à la création de l'activité
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Appel de la méthode parent
		super.onCreate(savedInstanceState);
		// The handler is created here so that it is bound to the main thread's looper.
		handler = new Handler();

		// Supprime la barre de titre
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// récupération du content view
		setContentView(R.layout.mypay);

		// Affiche le titre de la page
		showHeaderText("MES POINTS");

		// Affiche l'onglet actif
		activeTabBar(1);

		saved = false;

		// récupération des données
		webView = (WebView) findViewById(R.id.WebViewPay);
		textAucunSolde = (TextView) findViewById(R.id.TextViewAucunSolde);

		// Affichage de la boîte d'attente pendant la récupération des données
		showProgress("", "");

		// Récupération des données de la page grâce à un thread
		ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_GET_LEVEL);
		l_threadConnection.start();
	}

	/**
	 * La méthode onKeyDown permet de gérer les différents boutons physiques de
	 * l'appareil
	 * 
	 * @param keyCode
	 *            : code de la touche
	 * @param event
	 *            : event du bouton
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r = false;

		// Back never leaves this screen directly. It opens the exit confirmation and consumes the
		// event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Appel de la vue pour confirmer ou pas la sortie de l'application
			DialogExit l_dialogExit = new DialogExit(MyPayActivity.this);
			l_dialogExit.show();
			r = true;
		} else {
			// All other keys keep the parent's handling.
			r = super.onKeyDown(keyCode, event);
		}

		return r;
	}

	/**
	 * Méthode pour générer une capture d'écran
	 * @param webView : objet WebView
	 * @return bitmap : image en bitmap
	 */
	private Bitmap createScreenshot(WebView webView) {
		Bitmap bm = null;
		Picture l_picture = webView.capturePicture();

	    // capturePicture can return null, and then no bitmap is allocated.
	    if (l_picture == null)
	        return null;
	    // The bitmap is the view width minus the vertical scrollbar by the full content height,
	    // not the visible height. ARGB_4444 uses 2 bytes per pixel, so 470 × 2000 pixels takes
	    // 1,880,000 bytes.
	    bm = Bitmap.createBitmap(webView.getWidth() - webView.getVerticalScrollbarWidth(), 
	        		webView.getContentHeight(), Bitmap.Config.ARGB_4444);
	    Canvas canvas = new Canvas(bm);
	    l_picture.draw(canvas);
		
	    return bm;
	}
	/**
	 * Classe qui permet de récupérer les données du compte dans
	 * un thread.
	 * 
	 */
	class ConnectionRunner extends Thread {
		private int m_action;

		/**
		 * Constructeur de la classe
		 * @param p_action : action demandée dans le thread
		 */
		public ConnectionRunner(int p_action) {
			m_action = p_action;
		}

		/**
		 * Permet d'exécuter les demandes de récupération de données ou de mise à jour
		 */
		@Override
		public void run() {

			// Only action 7 does any work. Any other value returns at once, without hiding the
			// progress box or refreshing the screen.
			if (m_action == SFConstants.K_I_ACCOUNT_GET_LEVEL) {
				try {					

					// Récupération des données grâce au services
					Object val = SFAccountServices
							.getLevel(Configuration.K_I_ACCOUNT_GET_LEVEL_FORMAT);

					// Envoi des logs
					ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_SOLDE, "");
					// The log thread is started before the result is checked, so it runs even when
					// no balance comes back.
					l_threadConnection.start();

					// Si les données existent
					if (val != null && val instanceof String) {
						// Enregistrement des données dans la variable globale m_account
						try{
							// Only a String result is stored. A null or non-String result keeps
							// whatever "solde" already held, and updateAll shows that.
							app.m_account.put(
							"solde", val);
						} catch (Exception e) {
							e.printStackTrace();
							// A failure while storing the value shows the network error popup, and
							// the screen is still refreshed.
							alertDisplay(getResources().getString(R.string.PopupNetworkKO), getResources().getString(R.string.TextTitreError));

						}
						

					}

				} catch (SFAppUpdateRequired e) {
					e.printStackTrace();
					app.alertUpdateRequired(
							MyPayActivity.this,
							getResources().getString(
									R.string.PopupUpdateRequired),
							getResources().getString(R.string.ButtonTelecharger),
							getResources().getString(R.string.ButtonFermer));
				} catch (SFNotLoggedIn e) {
					e.printStackTrace();
					// If the session is restored, a new runner repeats the fetch. This thread
					// still goes through its finally block after the return.
					if (app.reInitSession(MyPayActivity.this)) {
						showProgress("", "");

						// Relance de la récupération des données grâce à
						// la
						// réinitialisation de la session
						ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_ACCOUNT_GET_LEVEL);
						l_threadConnection.start();
					}
					return;
				} catch (SFNoNetwork e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					return;
				} catch (SFServiceNotFound e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					return;
				} catch (SFInternalError e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					return;
				} catch (SFInvalidArgument e) {
					e.printStackTrace();
					alertDisplay(e.getMessage(), getResources().getString(R.string.TextTitreError));
					return;
				} finally {
					hideProgress();
					// The finally block also runs after each return above, so the progress box is
					// always hidden and the screen always refreshed. The activity is posted as a
					// Runnable to the handler built in onCreate, so updateAll runs on the main
					// thread, where views may be touched.
					handler.post(MyPayActivity.this);
				}
			}
		}
	}

	/**
	 * Mise à jour des données et de l'écran
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void updateAll() {
		// Si il y a des données
		if (app.m_account.get("solde") != null
				&& !app.m_account.get("solde").equals("")) {

			// Si aucun solde est disponible
			if (app.m_account.get("solde").equals(
					getResources().getString(R.string.TextViewNoSolde))) {
				// Affichage du texte "Aucun solde disponible"
				textAucunSolde.setVisibility(View.VISIBLE);
				// A value equal to the "no balance" string resource is treated like a missing
				// balance rather than rendered.
				webView.setVisibility(View.GONE);
			} else {
				webView.setVisibility(View.VISIBLE);
				textAucunSolde.setVisibility(View.GONE);

				// Chargement de la page grâce à la webView
				WebSettings webSettings = webView.getSettings();
				webSettings.setJavaScriptEnabled(true);
				// The stored value is rendered as HTML with an empty base URL.
				webView.loadDataWithBaseURL(
						"",
						(String) app.m_account
								.get("solde"),
						"text/html", "utf-8", "");
			}
		} else {
			// Affichage du texte "Aucun solde disponible"
			textAucunSolde.setVisibility(View.VISIBLE);
			// A null or empty "solde" also falls back to the "no balance" text.
			webView.setVisibility(View.GONE);
		}

	}

	/**
	 * Boucle le onClick afin de détecter tous les appuis
	 * 
	 * @param p_v
	 *            : vue sur laquelle le bouton a été appuyé
	 */
	@Override
	public void onClick(View p_v) {

		super.onClick(p_v);

	}

	/**
	 * Cette méthode sera lancée lorsque le handler aura du traitement (dans
	 * run())
	 */
	@Override
	public void run() {
		updateAll();
	}

}
