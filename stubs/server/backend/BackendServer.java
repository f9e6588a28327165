/*
 * Stand-in for the app's backend servers, which cannot be reached here: www.comics.example
 * (/baozou/ad.php, the server address), api.comics.example (the /v3 and /xiaoliao API),
 * api.comicmaker.example and api.facemaker.example (face list, version and images) and
 * api.upload-service.example (work upload). It serves all of them on 127.0.0.1:80 by path,
 * case-insensitively; stubs/server/hosts maps those names to 127.0.0.1 for the app's JVM
 * (-Djdk.net.hosts.file=stubs/server/hosts). Port 80 needs root.
 *
 * Start: java -cp <app classes>:<this class> backend.BackendServer stubs/server/data
 * Tests: BackendServer.start(dataDir) ... BackendServer.stop().
 *
 * The data folder (UTF-8 text, one record a line, fields separated by tabs):
 *   posts.txt       the newest posts: id, likes, bads, time (yyyy-MM-dd HH:mm:ss), author, picture, content
 *   baoshai.txt     the 暴晒 posts, same fields
 *   comments.txt    post id, comment id, time, author, content
 *   notice.txt      first line the notice version, the other lines the notice text
 *   apps.txt        the recommended apps: id, name, author, apk name, icon, info, description
 *   faces.txt       face category, image ID, image path (under icon/); categories in order of appearance
 *   faceversion.txt the face version
 *   pic/            pictures of posts and app icons (PNG; a post's size is read from its PNG header)
 *   icon/           face images, by path
 * Votes, users and uploaded works live in memory while the server runs.
 */
package backend;

import com.sky.manhua.imageload.Rc4Cipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer implements HttpHandler {

	static final String BASE_URL = "http://api.comics.example";
	/** The key sent after the cipher text of ad.php. */
	static final String AD_KEY = "7c9e2a41d05b3f68e1a4c27b90d3f5e6";
	/** The key the app's adapters encrypt params= with. */
	static final String PARAMS_KEY = "PARAMS_KEY";
	static final Charset UTF8 = Charset.forName("UTF-8");

	static class Post {
		int id, likes, bads, shares, collects, width, height;
		String time, author, picture, content;
		boolean baoshai;
		List<String[]> comments = new ArrayList<String[]>();
	}

	static class User {
		int id;
		String name, pass;
	}

	private static BackendServer running;

	private final File dir;
	private HttpServer server;
	private final List<Post> newest = new ArrayList<Post>();
	private final List<Post> baoshai = new ArrayList<Post>();
	private final Map<Integer, Post> posts = new HashMap<Integer, Post>();
	private final List<String> notice = new ArrayList<String>();
	private final List<String[]> apps = new ArrayList<String[]>();
	private final Map<String, List<String[]>> faces = new LinkedHashMap<String, List<String[]>>();
	private final String faceVersion;
	private final Map<String, User> users = new HashMap<String, User>();
	private final HashSet<String> votes = new HashSet<String>();
	private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();

	BackendServer(File dir) throws IOException {
		this.dir = dir;
		loadPosts("posts.txt", newest, false);
		loadPosts("baoshai.txt", baoshai, true);
		for (String[] f : rows("comments.txt")) {
			posts.get(Integer.valueOf(f[0])).comments.add(new String[] { f[1], f[2], f[3], f[4] });
		}
		notice.addAll(Files.readAllLines(new File(dir, "notice.txt").toPath(), UTF8));
		apps.addAll(rows("apps.txt"));
		for (String[] f : rows("faces.txt")) {
			if (!faces.containsKey(f[0])) {
				faces.put(f[0], new ArrayList<String[]>());
			}
			faces.get(f[0]).add(new String[] { f[1], f[2] });
		}
		faceVersion = rows("faceversion.txt").get(0)[0];
	}

	public static synchronized void start(File dataDir) throws IOException {
		stop();
		BackendServer backend = new BackendServer(dataDir);
		backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		backend.server.createContext("/", backend);
		backend.server.start();
		running = backend;
	}

	public static synchronized void stop() {
		if (running != null) {
			running.server.stop(0);
			running = null;
		}
	}

	public static void main(String[] args) throws IOException {
		start(new File(args.length > 0 ? args[0] : "stubs/server/data"));
		System.out.println("backend stand-in serving on 127.0.0.1:80");
	}

	private List<String[]> rows(String name) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(new File(dir, name).toPath(), UTF8)) {
			if (line.trim().length() > 0) {
				rows.add(line.split("\t", -1));
			}
		}
		return rows;
	}

	private void loadPosts(String name, List<Post> list, boolean isBaoshai) throws IOException {
		for (String[] f : rows(name)) {
			Post p = new Post();
			p.id = Integer.parseInt(f[0]);
			p.likes = Integer.parseInt(f[1]);
			p.bads = Integer.parseInt(f[2]);
			p.time = f[3];
			p.author = f[4];
			p.picture = f[5];
			p.content = f[6];
			p.baoshai = isBaoshai;
			setSize(p, Files.readAllBytes(new File(dir, "pic/" + p.picture).toPath()));
			list.add(p);
			posts.put(p.id, p);
		}
	}

	/** Width and height from a PNG's IHDR. */
	static void setSize(Post p, byte[] png) {
		if (png.length >= 24) {
			p.width = ((png[16] & 0xff) << 24) | ((png[17] & 0xff) << 16) | ((png[18] & 0xff) << 8) | (png[19] & 0xff);
			p.height = ((png[20] & 0xff) << 24) | ((png[21] & 0xff) << 16) | ((png[22] & 0xff) << 8) | (png[23] & 0xff);
		}
	}

	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String lower = path.toLowerCase();
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String method = q.containsKey("method") ? q.get("method").toLowerCase() : "";
		String text = null;
		byte[] image = null;
		if (lower.equals("/baozou/ad.php")) {
			text = new Rc4Cipher().crypt(BASE_URL, "ENCODE", AD_KEY, 0) + AD_KEY;
		} else if (lower.equals("/v3/webinfo.aspx")) {
			text = page(newest, q, null);
		} else if (lower.equals("/v3/baoshaiserivce.aspx") && method.equals("list")) {
			text = page(baoshai, q, null);
		} else if (lower.equals("/v3/baoshaiserivce.aspx") && method.equals("search")) {
			text = page(baoshai, q, q.containsKey("key") ? q.get("key") : "");
		} else if (lower.equals("/v3/getcount.aspx") && method.equals("count")) {
			text = newest.size() + "#" + notice.get(0).trim();
		} else if (lower.equals("/v3/getcount.aspx") && method.equals("message")) {
			StringBuilder sb = new StringBuilder();
			for (int i = 1; i < notice.size(); i++) {
				sb.append(i > 1 ? "#" : "").append(notice.get(i));
			}
			text = sb.toString();
		} else if (lower.equals("/xiaoliao/appisvisible.aspx")) {
			text = String.valueOf(apps.size());
		} else if (lower.equals("/xiaoliao/bestshare.html")) {
			text = appList();
		} else if (lower.equals("/v3/userserivce.aspx") && method.equals("getuserinfo")) {
			text = user(q.get("msi") + "#" + q.get("mei"));
		} else if (lower.equals("/v3/userserivce.aspx") && method.equals("getgoodcount")) {
			text = goodCounts(q.containsKey("ids") ? q.get("ids") : "");
		} else if (lower.equals("/v3/userserivce.aspx") && voteKind(method) != null) {
			text = vote(voteKind(method), q.get("params"));
		} else if (lower.equals("/baoman360/xml/imgversion.txt")) {
			text = faceVersion;
		} else if (lower.equals("/baoman360/xml/images.txt")) {
			text = faceList();
		} else if (lower.equals("/baoman360/handler/upload.ashx") && "uploadappimg".equals(lower(q.get("action")))) {
			text = upload(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
		} else if (lower.startsWith("/baoman360/icon/")) {
			image = file("icon/" + path.substring("/baoman360/icon/".length()));
		} else if (lower.startsWith("/pic/")) {
			String name = path.substring("/pic/".length());
			image = uploads.containsKey(name) ? uploads.get(name) : file("pic/" + name);
		}
		byte[] body = text != null ? text.getBytes(UTF8) : image != null ? image : "404 not found".getBytes(UTF8);
		ex.getResponseHeaders().set("Content-Type", text != null ? "text/plain; charset=utf-8"
				: image != null ? "image/png" : "text/plain");
		ex.sendResponseHeaders(text != null || image != null ? 200 : 404, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private byte[] file(String name) throws IOException {
		File f = new File(dir, name);
		return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
	}

	/** A page of posts: anchored at id (0 = newest), ordered by type, with Count the list's size. */
	private String page(List<Post> list, Map<String, String> q, String key) {
		int anchor = number(q.get("id"), 0);
		List<Post> selected = new ArrayList<Post>();
		for (Post p : list) {
			if ((anchor <= 0 || p.id <= anchor) && (key == null || p.content.contains(key))) {
				selected.add(p);
			}
		}
		final String type = lower(q.get("type"));
		Collections.sort(selected, new Comparator<Post>() {
			public int compare(Post a, Post b) {
				int order = 0;
				if ("hot".equals(type)) {
					order = b.likes - a.likes;
				} else if ("good".equals(type)) {
					order = (b.likes - b.bads) - (a.likes - a.bads);
				}
				return order != 0 ? order : b.id - a.id;
			}
		});
		int size = number(q.get("pagesize"), 10);
		size = size > 0 ? size : 10;
		int from = (Math.max(1, number(q.get("page"), 1)) - 1) * size;
		StringBuilder sb = new StringBuilder("[");
		for (int i = from; i < selected.size() && i < from + size; i++) {
			Post p = selected.get(i);
			sb.append(i > from ? "," : "").append("{\"Id\":").append(p.id).append(",\"Count\":").append(list.size())
					.append(",\"F_LikeCount\":").append(p.likes).append(",\"F_badCount\":").append(p.bads)
					.append(",\"F_Content\":").append(json(p.content))
					.append(",\"F_PicUrl\":").append(json(BASE_URL + "/pic/" + p.picture))
					.append(",\"F_Author\":").append(json(p.author)).append(",\"F_Time\":").append(json(p.time))
					.append(",\"F_ImgWidth\":").append(p.width).append(",\"F_ImgHeight\":").append(p.height)
					.append(",\"CommentList\":[");
			for (int j = 0; j < p.comments.size(); j++) {
				String[] c = p.comments.get(j);
				sb.append(j > 0 ? "," : "").append("{\"F_Id\":").append(c[0]).append(",\"F_Time\":").append(json(c[1]))
						.append(",\"F_Content\":").append(json(c[3])).append(",\"F_Author\":").append(json(c[2]))
						.append("}");
			}
			sb.append("]}");
		}
		return sb.append("]").toString();
	}

	private String appList() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < apps.size(); i++) {
			String[] a = apps.get(i);
			sb.append(i > 0 ? "," : "").append("{\"softName\":").append(json(a[1])).append(",\"id\":").append(a[0])
					.append(",\"info\":").append(json(a[5])).append(",\"context\":").append(json(a[6]))
					.append(",\"picUrl\":").append(json(BASE_URL + "/pic/" + a[4]))
					.append(",\"author\":").append(json(a[2])).append(",\"apkname\":").append(json(a[3])).append("}");
		}
		return sb.append("]").toString();
	}

	private String faceList() {
		StringBuilder sb = new StringBuilder("[");
		for (Map.Entry<String, List<String[]>> category : faces.entrySet()) {
			sb.append(sb.length() > 1 ? "," : "").append("{\"category\":").append(json(category.getKey()))
					.append(",\"images\":[");
			List<String[]> images = category.getValue();
			for (int i = 0; i < images.size(); i++) {
				sb.append(i > 0 ? "," : "").append("{\"ID\":").append(json(images.get(i)[0])).append(",\"path\":")
						.append(json(images.get(i)[1])).append("}");
			}
			sb.append("]}");
		}
		return sb.append("]").toString();
	}

	/** Each device (msi#mei) gets its own user, the same one on every call. */
	private String user(String device) {
		User u = users.get(device);
		if (u == null) {
			u = new User();
			u.id = 1001 + users.size();
			u.name = "网友" + u.id;
			u.pass = Integer.toHexString((device + "#" + u.id).hashCode());
			users.put(device, u);
		}
		return "{\"msg\":\"ok\",\"user\":{\"id\":" + u.id + ",\"name\":" + json(u.name) + ",\"pass\":" + json(u.pass)
				+ "}}";
	}

	/** ids joined by '-'; a negative id adds its own '-', so "5--3" is 5 and -3. */
	private String goodCounts(String ids) {
		StringBuilder sb = new StringBuilder("{\"msg\":\"ok\",\"array\":[");
		Matcher m = Pattern.compile("(?:^|-)(-?\\d+)").matcher(ids);
		boolean first = true;
		while (m.find()) {
			long id = Long.parseLong(m.group(1));
			Post p = id == (int) id ? posts.get((int) id) : null;
			// A known post is published (flag 0); anything else is still under review (41).
			sb.append(first ? "" : ",").append("{\"id\":").append(id).append(",\"good\":").append(p != null ? p.likes : 0)
					.append(",\"flag\":").append(p != null ? 0 : 41).append(",\"isBaoshai\":")
					.append(p != null && p.baoshai ? 1 : 0).append("}");
			first = false;
		}
		return sb.append("]}").toString();
	}

	private static String voteKind(String method) {
		if (method.equals("baoshaigood") || method.equals("usergood")) {
			return "good";
		} else if (method.equals("baoshaibad")) {
			return "bad";
		} else if (method.equals("usershare")) {
			return "share";
		} else if (method.equals("usercollect")) {
			return "collect";
		}
		return null;
	}

	/** params = the app's Rc4Cipher of "uid#postId" with PARAMS_KEY; one vote of each kind per user and post. */
	private String vote(String kind, String params) {
		String[] f;
		try {
			f = new Rc4Cipher().crypt(params, "DECODE", PARAMS_KEY, 0).split("#");
		} catch (RuntimeException e) {
			f = new String[0];
		}
		Post p = f.length == 2 && f[1].matches("\\d+") ? posts.get(Integer.valueOf(f[1])) : null;
		if (p == null || !f[0].matches("-?\\d+")) {
			return "{\"msg\":\"error\"}";
		}
		if (!votes.add(f[0] + "#" + p.id + "#" + kind)) {
			return "{\"msg\":\"limit\"}";
		}
		int count;
		if (kind.equals("good")) {
			count = ++p.likes;
		} else if (kind.equals("bad")) {
			count = ++p.bads;
		} else if (kind.equals("share")) {
			count = ++p.shares;
		} else {
			count = ++p.collects;
		}
		return "{\"msg\":\"ok\",\"count\":" + count + "}";
	}

	/** Multipart with the boundary of the Content-Type; lines end with "\r\n", as a multipart server requires. */
	private String upload(String contentType, byte[] data) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		byte[] png = null;
		int b = contentType == null ? -1 : contentType.indexOf("boundary=");
		String body = new String(data, "ISO-8859-1");
		if (b >= 0) {
			String boundary = "--" + contentType.substring(b + "boundary=".length()).trim();
			String[] parts = body.split(Pattern.quote(boundary));
			String eol = "\r\n";
			for (int i = 1; i < parts.length; i++) {
				String part = parts[i];
				int headerEnd = part.indexOf(eol + eol);
				if (part.startsWith("--") || headerEnd < 0) {
					continue;
				}
				String headers = part.substring(0, headerEnd);
				String value = part.substring(headerEnd + 2 * eol.length(), part.length() - eol.length());
				Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
				if (headers.contains("filename=")) {
					png = value.getBytes("ISO-8859-1");
				} else if (name.find()) {
					fields.put(name.group(1), value);
				}
			}
		}
		User user = null;
		String userName = decode(fields.get("name"));
		for (User u : users.values()) {
			if (u.name.equals(userName) && u.pass.equals(fields.get("pass"))) {
				user = u;
			}
		}
		if (user == null || png == null) {
			return "{\"id\":0,\"msg\":" + json("用户名或密码错误") + "}";
		}
		Post p = new Post();
		p.id = Collections.max(posts.keySet()) + 1;
		p.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		p.author = user.name;
		p.picture = "up" + p.id + ".png";
		p.content = fields.containsKey("content") ? decode(fields.get("content")) : "";
		p.baoshai = true;
		setSize(p, png);
		uploads.put(p.picture, png);
		baoshai.add(p);
		posts.put(p.id, p);
		return "{\"id\":" + p.id + ",\"msg\":\"ok\"}";
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int e = pair.indexOf('=');
				q.put(e < 0 ? pair.toLowerCase() : pair.substring(0, e).toLowerCase(), e < 0 ? "" : decode(pair.substring(e + 1)));
			}
		}
		return q;
	}

	private static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	private static String lower(String s) {
		return s == null ? "" : s.toLowerCase();
	}

	private static int number(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return fallback;
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** A JSON string; everything outside printable ASCII as \\uXXXX, so any reader charset gets it right. */
	private static String json(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c > 0x7e) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}
}
