package tallano.snappfid.marionnaud.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tallano.snappfid.marionnaud.R;
import tallano.snappfid.marionnaud.util.ConnectionLogRunner;
import tallano.snappfid.master.services.services.SFConstants;

/**
 * Cette classe gère l'écran de détail d'une offre
 * 
 */
public class MyVoucherDetailsActivity extends MarionnaudActivity {

	/**
	 * Cette méthode est appelée à la création de l'activité
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Appel de la méthode parent
		super.onCreate(savedInstanceState);

		// Supprime la barre de titre
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// récupération du content view
		setContentView(R.layout.voucherdetails);

		// Affiche le titre de la page
		showHeaderText("MES OFFRES");

		// Change le symbole sur le bouton du header pour afficher un "back"
		setButtonHeader(findViewById(R.id.ButtonLeft), R.drawable.btn_haut_retour);

		// Affiche l'onglet "Mes offres" actif
		activeTabBar(2);

		// Envoi des logs
		if (app.m_selectedVoucher.get("id") != null) {
			// The view log is sent only when the offer has an id, with a different second code
			// than the log sent in useVoucher.
			ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_DETAIL_VOUCHER,
					String.valueOf(app.m_selectedVoucher.get("id")));
			l_threadConnection.start();
		}

		// Affichage de la baseline
		showBaseline();
		
		// Affichage du code barre
		showBarcode();

		// Affichage des conditions d'utilisation
		showConditions();

		// Indication sur l'utilisation de l'offre
		if (app.m_selectedVoucher.get("usage_count") != null) {
			// Récupération du texte warning
			TextView l_textViewWarning = (TextView) findViewById(R.id.TextViewWarning);

			// The usage image set below replaces the barcode bitmap drawn by showBarcode, since
			// both use the same ImageView.
			l_textViewWarning.setVisibility(View.VISIBLE);

			// Suivant le key value usage_count, affichage du warning
			switch ((Integer) app.m_selectedVoucher
					.get("usage_count")) {

			case 0:
				l_textViewWarning.setText(getResources().getString(
						R.string.TextViewUsage0));

				break;
			case 1:
				l_textViewWarning.setText(getResources().getString(
						R.string.TextViewUsage1));

				// Affichage de l'image correspondante, cliquable
				((ImageView) findViewById(R.id.ImageViewBarcode))
						.setImageResource(R.drawable.img_usage_unique);
				((ImageView) findViewById(R.id.ImageViewBarcode))
						.setOnClickListener(this);

				break;
			default:
				l_textViewWarning.setText(getResources().getString(
						R.string.TextViewUsage1));

				// Affichage de l'image correspondante, cliquable
				((ImageView) findViewById(R.id.ImageViewBarcode))
						.setImageResource(R.drawable.img_usage_unique);
				((ImageView) findViewById(R.id.ImageViewBarcode))
						.setOnClickListener(this);

				break;
			}

		} else {
			// Affichage normal de l'offre
			((TextView) findViewById(R.id.TextViewWarning))
					.setVisibility(View.GONE);
		}

		// Message pour les offres expirées
		if (app.m_selectedVoucher.isExpired()) {
			// Récupération du texte warning
			TextView l_textViewWarning = (TextView) findViewById(R.id.TextViewWarning);

			// This block runs after the usage block and after showBarcode, so an expired offer
			// overrides both the warning text and whatever image the barcode view held.
			l_textViewWarning.setVisibility(View.VISIBLE);
			l_textViewWarning.setText(getResources().getString(
					R.string.TextViewUsage0));

			// Affichage de l'image correspondante, cliquable
			((ImageView) findViewById(R.id.ImageViewBarcode))
					.setImageResource(R.drawable.img_offre_expiree);
			((ImageView) findViewById(R.id.ImageViewBarcode))
					.setOnClickListener(this);

		}
	}

	/**
	 * Sauvegarde les informations de l'activité pour la restauration de
	 * celle-ci après la mise en veille de l'appareil
	 * 
	 * @p_savedInstanceState : sauvegarde du contexte
	 */
	@Override
	protected void onSaveInstanceState(Bundle p_savedInstanceState) {
		// Sauvegarde les données à sauvegarder
		p_savedInstanceState.putBoolean("use", true);

		super.onSaveInstanceState(p_savedInstanceState);
	}

	/**
	 * Restaure l'activité suite à  la mise en veille de l'appareil
	 * 
	 * @p_savedInstanceState : sauvegarde du contexte
	 */
	@Override
	protected void onRestoreInstanceState(Bundle p_savedInstanceState) {

		super.onRestoreInstanceState(p_savedInstanceState);
	}

	/**
	 * Cette méthode permet de gérer le fait d'appuyer sur un des items du menu
	 * 
	 * @param featureId
	 *            : identifiant du panneau
	 * @param item
	 *            : item qui a été appuyé
	 */
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Affichage à l'écran du code barre
	 */
	private void showBarcode() {
		// Récupération du bitmap converti à partir du tableau d'octets
		if (app.m_selectedVoucher.get("barcode") != null) {

			// Récupération de l'image d'affichage du code barre
			ImageView l_imageViewBarcode = (ImageView) findViewById(R.id.ImageViewBarcode);
			byte[] l_buffer = (byte[]) app.m_selectedVoucher
					.get("barcode");

			// Affichage de l'image
			l_imageViewBarcode.setVisibility(View.VISIBLE);

			// Chargement de l'image du code barre
			try {
				BitmapFactory.Options l_opt = new BitmapFactory.Options();

				// decodeByteArray returns null for bytes it cannot decode, which leaves the image
				// empty. The catch only covers exceptions thrown while decoding or setting the
				// image.
				l_imageViewBarcode.setImageBitmap(BitmapFactory
						.decodeByteArray(l_buffer, 0, l_buffer.length,
								l_opt));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			((ImageView) findViewById(R.id.ImageViewBarcode))
					.setVisibility(View.GONE);
		}

	}

	/**
	 * Affichage à l'écran des conditions d'utilisation
	 */
	private void showConditions() {
		if (app.m_selectedVoucher
				.get("terms_and_conditions") != null
				&& !""
						.equals(app.m_selectedVoucher
								.get("terms_and_conditions"))) {
			WebView l_webViewVoucher = (WebView) findViewById(R.id.webViewVoucher);

			// Si le champ des conditions n'est pas vide ...
			if (!app.m_selectedVoucher
					.get("terms_and_conditions")
					.toString().trim().equals("")) {
				// loadData takes its content as a data URL, so the HTML is percent-encoded first;
				// "50% off" becomes "50%25%20off". Without it, '%' or '#' in the terms would break
				// the page.
				l_webViewVoucher.loadData(

								Uri.encode((String) app.m_selectedVoucher
										.get("terms_and_conditions")),
						"text/html", "utf-8");
			} else {
				// Only whitespace-only terms hide the web view. Null or empty terms leave it at
				// its layout visibility.
				l_webViewVoucher.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Affichage à l'écran du titre de l'offre
	 */
	private void showBaseline() {
		if (app.m_selectedVoucher
				.get("baseline") != null
				&& !""
						.equals(app.m_selectedVoucher
								.get("baseline"))) {
			// Récupération du textview info
			TextView l_textViewBaseline = (TextView) findViewById(R.id.TextViewBaseline);

			// Ajout du texte
			l_textViewBaseline.setText(((CharSequence) app.m_selectedVoucher.get("baseline")));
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

		// The alert shown depends on isExpired at the moment of the click, not when the screen was
		// opened.
		if (p_v.getId() == R.id.ButtonLeft) {
			// Relance l'activité précédente sans la relancer entièrement
			finish();
		} else if (p_v.getId() == R.id.ImageViewBarcode) {
			// Indication sur l'utilisation de l'offre
			if (app.m_selectedVoucher.isExpired()) {
				// Affichage de l'alerte d'offre expirée
				alertExpired(getResources().getString(R.string.PopupVoucherExpired),
						getResources().getString(R.string.TextViewNo),
						getResources().getString(R.string.TextViewYes));

			} else {
				// Affichage de l'alerte de remise d'offre
				alertUsed(getResources().getString(R.string.PopupVoucherUnique),
						getResources().getString(R.string.TextViewNo),
						getResources().getString(R.string.TextViewYes));
			}
		}

		// The parent handler runs for every click, even after finish has cleared the selected
		// voucher.
		super.onClick(p_v);

	}

	/**
	 * Permet d'afficher une popup avec un message d'erreur, simple spécifique
	 * à cet écran
	 * 
	 * @param p_title
	 *            : titre de la popup
	 * @param p_leftButton
	 *            : texte pour le bouton de gauche
	 * @param p_rightButton
	 *            : texte pour le bouton de droite
	 */
	public void alertExpired(String p_title, String p_leftButton,
			String p_rightButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The popup cannot be dismissed by back or an outside touch, only by its buttons.
		builder.setCancelable(false);

		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final LinearLayout l_linearLayout = (LinearLayout) factory.inflate(
				R.layout.popupnew, null);

		// Affiche ou pas le texte informatif
		if (p_title != null) {
			((TextView) l_linearLayout.findViewById(R.id.TextViewText))
					.setText(p_title);
		}

		// Affiche ou pas le bouton de gauche
		if (p_leftButton != null && !p_leftButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setText(p_leftButton);
		} else {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setVisibility(View.GONE);
		}

		// Affiche ou pas le bouton de droite
		if (p_rightButton != null && !p_rightButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setText(p_rightButton);
		} else {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setVisibility(View.GONE);
		}

		// Affichage de la nouvelle vue popup
		builder.setView(l_linearLayout);

		final AlertDialog alert = builder.create();

		alert.show();

		// Ecoute du bouton de gauche, si existant
		if (p_leftButton != null && !p_leftButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The left button only closes the popup.
							alert.cancel();
						}
					});
		}

		// Ecoute du bouton de droite, si existant
		if (p_rightButton != null && !p_rightButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The right button marks the offer as expired on screen before
							// closing.
							expiredVoucher();
							alert.cancel();
						}
					});
		}
	}
	
	/**
	 * Permet d'afficher une popup avec un message d'erreur, simple spécifique
	 * à cet écran
	 * 
	 * @param p_title
	 *            : titre de la popup
	 * @param p_leftButton
	 *            : texte pour le bouton de gauche
	 * @param p_rightButton
	 *            : texte pour le bouton de droite
	 */
	public void alertUsed(String p_title, String p_leftButton,
			String p_rightButton) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);

		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final LinearLayout l_linearLayout = (LinearLayout) factory.inflate(
				R.layout.popupnew, null);

		// Affiche ou pas le texte informatif
		if (p_title != null) {
			((TextView) l_linearLayout.findViewById(R.id.TextViewText))
					.setText(p_title);
		}

		// Affiche ou pas le bouton de gauche
		if (p_leftButton != null && !p_leftButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setText(p_leftButton);
		} else {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setVisibility(View.GONE);
		}

		// Affiche ou pas le bouton de droite
		if (p_rightButton != null && !p_rightButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setText(p_rightButton);
		} else {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setVisibility(View.GONE);
		}

		// Affichage de la nouvelle vue popup
		builder.setView(l_linearLayout);

		final AlertDialog alert = builder.create();

		alert.show();

		// Ecoute du bouton de gauche, si existant
		if (p_leftButton != null && !p_leftButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonOK))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.cancel();
						}
					});
		}

		// Ecoute du bouton de droite, si existant
		if (p_rightButton != null && !p_rightButton.equals("")) {
			((Button) l_linearLayout.findViewById(R.id.ButtonKO))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The right button consumes the offer before the popup closes.
							useVoucher();
							alert.cancel();
						}
					});
		}
	}	

	/**
	 * Réalise toutes les actions pour la consommation de la remise
	 */
	private void useVoucher() {
		// Affichage de l'animation du header
		setOriginalHeader();

		// Consommation de l'offre
		app.m_vouchers.useVoucher((String) (app.m_selectedVoucher.get("reference")));

		// Affichage du code barre
		((TextView) findViewById(R.id.TextViewWarning)).setVisibility(View.GONE);
		((ImageView) findViewById(R.id.ImageViewBarcode)).setOnClickListener(null);
	    // The barcode bitmap is redrawn over the single-use image. With the listener removed, the
	    // confirmation cannot be opened again on this screen.
	    showBarcode();
		
		// Envoi des logs
		if (app.m_selectedVoucher.get("id") != null) {
			ConnectionLogRunner l_threadConnection = new ConnectionLogRunner(SFConstants.K_I_LOG_RECORD, SFConstants.K_I_LOG_USE_VOUCHER,
					String.valueOf(app.m_selectedVoucher.get("id")));
			// The use log is sent only when the offer has an id.
			l_threadConnection.start();
		}

	}
	
	/**
	 * Réalise toutes les actions pour une offre expirée
	 */
	private void expiredVoucher() {

		// Affichage de l'image "expirée"
		((ImageView) findViewById(R.id.ImageViewExpired)).setVisibility(View.VISIBLE);
		
		// Affichage du code barre
		((TextView) findViewById(R.id.TextViewWarning)).setVisibility(View.GONE);
		// The barcode is redrawn in place of the expired image, and the next line makes it no
		// longer clickable.
		showBarcode();
		((ImageView) findViewById(R.id.ImageViewBarcode)).setOnClickListener(null);
		
	}	
	
	/**
	 * Positionnement du header avec l'image originale sur le top de l'écran
	 */
	private void setOriginalHeader() {

		// Preparation de l'animation
		Animation l_alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
		
		// Définition de l'animation sur la bande rouge
		findViewById(R.id.ImageViewOriginalAnimationRed).setAnimation(l_alphaAnimation);

		// Préparation pour l'affichage de l'animation
		findViewById(R.id.ImageViewOriginalAnimationWhite).setVisibility(View.VISIBLE);
		// The alpha animation is attached before the red band becomes visible, so it plays when
		// that view is next drawn.
		findViewById(R.id.ImageViewOriginalAnimationRed).setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * Surcharge de la méthode finish
	 */
	@Override
	public void finish() {
		// Suppression de l'objet voucher
		app.m_selectedVoucher = null;
		
		// The selected voucher is cleared on every exit, including the header back button, so it
		// must be set again before this screen is reopened.
		super.finish();
	}

}
