package com.net.http;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLEncodeUtil {
	
	/**
	 * Replaces escaped unicode sequences (a backslash, 'u' and four hex digits)
	 * with the characters they denote.
	 * 
	 * @param str text that may contain escaped unicode sequences
	 * @return the decoded text
	 */
	public static String UnicodeToString(String str) {
		// Group 1 is the whole escape sequence including the backslash; group 2 is just the four
		// hex digits.
		Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
		Matcher matcher = pattern.matcher(str);
		char ch;
		while (matcher.find()) {
			// Four hex digits always fit in one char, e.g. "0041" parses to 65, which is 'A'.
			ch = (char) Integer.parseInt(matcher.group(2), 16);
			// replace substitutes every occurrence of the sequence at once, while the matcher
			// keeps scanning the unchanged input, so a repeated sequence is found again but then
			// has nothing left to replace.
			str = str.replace(matcher.group(1), ch + "");
		}
		return str;
	}
	
	public static void main(String[] args) {
		System.out.println(URLEncodeUtil.UnicodeToString("\u4f60\u73b0\u5728\u6240\u5f97\u5230\u7684\u4e1c\u897f\uff0c\u80af\u5b9a\u662f\u4f60\u4ed8\u51fa\u7684\u3002\u4f46\u4f60\u4ed8\u51fa\u4e86\uff0c\u4f60\u4e0d\u4e00\u5b9a\u5c31\u80fd\u591f\u5f97\u5230\u3002\u5929\u4e0a\u6ca1\u6709\u6389\u4e0b\u9985\u997c\u7684\uff0c\u4f60\u5fc5\u987b\u8981\u81ea\u5df1\u53bb\u594b\u6597\u3002\u8fde\u81ea\u5df1\u90fd\u770b\u4e0d\u8d77\u81ea\u5df1\u7684\u8bdd\uff0c\u522b\u4eba\u4f1a\u770b\u5f97\u8d77\u4f60\u4e48\uff1f\u4eba\uff0c\u81ea\u5632\u53ef\u4ee5\uff0c\u4f46\u4e0d\u80fd\u81ea\u66b4\u81ea\u5f03\u3002\u4eba\uff0c\u8981\u6709\u594b\u6597\u7684\u76ee\u6807\uff0c\u4e0d\u5c1d\u8bd5\uff0c\u4f60\u600e\u4e48\u5c31\u77e5\u9053\u81ea\u5df1\u4e0d\u884c\u5462\uff01\u7537\u4eba\uff0c\u5c31\u5fc5\u987b\u5bf9\u81ea\u5df1\u72e0\u4e00\u70b9"));
	}
	
}
