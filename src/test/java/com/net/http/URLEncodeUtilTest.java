/*
 * Checks that UnicodeToString decodes each backslash-u escape and leaves an escape with fewer than
 * four hex digits as it stands.
 */
package com.net.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLEncodeUtilTest {

	@Test
	public void decodesEveryEscapeAndLeavesPlainText() {
		assertEquals("\u4f60A\u4f60", URLEncodeUtil.UnicodeToString("\\u4f60\\u0041\\u4f60"));
		assertEquals("plain \\u12 text", URLEncodeUtil.UnicodeToString("plain \\u12 text"));
	}
}
