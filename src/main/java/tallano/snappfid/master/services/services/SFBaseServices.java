/*
 * Keeps the service layer's configuration in static state and makes remote calls over HTTP POST.
 * init fills the shared fields: context, user agent, app version, service id, interaction URL and
 * per-service storage names. close resets them, so init must run before any call that reads them.
 * remoteCall serializes a method name and its arguments with BriveRen, appends the session id to
 * the URL, posts the bytes, buffers the reply and hands it to process. process decodes a 200
 * response and turns server fault codes into typed SF exceptions. remoteCallUrl and
 * remoteCallUrlInputStream fetch raw content, optionally through a resize URL built by
 * getResizeUrl.
 */
package tallano.snappfid.master.services.services;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

import tallano.snappfid.master.services.services.exception.SFAccountNotFound;
import tallano.snappfid.master.services.services.exception.SFAppUpdateRequired;
import tallano.snappfid.master.services.services.exception.SFDataNotFound;
import tallano.snappfid.master.services.services.exception.SFDuplicatedAccount;
import tallano.snappfid.master.services.services.exception.SFDuplicatedData;
import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInternalError;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.exception.SFNoNetwork;
import tallano.snappfid.master.services.services.exception.SFNotLoggedIn;
import tallano.snappfid.master.services.services.exception.SFServiceNotFound;
import tallano.snappfid.master.services.services.exception.SFVoucherNotFound;
import tallano.snappfid.master.sfutil.SFUtil;

import briveren.FaultException;
import briveren.BriveRen;

public class SFBaseServices {

	private static final String TAG = SFBaseServices.class.getSimpleName();

	/**
	 * Protected static fields are shared by every subclass, so one init configures all the service
	 * classes at once.
	 */
	protected static Integer m_serviceId;
	protected static Context m_context;
	protected static String m_deviceId;
	protected static String m_accountReference;
	protected static boolean m_useCache;
	protected static String sessionId;
	private static String m_formatDate;
	private static String sUserAgent;
	private static String m_applicationVersion;
	/**
	 * Checked first by remoteCall, before the coverage test, so setting it makes each remote call
	 * fail with SFNoNetwork without touching the network.
	 */
	private static boolean m_offline = false;
	/**
	 * Null until init and null again after close; init suffixes each name with the service id.
	 */
	public static String K_S_FILE_SESSION;
	public static String K_S_FILE_ACCOUNT;
	public static String K_S_FILE_VOUCHERS;
	public static String K_S_FILE_NEWS;
	protected static String K_U_URL_IMAGE_PAY;
	private static String m_urlInteraction;

	protected static String[] K_A_FIELDS_ACCOUNT_TO_SEND;

	protected static final String K_S_FIELD_SESSION_SESSION_ID = "id";
	protected static final String K_S_FIELD_SESSION_DEVICE_ID = "udid";
	protected static final String K_S_FIELD_SESSION_SERVICE_ID = "service_id";
	protected static final String K_S_FIELD_SESSION_PLATFORM_ID = "platform_id";
	protected static final String K_S_FIELD_SESSION_ACCOUNT_REF = "account_ref";

	private static final String K_S_CODE_NETWORK_ERROR = "Erreur http";
	private static final String K_S_CODE_EMPTY_RESPONSE = "Reponse vide";

	/**
	 * Derives per-service storage names. For example, service id 7 gives "SFSession_TallanoFid7" and
	 * a pay image at "/data/data/<package>/cache/myPay7.png".
	 */
	public static void init(Context pContext, String pApplicationVersion, int pServiceId, boolean pUseCache, String pUrlInteraction, String pFormatDate, String[] pFieldsAccountToSend, String pDeviceId) {
		m_context = pContext;
		// Computed once here and sent, prefixed with "Android : ", in the user-agent header of
		// every remoteCall.
		sUserAgent = SFUtil.prepareUserAgent(m_context);
		m_applicationVersion = pApplicationVersion;
		m_serviceId = pServiceId;
		m_useCache = pUseCache;
		m_urlInteraction = pUrlInteraction;
		m_formatDate = pFormatDate;
		m_deviceId = pDeviceId;
		K_S_FILE_SESSION = "SFSession_TallanoFid" + pServiceId;
		K_S_FILE_ACCOUNT = "SFAccount_TallanoFid" + pServiceId;
		K_S_FILE_VOUCHERS = "SFVouchers_TallanoFid" + pServiceId;
		K_S_FILE_NEWS = "SFNews_TallanoFid" + pServiceId;
		K_U_URL_IMAGE_PAY = "/data/data/" + m_context.getPackageName() + "/cache/myPay" + pServiceId + ".png";
		K_A_FIELDS_ACCOUNT_TO_SEND = pFieldsAccountToSend;
	}

	public static Context getContext() {
		return m_context;
	}

	/**
	 * Only the vouchers name is made per account. With ref "AB" and service 7 it becomes
	 * "SFVouchers_TallanoFid7AB". A null or empty ref, or any other name, is returned unchanged.
	 */
	public static String getFiles(String pFilename) {
		String l_string;
		if (pFilename.equals(K_S_FILE_VOUCHERS) && m_accountReference != null && !m_accountReference.equals("")) {
			l_string = pFilename + m_accountReference;
		} else {
			l_string = pFilename;
		}
		return l_string;
	}

	public static String getFormatDate(){
		return m_formatDate; 
	}

	public static String getSessionId() {
		return sessionId;
	}

	/**
	 * Returns the static state to its pre-init values, including the account reference, session id
	 * and offline flag; m_deviceId is left as is. After this, remoteCall and removeUser need a new
	 * init.
	 */
	public static void close() {
		m_context = null;
		sUserAgent = null;
		m_applicationVersion = null;
		m_serviceId = null;
		m_useCache = false;
		m_urlInteraction = null;
		m_formatDate = null;
		K_S_FILE_SESSION = null;
		K_S_FILE_ACCOUNT = null;
		K_S_FILE_VOUCHERS = null;
		K_S_FILE_NEWS = null;
		K_U_URL_IMAGE_PAY = null;
		K_A_FIELDS_ACCOUNT_TO_SEND = null;
		m_accountReference = null;
		sessionId = null;
		m_offline = false;
	}

	/**
	 * The reference is cleared before the account file is removed. This has no effect on the name,
	 * because getFiles only suffixes the vouchers name. This must run between init and close,
	 * since new File(null) throws NullPointerException; a missing image file makes delete return
	 * false quietly.
	 */
	public static void removeUser() {
		m_accountReference = null;
		SFUtil.remove(m_context, getFiles(K_S_FILE_ACCOUNT));
		File l_file = new File(K_U_URL_IMAGE_PAY);
		l_file.delete();		
	}

	public static void setAccountReference(String pAccountReference) {
		m_accountReference = pAccountReference;
	}
	
	public static void setOffline(boolean pOffline) {
		m_offline = pOffline;
	}

	/**
	 * Only status 200 is decoded; any other status returns null without reading the stream. A
	 * FaultException from loadResponse is mapped by its m_code to the matching SF exception. For
	 * example, code 203 becomes SFAccountNotFound.
	 */
	private static Object process(int pCode, int pStatus, InputStream pStream) throws SFFault {
		Log.i(TAG, "process -- func : " + pCode + " -- responseCode : " + pStatus);
		Object l_data = null;
		if (pStatus == 200) {
			try {
				l_data = BriveRen.loadResponse(pStream);
			} catch (FaultException e) {
				if (e.m_code == SFConstants.K_I_CODE_INTERNAL_ERROR) {
					throw new SFInternalError(SFConstants.K_I_CODE_INTERNAL_ERROR);
				} else if (e.m_code == SFConstants.K_I_CODE_NOT_LOGGED_IN) {
					throw new SFNotLoggedIn(SFConstants.K_I_CODE_NOT_LOGGED_IN);
				} else if (e.m_code == SFConstants.K_I_CODE_DATA_NOT_FOUND) {
					throw new SFDataNotFound(SFConstants.K_I_CODE_DATA_NOT_FOUND);
				} else if (e.m_code == SFConstants.K_I_CODE_DUPLICATED_DATA) {
					throw new SFDuplicatedData(SFConstants.K_I_CODE_DUPLICATED_DATA);
				} else if (e.m_code == SFConstants.K_I_CODE_SERVICE_NOT_FOUND) {
					throw new SFServiceNotFound(SFConstants.K_I_CODE_SERVICE_NOT_FOUND);
				} else if (e.m_code == SFConstants.K_I_CODE_ACCOUNT_NOT_FOUND) {
					throw new SFAccountNotFound(SFConstants.K_I_CODE_ACCOUNT_NOT_FOUND);
				} else if (e.m_code == SFConstants.K_I_CODE_DUPLICATED_ACCOUNT) {
					throw new SFDuplicatedAccount(SFConstants.K_I_CODE_DUPLICATED_ACCOUNT);
				} else if (e.m_code == SFConstants.K_I_CODE_INVALID_ARGUMENT) {
					throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
				} else if (e.m_code == SFConstants.K_I_CODE_APP_UPDATE_REQUIRED) {
					throw new SFAppUpdateRequired(SFConstants.K_I_CODE_APP_UPDATE_REQUIRED);
				} else if (e.m_code == SFConstants.K_I_CODE_VOUCHER_NOT_FOUND) {
					throw new SFVoucherNotFound(SFConstants.K_I_CODE_VOUCHER_NOT_FOUND);
				} else {
					// Codes with no branch, such as 206 or any code the server adds, become an
					// anonymous SFFault that keeps the code and reports the server's own message.
					SFFault l_fault = new SFFault(e.m_code) {
						public String getMessage() {
							return e.getMessage();
						}
					};
					throw l_fault;
				}

			} catch (Exception exc) {
				exc.getLocalizedMessage();
			}

			// The stream is closed here only when nothing was decoded.
			if (l_data == null) {
				if (pStream != null) {
					try {
						pStream.close();
					} catch (Exception e) {

					}
				}
			}
		}
		return l_data;
	}

	/**
	 * Steps run in a fixed order. The offline flag and network coverage are checked first, both
	 * giving SFNoNetwork code -7. Then the call is serialized, the URL is built, and the POST is
	 * sent with the app version and user-agent headers. Failures during serialization or transport
	 * are caught and yield null.
	 */
	protected static Object remoteCall(String pServerUrl, boolean pUseSession, int pCode, String pMethod, Object[] pArgs) throws SFFault {
		Object l_data = null;
		if (m_offline) {
			throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
		}
		if (!SFUtil.checkCoverage(getContext())) {
			throw new SFNoNetwork(SFConstants.K_I_CODE_NO_NETWORK);
		}

		try {
			byte[] l_buffer = BriveRen.dumpCall(pMethod, pArgs);

			ByteArrayOutputStream l_responseBuffer;
			String l_url = pServerUrl;
			// The session is appended only when one exists and the caller asked for it. For
			// example, URL "U" with session "abc" becomes "U;s=abc". The logged URL below is the
			// one without this suffix.
			if (null != sessionId && pUseSession) {
				l_url += ";s=" + sessionId;
			}
			Log.i(TAG, "URL : " + pServerUrl);
			Log.i(TAG, "UserAgent : " + sUserAgent);
			Log.i(TAG, "Version : " + m_applicationVersion);
			HttpClient l_httpclient = new DefaultHttpClient();
			ByteArrayEntity l_post = new ByteArrayEntity(l_buffer);
			HttpParams params = l_httpclient.getParams();
			// Turns off the Expect: 100-continue handshake, so the body is sent with the headers
			// instead of after a server go-ahead.
			HttpProtocolParams.setUseExpectContinue(params, false);
			l_post.setContentType(SFConstants.K_S_CONTENT_TYPE);
			HttpPost l_httpPost = new HttpPost(l_url);
			l_httpPost.setHeader("x-snappfid-app-version", m_applicationVersion);
			l_httpPost.setHeader("user-agent", "Android : " + sUserAgent);
			l_httpPost.setEntity(l_post);
			try {
				HttpResponse l_httpResponse = l_httpclient.execute(l_httpPost);
				HttpEntity l_entity = l_httpResponse.getEntity();

				if (l_entity != null) {
					int status = l_httpResponse.getStatusLine().getStatusCode();
					// BufferedHttpEntity reads the whole body into memory, so the loop below
					// copies from memory rather than the socket.
					InputStream instream = new BufferedHttpEntity(l_entity).getContent();
					l_responseBuffer = new ByteArrayOutputStream();

					// getContentLength is -1 when the server sends no length, so a mismatch is
					// only logged and never stops the call.
					long l_length = l_entity.getContentLength();
					long l_total = 0;

					int nbValues;
					byte[] l_readBuffer = new byte[512];

					while ((nbValues = instream.read(l_readBuffer)) != -1) {
						l_responseBuffer.write(l_readBuffer, 0, nbValues);
						l_total += nbValues;
					}

					if (l_total != l_length)
						Log.d(TAG, "Wrong size");

					// Closing input stream to release resources
					instream.close();
					// The buffered bytes are rewrapped so process reads a complete in-memory
					// stream, independent of the connection.
					ByteArrayInputStream is = new ByteArrayInputStream(l_responseBuffer.toByteArray());
					l_data = process(pCode, status, is);
					is.close();
				}

				l_entity.consumeContent();
			} catch (Exception e) {
				l_httpclient.getConnectionManager().shutdown();
				l_data = null;
				e.printStackTrace();
			}
		} catch (Exception e) {
			l_data = null;
			e.printStackTrace();
		}
		return l_data;
	}

	/**
	 * Shorthand for the usual case: the interaction URL set by init, with the session id attached.
	 */
	protected static Object remoteCall(int pCode, String pMethod, Object[] pArgs) throws SFFault {
		return remoteCall(m_urlInteraction, true, pCode, pMethod, pArgs);
	}

	/**
	 * Appends the target URL and the optional parameters to the resize prefix; -1 omits a
	 * parameter. For example, prefix "R?u=", URL "x", quality 80, width 100 and height 50 give
	 * "R?u=x&quality=80[&width=100&height=50]".
	 */
	private static String getResizeUrl(String pUrl, int pQuality, int pWidth, int pHeight, String pResizeUrl){
		String l_urlString = pResizeUrl;
		l_urlString += pUrl;
		if (pQuality != -1) {
			l_urlString += "&quality=" + pQuality;
		}
		if (pWidth != -1) {
			l_urlString += "[&width=" + pWidth;
		}
		if (pHeight != -1) {
			l_urlString += "&height=" + pHeight + "]";
		}else{
			l_urlString += "]";
		}
		return l_urlString;
	}

	/**
	 * Sends a bodiless POST to the URL and returns the whole response body as bytes, whatever the
	 * status code. The URL goes through getResizeUrl only when pResizeUrl is non-null and
	 * non-empty. It returns null when there is no entity or any exception occurs.
	 */
	public static byte[] remoteCallUrl(String pUrl, int pQuality, int pWidth, int pHeight, String pResizeUrl) {
		String l_urlString = pUrl;
		if(null != pResizeUrl && !pResizeUrl.equals("")){
			l_urlString = getResizeUrl(pUrl, pQuality, pWidth, pHeight, pResizeUrl);
		}
		
		HttpClient l_httpclient = new DefaultHttpClient();
		HttpPost l_httpPost = new HttpPost(l_urlString);

		try {
			HttpResponse l_httpResponse = l_httpclient.execute(l_httpPost);
			HttpEntity l_entity = l_httpResponse.getEntity();

			if (l_entity != null) {
				InputStream instream = new BufferedHttpEntity(l_entity).getContent();
				ByteArrayOutputStream l_responseBuffer = new ByteArrayOutputStream();

				long l_length = l_entity.getContentLength();
				long l_total = 0;

				int nbValues;
				byte[] l_readBuffer = new byte[512];

				while ((nbValues = instream.read(l_readBuffer)) != -1) {
					l_responseBuffer.write(l_readBuffer, 0, nbValues);
					l_total += nbValues;
				}

				if (l_total != l_length)
					Log.d("FidMe", "Wrong size");

				// Closing input stream to release resources
				instream.close();

				return l_responseBuffer.toByteArray();
			}

		} catch (Exception e) {
			l_httpclient.getConnectionManager().shutdown();
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Like remoteCallUrl but returns the buffered body stream itself, which the caller must close.
	 * The client is not shut down on success, only after an exception, and null is returned then
	 * or when there is no entity.
	 */
	public static InputStream remoteCallUrlInputStream(String pUrl, int pQuality, int pWidth, int pHeight, String pResizeUrl) {
		String l_urlString = pUrl;
		if(null != pResizeUrl && !pResizeUrl.equals("")){
			l_urlString = getResizeUrl(pUrl, pQuality, pWidth, pHeight, pResizeUrl);
		}

		HttpClient l_httpclient = new DefaultHttpClient();
		HttpPost l_httpPost = new HttpPost(l_urlString);

		try {
			HttpResponse l_httpResponse = l_httpclient.execute(l_httpPost);
			HttpEntity l_entity = l_httpResponse.getEntity();

			if (l_entity != null) {
				InputStream instream = new BufferedHttpEntity(l_entity).getContent();
				return instream;
			}

		} catch (Exception e) {
			l_httpclient.getConnectionManager().shutdown();
			e.printStackTrace();
		}

		return null;
	}

}
