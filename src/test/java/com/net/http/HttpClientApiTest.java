/*
 * Runs HttpClientApi against an in-process HTTP server, which splits each posted form body into
 * the received map, then checks which fields arrive and what the sign holds.
 */
package com.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpClientApiTest {

	private HttpServer server;
	private String url;
	private Map<String, String> received = new HashMap<String, String>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back into url once the server
		// starts.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Reads only the first line and does no URL-decoding, so received keeps values exactly
			// as sent.
			String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), "UTF-8")).readLine();
			for (String pair : body.split("&")) {
				// Limit 2 keeps any '=' inside a value.
				String[] kv = pair.split("=", 2);
				received.put(kv[0], kv[1]);
			}
			byte[] answer = "{\"code\":\"0\"}".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private static ParamBeans params(String name) {
		ParamBeans params = new ParamBeans();
		params.setAccount("acc");
		params.setIdNumber("110101199001011234");
		params.setBanknum("6222020200112233");
		params.setName(name);
		params.setKey("secret");
		return params;
	}

	@Test
	public void simpleCheckSendsSignAndNameEncodedOnce() throws Exception {
		// md5 gives uppercase hex, as this known digest of "abc" shows.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", HttpClientApi.md5("abc"));
		assertEquals("{\"code\":\"0\"}", new HttpClientApi().SimpleCheck(url, Prodcut.T_CARD_SERVICE, params("\u5f20\u4e09")));
		// The sign is md5 of (md5 of account plus idNumber) plus key; the key itself must not be
		// sent.
		assertEquals(HttpClientApi.md5(HttpClientApi.md5("acc110101199001011234") + "secret"), received.get("sign"));
		// The two Chinese characters arrive percent-encoded as UTF-8, once.
		assertEquals("%E5%BC%A0%E4%B8%89", received.get("name"));
		assertFalse(received.containsKey("key"));
		// A simple check leaves level null, so it is not sent.
		assertFalse(received.containsKey("level"));
	}

	@Test
	public void bankCheckSendsLevelAndSignOverBanknum() throws Exception {
		new HttpClientApi().BankCheck(url, Prodcut.T_BANK_3, params("Li"));
		// T_BANK_3 puts level 3 in the form.
		assertEquals("3", received.get("level"));
		// For a bank check the sign covers banknum in place of idNumber.
		assertEquals(HttpClientApi.md5(HttpClientApi.md5("acc6222020200112233") + "secret"), received.get("sign"));
		assertFalse(received.containsKey("key"));
	}

	@Test
	public void checkWithoutNameSendsNoName() throws Exception {
		new HttpClientApi().SimpleCheck(url, Prodcut.T_CARD_SERVICE, params(null));
		// A null name is left out of the form rather than sent empty.
		assertFalse(received.containsKey("name"));
		assertEquals("acc", received.get("account"));
	}
}
