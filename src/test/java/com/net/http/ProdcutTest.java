/*
 * Checks that valueOf maps 3 to T_BANK_3 and returns null for a number with no product.
 */
package com.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ProdcutTest {

	@Test
	public void valueOfFindsProductByNumber() {
		assertEquals(Prodcut.T_BANK_3, Prodcut.valueOf(3));
		assertNull(Prodcut.valueOf(5));
	}
}
