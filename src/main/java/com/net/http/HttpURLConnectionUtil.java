/*
 * Fetches a URL with a GET request and returns the body as one string. Each line has its escaped
 * unicode sequences decoded by URLEncodeUtil.UnicodeToString, and the lines are joined with
 * spaces.
 */
package com.net.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConnectionUtil {

	public static String getconnection(String baiduUrl) throws Exception {
		StringBuffer resultBuf = new StringBuffer();
		String line = null;
		URL url = new URL(baiduUrl);
		HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();
		httpUrlConnection.setUseCaches(false);
		
		httpUrlConnection.setConnectTimeout(10000);
		httpUrlConnection.setReadTimeout(10000);
		httpUrlConnection.setRequestMethod("GET");
		httpUrlConnection.connect();
		int response_code = httpUrlConnection.getResponseCode();
		// Any status other than 200 skips reading, and an empty string is returned.
		if( HttpURLConnection.HTTP_OK == response_code ){
			BufferedReader reader = new BufferedReader( new InputStreamReader( httpUrlConnection.getInputStream(), "utf-8"  ));
			try {
				while( null != (line = reader.readLine()) ){
					String str  = URLEncodeUtil.UnicodeToString(line);
					// Every line gets a trailing space, so lines "a" and "b" yield "a b ".
					resultBuf.append(str + " ");
				}
			} finally {
				reader.close();
				httpUrlConnection.disconnect();
			}
		}
		return resultBuf.toString();
	}

}
