/*
 * Stand-in for the real-name and bank card verification service that HttpClientApi posts to.
 * It holds no ID or card records: it recomputes the request's sign with the account's key and
 * answers in one line whether it matched, with the fields it received.
 * Run: java stubs/CheckServer.java PORT ACCOUNT=KEY [ACCOUNT=KEY ...]
 */
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;

import com.sun.net.httpserver.HttpServer;

public class CheckServer {

	public static void main(String[] args) throws Exception {
		Map<String, String> keys = new HashMap<String, String>();
		for (int i = 1; i < args.length; i++) {
			String[] kv = args[i].split("=", 2);
			keys.put(kv[0], kv[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Map<String, String> fields = new TreeMap<String, String>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				if (2 == kv.length) {
					fields.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
				}
			}
			String account = fields.get("account");
			String signed = account + fields.get(fields.containsKey("level") ? "banknum" : "idNumber");
			boolean matched = keys.containsKey(account) && md5(md5(signed) + keys.get(account)).equals(fields.get("sign"));
			byte[] answer = ((matched ? "matched " : "refused ") + fields).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		System.out.println("CheckServer listening on http://127.0.0.1:" + args[0] + "/");
	}

	static String md5(String txt) {
		try {
			return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(txt.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
