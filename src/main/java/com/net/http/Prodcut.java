/*
 * Numbers each verification product; valueOf(int) scans the constants for that number and returns
 * null when none matches, such as 5.
 */
package com.net.http;

public enum Prodcut {
	T_CARD_SERVICE(1),
	T_BANK_2(2),
	T_BANK_3(3),
	T_BANK_4(4);

	public int nValue;

	private Prodcut(int val) {
		this.nValue = val;
	}

	public static Prodcut valueOf(int typeNum) {
		Prodcut result = null;
		for (Prodcut product : Prodcut.values()) {
			if (product.nValue == typeNum) {
				result = product;
				break;
			}
		}

		return result;
	}
}
