/*
 * Holds one request's fields; TransUtil reads them by reflection, so each field name becomes a
 * form key and a null field is left out of the form.
 */
package com.net.http;

/**
 * Parameters of a verification request; TransUtil sends every field that is not null.
 */
public class ParamBeans {

	private String account;
	private String idNumber;
	private String banknum;
	private String name;
	private String key;
	private String sign;
	/**
	 * Boxed so it stays null, and is not sent, until setLevel is called.
	 */
	private Integer level;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getBanknum() {
		return banknum;
	}

	public void setBanknum(String banknum) {
		this.banknum = banknum;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
