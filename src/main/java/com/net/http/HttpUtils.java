/*
 * Sends one form-encoded POST and returns the response body as text, with timeouts from
 * HttpClientApi's static fields; the body is written and closed before the response is read.
 */
package com.net.http;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

	/**
	 * POSTs the form-encoded params to url within HttpClientApi's time limits and returns the
	 * answer read as UTF-8.
	 */
	public String SimpleCheck(String url, String params) throws Exception {
		HttpURLConnection httpUrlConnection = (HttpURLConnection) new URL(url).openConnection();
		httpUrlConnection.setUseCaches(false);
		httpUrlConnection.setConnectTimeout(HttpClientApi.connectTimeOut);
		httpUrlConnection.setReadTimeout(HttpClientApi.readTimeOut);
		httpUrlConnection.setRequestMethod("POST");
		httpUrlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// Output must be enabled before getOutputStream is called, or that call throws.
		httpUrlConnection.setDoOutput(true);
		OutputStream out = httpUrlConnection.getOutputStream();
		out.write(params.getBytes("UTF-8"));
		out.close();

		StringBuffer resultBuf = new StringBuffer();
		char[] buf = new char[1024];
		int n;
		// For an error status getInputStream throws IOException, so callers get an exception, not
		// an error body.
		Reader reader = new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8");
		try {
			while (-1 != (n = reader.read(buf))) {
				resultBuf.append(buf, 0, n);
			}
		} finally {
			// Done in finally so the connection is released even when a read fails.
			reader.close();
			httpUrlConnection.disconnect();
		}
		return resultBuf.toString();
	}
}
