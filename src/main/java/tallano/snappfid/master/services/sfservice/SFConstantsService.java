/*
 * Shared constants for the service: its storage file name, timings in milliseconds, the content
 * type, the geolocation endpoint and method name, and the service version.
 */
package tallano.snappfid.master.services.sfservice;

public interface SFConstantsService {

	String K_S_FILE_SERVICE = "SFService";

	/**
	 * Service
	 */
	long K_I_SERVICE_STATUS = 10000;

	/**
	 * 5 * 3600 * 1000 is 18,000,000 milliseconds, which is five hours.
	 */
	long K_I_SERVICE_ALARM_RESTART = 5 * 3600 * 1000;

	/**
	 * Content type
	 */
	public static final String K_S_CONTENT_TYPE = "application/briveren";

	/**
	 * TLVRP
	 */
	String K_S_METHOD_GEOLOC = "notification.send_by_location";
	String K_S_URL_GEOLOC = "http://geoloc.example/service/api";
	// Service version
	String K_S_SERVICE_VERSION = "01.00.00";

	/**
	 * Geo push
	 */
	long K_I_GEOPUSH_TIMER = 10 * 60 * 1000;

	/**
	 * 10 * 60 * 1000 is 600,000 milliseconds, ten minutes, the same value as the geo-push timer.
	 */
	long K_I_GEOPUSH_TIMEOUT = 10 * 60 * 1000;

	/**
	 * Autres
	 */
	String K_S_URL_RESERVE_RENDEZ_VOUS = "http://booking.example/directory/index.html?domain=booking.example&mb=shop";
}
