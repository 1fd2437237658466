/*
 * Checks getconnection against a loopback server that answers 200 on /ok and 404 on any other
 * path, with the same body.
 */
package com.net.http;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpURLConnectionUtilTest {

	@Test
	public void decodesOkBodyAndGivesEmptyOtherwise() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The body holds a literal backslash-u escape and a newline.
			byte[] body = "\\u4f60 a\nb".getBytes("UTF-8");
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		try {
			// The escape is decoded and each line gets a trailing space, so "a\nb" becomes "a b ".
			assertEquals("\u4f60 a b ", HttpURLConnectionUtil.getconnection(url + "/ok"));
			// A non-200 answer gives an empty string.
			assertEquals("", HttpURLConnectionUtil.getconnection(url + "/missing"));
		} finally {
			server.stop(0);
		}
	}
}
