/*
 * Builds signed parameter strings for two verification requests and sends them through HttpUtils.
 * Each public method changes the given ParamBeans in place. When the product type matches, it
 * computes a double MD5 signature, clears the key and URL-encodes the name. It then flattens the
 * bean with TransUtil and passes it to HttpUtils.SimpleCheck with the url.
 */
package com.net.http;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpClientApi {

	public String ocrJsonString = "";

	public static int connectTimeOut = 60000;
	public static int readTimeOut = 60000;

	/**
	 * Returns the MD5 of the UTF-8 bytes as 32 uppercase hex characters, two per byte, or an empty
	 * string on either exception.
	 */
	static String md5(String txt) {
		try {
			byte[] bTxt = txt.getBytes("UTF-8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bHash = md.digest(bTxt);

			StringBuffer sbMD5 = new StringBuffer();
			for (byte b : bHash) {
				sbMD5.append(String.format("%02X", b & 0xff));
			}
			return sbMD5.toString();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
			return "";
		}
	}
	
	// 实名认证
	public String SimpleCheck(String url, Prodcut type, ParamBeans params) throws Exception  {
		if (type == Prodcut.T_CARD_SERVICE) {
			// The signature is md5(md5(account + idNumber) + key); it is computed before the key
			// is cleared and the name encoded, so the name never enters it.
			params.setSign(md5(md5(params.getAccount() + params.getIdNumber()) + params.getKey()));
			
			params.setKey(null);
			
			if (null != params.getName()) {
				String name = "";

				try {
					name = java.net.URLEncoder.encode(params.getName(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				params.setName(name);
			}
		}
		
		HttpUtils httpUtils = new HttpUtils();

		String strParams = TransUtil.getUrlParamsByMap(params);
		return httpUtils.SimpleCheck(url, strParams);
	}

	// 银行卡验证
	public String BankCheck(String url, Prodcut type, ParamBeans params) throws Exception  {
		if ((type == Prodcut.T_BANK_2) || (type == Prodcut.T_BANK_3) || (type == Prodcut.T_BANK_4)) {
			// The level comes from the enum value, so T_BANK_3 gives 3.
			params.setLevel(type.nValue);
			params.setSign(md5(md5(params.getAccount() + params.getBanknum()) + params.getKey()));
			params.setKey(null);

			if (null != params.getName()) {
				String name = "";

				try {
					name = java.net.URLEncoder.encode(params.getName(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				params.setName(name);
			}
		}
		
		HttpUtils httpUtils = new HttpUtils();

		String strParams = TransUtil.getUrlParamsByMap(params);
		return httpUtils.SimpleCheck(url, strParams);
	}
}
