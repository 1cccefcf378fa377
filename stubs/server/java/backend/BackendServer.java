// Stand-in for the loyalty back end, which cannot be had here: a small HTTP server speaking
// briveren (the project's own codec reads the calls and writes the answers and faults), doing the
// work in memory on data seeded from a small text file. Tests and the start command run it
// in-process; `main` runs it alone.
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import briveren.BriveRen;
import briveren.BriveRenInputStream;
import briveren.FaultException;
import briveren.Struct;

public class BackendServer {

	/** Fault codes, as the client's SFConstants reads them. */
	static final int NOT_LOGGED_IN = 100, ACCOUNT_NOT_FOUND = 203, DUPLICATED_ACCOUNT = 204, VOUCHER_NOT_FOUND = 205,
			NEWS_NOT_FOUND = 206, INVALID_ARGUMENT = 300, APP_UPDATE_REQUIRED = 400;
	static final String PICTURES = "/pictures/";
	private static final String[] MANDATORY = { "lastname", "firstname", "email" };

	private final HttpServer m_http;
	private final String m_publicUrl;
	private String m_minVersion = "0";
	private int m_nextReference = 1000001;
	private final Map<String, Struct> m_accounts = new ConcurrentHashMap<>();
	private final Map<String, Struct> m_sessions = new ConcurrentHashMap<>();
	private final Map<String, List<Struct>> m_vouchers = new HashMap<>();
	private final Map<String, Color> m_voucherColours = new HashMap<>(), m_newsColours = new HashMap<>();
	private final List<Struct> m_shops = new ArrayList<>();
	private final List<Struct> m_news = new ArrayList<>();
	private String m_popup = "";
	/** What the server was told and keeps: feedbacks, log records, geo-push positions. */
	public final List<String> feedbacks = new ArrayList<>(), logs = new ArrayList<>(), locations = new ArrayList<>();

	/**
	 * Listens on host:port; picture URLs are given under publicUrl (e.g. http://m.shop.example).
	 */
	public BackendServer(String host, int port, String publicUrl, Path seed) throws IOException {
		m_publicUrl = publicUrl;
		load(Files.readAllLines(seed, StandardCharsets.UTF_8));
		m_http = HttpServer.create(new InetSocketAddress(host, port), 0);
		m_http.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		BackendServer l_server = new BackendServer("127.0.0.1", 80, "http://m.shop.example", Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.txt"));
		l_server.start();
		System.out.println("back end listening on 127.0.0.1:80");
	}

	public void start() {
		m_http.start();
	}

	public void stop() {
		m_http.stop(0);
	}

	/** The stored account with that reference, or null. */
	public Struct account(String reference) {
		return m_accounts.get(reference);
	}

	/** Every session is forgotten, as after a server restart: the next call gets fault 100. */
	public void dropSessions() {
		m_sessions.clear();
	}

	public void setMinVersion(String version) {
		m_minVersion = version;
	}

	// ---- seed -------------------------------------------------------------------------------

	private void load(List<String> lines) {
		for (String l_line : lines) {
			if (l_line.isBlank() || l_line.startsWith("#")) continue;
			String[] f = l_line.split("\\|", -1);
			switch (f[0]) {
				case "min_version": m_minVersion = f[1]; break;
				case "popup": m_popup = f[1]; break;
				case "account": {
					Struct a = struct("reference", f[1], "email", f[2], "generic_string_attribute1", f[3], "firstname", f[4], "lastname", f[5],
							"generic_int_attribute", f[6], "street", f[7], "postcode", f[8], "city", f[9], "phone", f[10], "country", "France",
							"gender", Integer.valueOf(f[11]), "birthday", date(f[12]), "generic_int_attribute3", Integer.valueOf(f[13]), "points", Integer.valueOf(f[14]));
					m_accounts.put(f[1], a);
					break;
				}
				case "shop":
					m_shops.add(struct("id", Integer.valueOf(f[1]), "type", Integer.valueOf(f[2]), "name", f[3], "street", f[4], "postcode", f[5],
							"city", f[6], "phone", f[7], "latitude", Float.valueOf(f[8]), "longitude", Float.valueOf(f[9]), "description", f[10], "opening", f[11]));
					break;
				case "news":
					m_news.add(struct("id", Integer.valueOf(f[1]), "reference", "N" + f[1], "headline", f[2], "contents", f[3], "html_content", f[4],
							"published_at", date(f[5]), "picture", m_publicUrl + PICTURES + "N" + f[1] + ".png"));
					m_newsColours.put("N" + f[1], Color.decode(f[6]));
					break;
				case "voucher":
					m_vouchers.computeIfAbsent(f[1], k -> new ArrayList<>()).add(struct("id", Integer.valueOf(f[2]), "reference", f[3], "baseline", f[4],
							"terms_and_conditions", f[5], "valid_from", date(f[6]), "valid_to", date(f[7]), "usage_count", Integer.valueOf(f[8])));
					m_voucherColours.put(f[3], Color.decode(f[9]));
					break;
				default: throw new IllegalArgumentException("unknown seed line: " + l_line);
			}
		}
	}

	private static Date date(String text) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(text);
		} catch (Exception e) {
			throw new IllegalArgumentException("not a dd/MM/yyyy date: " + text);
		}
	}

	private static Struct struct(Object... keyValues) {
		Struct s = new Struct();
		for (int i = 0; i < keyValues.length; i += 2) s.put(keyValues[i], keyValues[i + 1]);
		return s;
	}

	// ---- HTTP -------------------------------------------------------------------------------

	private void handle(HttpExchange exchange) throws IOException {
		byte[] l_answer;
		String l_path = exchange.getRequestURI().getRawPath();
		try (InputStream in = exchange.getRequestBody()) {
			if (l_path.startsWith(PICTURES)) {
				Color l_colour = m_newsColours.get(l_path.substring(PICTURES.length()).replace(".png", ""));
				if (l_colour == null) {
					exchange.sendResponseHeaders(404, -1);
					return;
				}
				l_answer = picture(l_colour, 120, 120);
				exchange.getResponseHeaders().set("Content-Type", "image/png");
			} else {
				BriveRenInputStream l_call = new BriveRenInputStream(new ByteArrayInputStream(in.readAllBytes()));
				String l_method = (String) l_call.read();
				Object[] l_args = (Object[]) l_call.read();
				int l_session = l_path.indexOf(";s=");
				Object l_result;
				try {
					l_result = call(l_method, l_args, l_session < 0 ? null : l_path.substring(l_session + 3), exchange.getRequestHeaders().getFirst("x-snappfid-app-version"));
				} catch (FaultException fault) {
					l_result = fault;
				} catch (ClassCastException | IndexOutOfBoundsException | NullPointerException badArguments) {
					l_result = fault(INVALID_ARGUMENT);
				}
				l_answer = BriveRen.asBytes(l_result);
				exchange.getResponseHeaders().set("Content-Type", "application/briveren");
			}
		}
		exchange.sendResponseHeaders(200, l_answer.length);
		exchange.getResponseBody().write(l_answer);
		exchange.close();
	}

	private static FaultException fault(int code) {
		return new FaultException((short) code, "fault " + code);
	}

	private static boolean older(String version, String minimum) {
		String[] v = version.split("\\."), m = minimum.split("\\.");
		for (int i = 0; i < Math.max(v.length, m.length); i++) {
			int a = i < v.length ? Integer.parseInt(v[i]) : 0, b = i < m.length ? Integer.parseInt(m[i]) : 0;
			if (a != b) return a < b;
		}
		return false;
	}

	synchronized Object call(String method, Object[] args, String sessionId, String appVersion) {
		if (appVersion != null && older(appVersion, m_minVersion)) throw fault(APP_UPDATE_REQUIRED);
		switch (method) {
			case "session.start": return startSession((Struct) args[0]);
			case "notification.send_by_location":
				locations.add(args[0] + "|" + args[1] + "|" + args[2]);
				return Boolean.TRUE;
			case "account.change_password": {
				for (Struct a : m_accounts.values()) if (args[0].equals(a.get("email"))) return Boolean.TRUE;
				return Boolean.FALSE;
			}
			default: break;
		}
		Struct l_session = sessionId == null ? null : m_sessions.get(sessionId);
		if (l_session == null) throw fault(NOT_LOGGED_IN);
		Struct l_account = m_accounts.get(l_session.getString("account_ref", ""));
		switch (method) {
			case "account.create": return create(l_session, (Struct) args[0], (Integer) args[1], (Integer) args[2]);
			case "account.find": {
				Struct l_query = (Struct) args[0];
				Struct a = m_accounts.get(String.valueOf(l_query.get("reference")));
				if (a == null || !a.get("postcode").equals(String.valueOf(l_query.get("postcode")))) throw fault(ACCOUNT_NOT_FOUND);
				return bind(l_session, a, (Integer) args[1], (Integer) args[2]);
			}
			case "account.find_by_ref": {
				Struct a = m_accounts.get((String) args[0]);
				if (a == null) throw fault(ACCOUNT_NOT_FOUND);
				return bind(l_session, a, (Integer) args[1], (Integer) args[2]);
			}
			case "account.update":
				if (l_account == null) throw fault(NOT_LOGGED_IN);
				for (Object k : ((Struct) args[0]).keySet()) {
					if (!k.equals("reference")) l_account.put(k, value((String) k, ((Struct) args[0]).get(k)));
				}
				return visible(l_account, 0, 0);
			case "account.get_level": {
				if (l_account == null) throw fault(NOT_LOGGED_IN);
				int l_points = l_account.getInteger("points", 0);
				return l_points == 0 ? "" : "<html><body><h2>Votre solde</h2><p><b>" + l_points + "</b> points</p></body></html>";
			}
			case "account.set_token_id":
				l_session.put("token", args[0]);
				if (l_account != null) l_account.put("token", args[0]);
				return Boolean.TRUE;
			case "voucher.find_all": {
				List<Object> l_list = new ArrayList<>();
				for (Struct v : m_vouchers.getOrDefault(l_session.getString("account_ref", ""), List.of())) {
					Struct l_copy = (Struct) v.clone();
					l_copy.put("barcode", barcode(v.getString("reference"), (Integer) args[0], (Integer) args[1]));
					l_list.add(l_copy);
				}
				return l_list.toArray();
			}
			case "voucher.get_picture": {
				Color l_colour = m_voucherColours.get((String) args[0]);
				if (l_colour == null) throw fault(VOUCHER_NOT_FOUND);
				return picture(l_colour, (Integer) args[1], (Integer) args[2]);
			}
			case "news.find_all": {
				int l_page = (Integer) args[0], l_perPage = (Integer) args[1];
				return page(m_news, l_page, l_perPage);
			}
			case "news.find_by_id":
				for (Struct n : m_news) if (n.get("id").equals(args[0])) return n;
				throw fault(NEWS_NOT_FOUND);
			case "news.find_rich_content_by_reference":
				for (Struct n : m_news) if (n.get("reference").equals(args[0])) return n.get("html_content");
				throw fault(NEWS_NOT_FOUND);
			case "retail.find_all_by_page_size":
				return page(byDistance((Float) args[0], (Float) args[1]), 1, (Integer) args[2]);
			case "retail.find_all_by_location":
				return page(byDistance((Float) args[0], (Float) args[1]), (Integer) args[3], (Integer) args[4]);
			case "notification.find_all": {
				int l_valid = 0;
				for (Struct v : m_vouchers.getOrDefault(l_session.getString("account_ref", ""), List.of())) {
					if (v.getInteger("usage_count", 0) > 0 && ((Date) v.get("valid_to")).after(new Date())) l_valid++;
				}
				return struct("popup_content", m_popup, "news_count", m_news.size(), "voucher_content", l_valid);
			}
			case "feedback.submit":
				feedbacks.add((String) args[0]);
				return Boolean.TRUE;
			case "log.record":
				logs.add(args[0] + "|" + args[1]);
				return Boolean.TRUE;
			default:
				throw fault(INVALID_ARGUMENT);
		}
	}

	private Struct startSession(Struct request) {
		Struct l_session = (Struct) request.clone();
		String l_id = UUID.randomUUID().toString();
		m_sessions.put(l_id, l_session);
		Struct l_answer = (Struct) request.clone();
		l_answer.remove("account_ref");
		l_answer.put("id", l_id);
		l_answer.put("app_update_available", Boolean.FALSE);
		return l_answer;
	}

	private Struct create(Struct session, Struct fields, int width, int height) {
		for (String k : MANDATORY) {
			if (fields.get(k) == null || "".equals(fields.get(k))) throw fault(INVALID_ARGUMENT);
		}
		for (Struct a : m_accounts.values()) {
			if (fields.get("email").equals(a.get("email"))) throw fault(DUPLICATED_ACCOUNT);
		}
		Struct l_account = new Struct();
		for (Object k : fields.keySet()) l_account.put(k, value((String) k, fields.get(k)));
		String l_reference = String.valueOf(m_nextReference++);
		l_account.put("reference", l_reference);
		l_account.put("generic_int_attribute3", 1);
		l_account.put("points", 0);
		m_accounts.put(l_reference, l_account);
		return bind(session, l_account, width, height);
	}

	/** The birthday is kept as a date whatever form it arrives in. */
	private static Object value(String key, Object value) {
		return key.equals("birthday") && value instanceof String && !((String) value).isEmpty() ? date((String) value) : value;
	}

	/** The session now works for this account; answers the account with its barcode. */
	private Struct bind(Struct session, Struct account, int width, int height) {
		session.put("account_ref", account.get("reference"));
		if (session.get("token") != null) account.put("token", session.get("token"));
		return visible(account, width, height);
	}

	private static Struct visible(Struct account, int width, int height) {
		Struct l_copy = (Struct) account.clone();
		l_copy.remove("generic_string_attribute1");
		l_copy.remove("points");
		l_copy.remove("token");
		if (width > 0 && height > 0) l_copy.put("barcode", barcode(account.getString("reference"), width, height));
		return l_copy;
	}

	private List<Struct> byDistance(float latitude, float longitude) {
		List<Struct> l_shops = new ArrayList<>(m_shops);
		l_shops.sort((a, b) -> Double.compare(distance(a, latitude, longitude), distance(b, latitude, longitude)));
		return l_shops;
	}

	/** Great-circle distance in km. */
	static double distance(Struct shop, double latitude, double longitude) {
		double l_lat1 = Math.toRadians(latitude), l_lat2 = Math.toRadians(shop.getFloat("latitude"));
		double l_dLat = l_lat2 - l_lat1, l_dLng = Math.toRadians(shop.getFloat("longitude") - longitude);
		double h = Math.sin(l_dLat / 2) * Math.sin(l_dLat / 2) + Math.cos(l_lat1) * Math.cos(l_lat2) * Math.sin(l_dLng / 2) * Math.sin(l_dLng / 2);
		return 6371 * 2 * Math.asin(Math.sqrt(h));
	}

	private static Struct page(List<Struct> all, int page, int perPage) {
		int l_from = Math.min(all.size(), Math.max(0, (page - 1) * perPage));
		return struct("items", all.subList(l_from, Math.min(all.size(), l_from + perPage)).toArray(), "total", all.size(), "page", page, "per_page", perPage);
	}

	static byte[] barcode(String text, int width, int height) {
		try {
			ByteArrayOutputStream l_out = new ByteArrayOutputStream();
			MatrixToImageWriter.writeToStream(new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width, height), "PNG", l_out);
			return l_out.toByteArray();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static byte[] picture(Color colour, int width, int height) {
		try {
			BufferedImage l_image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			java.awt.Graphics2D g = l_image.createGraphics();
			g.setColor(colour);
			g.fillRect(0, 0, width, height);
			g.dispose();
			ByteArrayOutputStream l_out = new ByteArrayOutputStream();
			ImageIO.write(l_image, "PNG", l_out);
			return l_out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
