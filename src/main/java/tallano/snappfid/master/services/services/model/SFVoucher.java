package tallano.snappfid.master.services.services.model;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import tallano.snappfid.master.services.services.SFConstants;
import tallano.snappfid.master.services.services.SFVoucherServices;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.exception.SFVoucherNotFound;

/**
 * Cette classe represente un coupon.
 * Elle herite de la classe Hashtable afin de gerer d'une facon dynamique les champs
 * qui composent un coupon;
 * Elle herite de l'interface Serializable afin de pouvoir etre ecrite ou lue
 * en binaire.
 *
 */
public class SFVoucher extends Hashtable implements Serializable{

	/**
	 * Values are read back as byte[] for picture, Date for valid_from and valid_to, Integer for
	 * usage_count and Boolean for is_loading. picture_bitmap is used only as a key in the
	 * transient table.
	 */
	public static final String
	K_S_FIELD_VOUCHER_ID  			 = "id",
	K_S_FIELD_VOUCHER_REFERENCE 	 = "reference",
	K_S_FIELD_VOUCHER_PICTURE		 = "picture",
	K_S_FIELD_VOUCHER_PICTURE_BITMAP = "picture_bitmap",
	K_S_FIELD_VOUCHER_VALID_FROM	 = "valid_from",
	K_S_FIELD_VOUCHER_VALID_TO	 	 = "valid_to",
	K_S_FIELD_VOUCHER_USAGE_COUNT		 	 = "usage_count",
	K_S_FIELD_VOUCHER_IS_LOADING  	 = "is_loading";

	/**
	 * SerialVersionUID pour la serialisation
	 */
	private static final long serialVersionUID = 1L;

	// Liste des objets non serialisables
	private transient Hashtable unserializable;

	public SFVoucher() {
		super();
		// buildPicture unboxes this flag, so a voucher must start with it set. false means no load
		// is running.
		put(K_S_FIELD_VOUCHER_IS_LOADING, false);
		unserializable = new Hashtable();
	}

	public SFVoucher(HashMap<String, Object> p_mapVoucher) {
		// As above, unless the map carries the flag itself.
		put(K_S_FIELD_VOUCHER_IS_LOADING, false);
		this.putAll(p_mapVoucher);
		unserializable = new Hashtable();
	}

	/**
	 * Redefinition de la methode put qui ignore une entree dont la valeur est a null
	 */
	@Override
	public synchronized Object put(Object p_key, Object p_value) {
		// A null value is ignored instead of throwing. This is why a null picture returned by the
		// load leaves the voucher without bytes.
		return p_value == null ? null : super.put(p_key, p_value);
	}

	public void putUnserializable(Object p_key, Object p_value) {
		if (p_key != null && p_value != null) {
			if (unserializable == null) {
				unserializable = new Hashtable();
			}

			unserializable.put(p_key, p_value);
		}
	}

	public Object getUnserializable(Object p_key) {
		return unserializable == null ? null : unserializable.get(p_key);
	}

	/**
	 * Cette methode surcharge celle de la classe Object et retourne une chaine debuggable
	 * representant le coupon.
	 */
	@Override
	public String toString() {
		String l_string = "";

		for(Iterator l_entry = entrySet().iterator(); l_entry.hasNext();) {
			l_string += (l_entry.next() + "\n");
		}

		return l_string;
	}

	/**
	 * Construit l'image du coupon a partir de son tableau de bytes sauvegarde dans le champ K_S_FIELD_VOUCHER_PICTURE;
	 * Sauve eventuellement l'image en retour sous le champ K_S_FIELD_VOUCHER_PICTURE_BITMAP.
	 * Si aucune image n'est disponible, son chargement est lance en tache de fond et null est retourne.
	 */
	public Bitmap buildPicture(Handler p_handler, Activity p_activity, int p_imageWidth, int p_imageHeight) {
		Bitmap l_bitmap = null;

		// Starts a background load only when there are no bytes, no decoded image and no load
		// already running. The flag set next blocks a second thread on repeated calls, and this
		// call returns null.
		if((get(K_S_FIELD_VOUCHER_PICTURE) == null) && (getUnserializable(K_S_FIELD_VOUCHER_PICTURE_BITMAP) == null) && !(Boolean)get(K_S_FIELD_VOUCHER_IS_LOADING)) {

			put(K_S_FIELD_VOUCHER_IS_LOADING, true);

			// 9 : action de recuperation de l'image du coupon
			ConnectionRunner l_threadConnection = new ConnectionRunner(SFConstants.K_I_VOUCHER_GET_PICTURE, p_handler, p_activity, p_imageWidth, p_imageHeight);
			l_threadConnection.start();

		} else if(get(K_S_FIELD_VOUCHER_PICTURE) != null && getUnserializable(K_S_FIELD_VOUCHER_PICTURE_BITMAP) == null) {
			try {
				// Fabrication de l'image et sauvegarde associee
				BitmapFactory.Options l_opt = new BitmapFactory.Options();
				byte[] aryByte = (byte[])get(K_S_FIELD_VOUCHER_PICTURE);
				l_bitmap = BitmapFactory.decodeByteArray(aryByte, 0, aryByte.length, l_opt);

				if(l_bitmap != null)
					putUnserializable(K_S_FIELD_VOUCHER_PICTURE_BITMAP, l_bitmap);

			} catch (Exception p_e) {
				p_e.printStackTrace();
				l_bitmap = null;
			}
		} else {
			// A Bitmap cannot be serialized, so it lives in the transient table. This branch also
			// runs while a load is in progress and then returns null.
			l_bitmap = (Bitmap)getUnserializable(K_S_FIELD_VOUCHER_PICTURE_BITMAP);
		}

		return l_bitmap;
	}

	/**
	 * Determine si le coupon est expire ou pas
	 */
	public boolean isExpired() {
		// Starts as false; each check below can only set it to true.
		boolean l_isExpired = false;

		// An exhausted usage counter makes the voucher expired
		if(get(K_S_FIELD_VOUCHER_USAGE_COUNT) != null && (Integer)get(K_S_FIELD_VOUCHER_USAGE_COUNT) == 0)
			l_isExpired = true;


		// The date check runs only when both dates are present. Today must be strictly after
		// valid_from and strictly before valid_to, so a voucher is already expired at the exact
		// valid_to instant.
		if(get(K_S_FIELD_VOUCHER_VALID_FROM) != null && get(K_S_FIELD_VOUCHER_VALID_TO) != null) {
			Date l_dateToday = Calendar.getInstance().getTime();
			if(!(l_dateToday.before((Date)get(K_S_FIELD_VOUCHER_VALID_TO))) || !(l_dateToday.after((Date)get(K_S_FIELD_VOUCHER_VALID_FROM)))) {
				l_isExpired = true;
			}
		}

		return l_isExpired;
	}

	/**
	 * Utilise le coupon et le decremente
	 */
	public void usageVoucher() {
		// Does nothing without a count. There is no lower bound, so from 0 it stores -1, and
		// isExpired expires only on exactly 0.
		if(get(K_S_FIELD_VOUCHER_USAGE_COUNT) != null)
			put(K_S_FIELD_VOUCHER_USAGE_COUNT, ((Integer)get(K_S_FIELD_VOUCHER_USAGE_COUNT)).intValue() - 1);
	}

	/**
	 * Processus de lancement des requetes faites au serveur pour le coupon.
	 * Cette classe herite de Thread afin de pouvoir faire un traitement en tache de fond
	 */
	class ConnectionRunner extends Thread {

		private int m_action;
		private Handler m_handler;
		private Activity m_activity;
		private int m_imageWidth;
		private int m_imageHeight;

		public ConnectionRunner(int p_action, Handler p_handler, Activity p_activity, int p_imageWidth, int p_imageHeight) {
			m_action = p_action;
			m_handler = p_handler;
			m_activity = p_activity;
			m_imageWidth = p_imageWidth;
			m_imageHeight = p_imageHeight;
		}

		/**
		 * Traitement lance en tache de fond par l'appel du thread
		 */
		@Override
		public void run() {
			// Only the picture load action does anything; any other value ends the thread at once.
			if(m_action == SFConstants.K_I_VOUCHER_GET_PICTURE) {
				try {

					byte[] l_arrayBytePicture = SFVoucherServices.getPicture((String)get(K_S_FIELD_VOUCHER_REFERENCE), m_imageWidth, m_imageHeight);
					// Runs on the background thread; writes go through the synchronized put. A
					// null result stores nothing.
					put(K_S_FIELD_VOUCHER_PICTURE, l_arrayBytePicture);

					// Fabrication de l'image et sauvegarde associee
					BitmapFactory.Options l_opt = new BitmapFactory.Options();
					Bitmap l_bitmap = null;

					// Création de l'image
					if(get(K_S_FIELD_VOUCHER_PICTURE) != null) {
						byte[] aryByte = (byte[])get(K_S_FIELD_VOUCHER_PICTURE);
						l_bitmap = BitmapFactory.decodeByteArray(aryByte, 0, aryByte.length, l_opt);
						if(l_bitmap != null)
							putUnserializable(K_S_FIELD_VOUCHER_PICTURE_BITMAP, l_bitmap);
					}

					// Posted only on success. The activity must also implement Runnable, because
					// this cast fails otherwise.
					m_handler.post((Runnable)m_activity);

				} catch (SFNotLoggedIn p_e) {
					p_e.printStackTrace();
				} catch (SFAppUpdateRequired p_e) {
					p_e.printStackTrace();
				} catch (SFNoNetwork p_e) {
					p_e.printStackTrace();
				} catch (SFServiceNotFound p_e) {
					p_e.printStackTrace();
				} catch (SFInternalError p_e) {
					p_e.printStackTrace();
				} catch (SFVoucherNotFound p_e) {
					p_e.printStackTrace();
				} catch (SFInvalidArgument p_e) {
					p_e.printStackTrace();
				} finally {
					// Always clears the flag, so after a failure or an empty result a later
					// buildPicture call can start a new load.
					put(K_S_FIELD_VOUCHER_IS_LOADING, false);
				}
				return;
			}
		}
	}

}
