/*
 * Shared numeric and text constants for the service layer. There are server fault codes that
 * process maps to SF exceptions, and matching French message texts. There is the request content
 * type, and the function codes callers pass to remoteCall. A separate series of log event numbers
 * follows, numbered from 1 on its own, so its values overlap the function codes.
 */
package tallano.snappfid.master.services.services;

public interface SFConstants {

	/**
	 * These values are compared against FaultException.m_code in process and against
	 * SFFault.getCode() in the service classes, so changing one changes which exception a server
	 * reply produces.
	 */
	public static final int K_I_CODE_INTERNAL_ERROR = 0;
	public static final int K_I_CODE_NOT_LOGGED_IN = 100;
	public static final int K_I_CODE_DATA_NOT_FOUND = 200;
	public static final int K_I_CODE_DUPLICATED_DATA = 201;
	public static final int K_I_CODE_SERVICE_NOT_FOUND = 202;
	public static final int K_I_CODE_ACCOUNT_NOT_FOUND = 203;
	public static final int K_I_CODE_DUPLICATED_ACCOUNT = 204;
	public static final int K_I_CODE_VOUCHER_NOT_FOUND = 205;
	public static final int K_I_CODE_INVALID_ARGUMENT = 300;
	public static final int K_I_CODE_APP_UPDATE_REQUIRED = 400;
	/**
	 * 206 has no branch in process, so a server fault with this code arrives as a generic SFFault
	 * rather than a dedicated exception.
	 */
	public static final int K_I_CODE_NEWS_NOT_FOUND = 206;

	/**
	 * The only negative code here; remoteCall raises it locally when the offline flag is set or
	 * SFUtil reports no coverage, before any request is sent.
	 */
	public static final int K_I_CODE_NO_NETWORK = -7;

	/**
	 * User-facing texts paired by name with the numeric codes above.
	 */
	public static final String K_S_CODE_INTERNAL_ERROR = "Une erreur interne est survenue.";
	public static final String K_S_CODE_NOT_LOGGED_IN = "Aucune session n'est en place.";
	public static final String K_S_CODE_DATA_NOT_FOUND = "Une erreur interne est survenue.";
	public static final String K_S_CODE_DUPLICATED_DATA = "Une information identique e celle attendue a ete trouvee. Cette exception ne doit pas etre utilisee si ce duplicata ne perturbe pas fonctionnellement l'operation en cours.";
	public static final String K_S_CODE_SERVICE_NOT_FOUND = "Le service attendu n'a pas ete trouve. Semantique analogue e DataNotFound.";
	public static final String K_S_CODE_ACCOUNT_NOT_FOUND = "Ce compte n'existe pas.";
	public static final String K_S_CODE_DUPLICATED_ACCOUNT = "Votre adresse mail est deje utilisee car vous possedez un compte sur boutique.example ou une carte de fidelite est deje enregistree avec cette adresse mail.";
	public static final String K_S_CODE_VOUCHER_NOT_FOUND = "Le coupon n'existe pas";
	public static final String K_S_CODE_INVALID_ARGUMENT = "Le format des arguments passes est invalide: e le type est incorrect (ex: valeur flottante au lieu d'un entier), e les contraintes sur la valeur passee sont incorrectes (ex: entier negatif alors qu'attendu positif, attribut de structure attendu manquant, etc...)";
	public static final String K_S_CODE_APP_UPDATE_REQUIRED = "Une nouvelle version de l'application est disponible et sa mise e jour est imperative.";
	public static final String K_S_CODE_NEWS_NOT_FOUND = "La news n'existe pas";

	public static final String K_S_CODE_NO_NETWORK = "Aucune connexion disponible.";

	/**
	 * Set as the content type of every request body built by remoteCall.
	 */
	public static final String K_S_CONTENT_TYPE = "application/briveren";

	/**
	 * Function codes passed as pCode to remoteCall. There they are only logged, so repeated values
	 * such as 3 and 21 do not clash.
	 */
	public static final int K_I_SESSION_START = 1;
	public static final int K_I_PLATFORM_ID = 3;

	public static final int K_I_ACCOUNT_CREATE = 3;
	public static final int K_I_ACCOUNT_FIND = 4;
	public static final int K_I_ACCOUNT_FIND_BY_REF = 5;
	public static final int K_I_ACCOUNT_UPDATE = 6;
	public static final int K_I_ACCOUNT_GET_LEVEL = 7;
	public static final int K_I_ACCOUNT_CHANGE_PASSWORD = 20;
	public static final int K_I_ACCOUNT_SET_TOKEN_ID = 21;

	public static final int K_I_VOUCHER_FIND_ALL = 8;
	public static final int K_I_VOUCHER_GET_PICTURE = 9;

	public static final int K_I_NEWS_FIND_ALL = 10;
	public static final int K_I_NEWS_FIND_RICH_CONTENT = 17;
	public static final int K_I_NEWS_FIND_BY_ID = 22;
	
	public static final int K_I_RETAIL_FIND_ALL_BY_LOCATION = 12;
	public static final int K_I_RETAIL_FIND_ALL_BY_PAGE_SIZE = 19;

	public static final int K_I_FEEDBACK_SUBMIT = 15;

	public static final int K_I_NOTIFICATION_FIND_ALL = 18;

	public static final int K_I_GEOCODER_GEOCODE = 13;

	public static final int K_I_BA_CUSTOMER_UPDATE = 21;

	// Log
	public static final int K_I_LOG_RECORD = 16;

	/**
	 * Event numbers from here on form their own series starting at 1, independent of the function
	 * codes above.
	 */
	public static final int K_I_LOG_LAUNCH = 1;

	public static final int K_I_LOG_CREATE_ACCOUNT = 2;

	public static final int K_I_LOG_FIND_ACCOUNT = 3;

	public static final int K_I_LOG_UPDATE_ACCOUNT = 4;

	public static final int K_I_LOG_VOUCHERS = 5;

	public static final int K_I_LOG_DETAIL_VOUCHER = 6;

	public static final int K_I_LOG_USE_VOUCHER = 7;

	public static final int K_I_LOG_NEWS = 8;

	public static final int K_I_LOG_DETAIL_NEWS = 9;

	public static final int K_I_LOG_RETAIL_FIND_BY_ADRESS = 10;

	public static final int K_I_LOG_RETAIL_FIND_ARROUND_ME = 11;

	public static final int K_I_LOG_DETAIL_RETAIL = 12;

	public static final int K_I_LOG_SOLDE = 13;
	
	public static final int K_I_LOG_SEND_AVIS = 14;
	
	public static final int K_I_LOG_OPEN_NEWS_VIA_NOTIF = 15;

	public static final int K_I_LOG_OPEN_NOTIF = 16;
	
	public static final int K_I_LOG_CHANGE_PASSWORD = 20;
	
}
