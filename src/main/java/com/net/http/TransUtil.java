package com.net.http;

import java.lang.reflect.Field;

public class TransUtil {

	/**
	 * Joins the bean's fields that are not null as field=value pairs with '&amp;'; values go as
	 * they stand, so a name already URL-encoded is not encoded again.
	 */
	public static String getUrlParamsByMap(Object bean) throws IllegalAccessException {
		StringBuffer resultBuf = new StringBuffer();
		// Only the class's own fields, not inherited ones; the JDK specifies no order for them.
		for (Field field : bean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(bean);
			if (null != value) {
				// '&' only between pairs; an all-null bean gives "".
				if (resultBuf.length() > 0) {
					resultBuf.append("&");
				}
				resultBuf.append(field.getName() + "=" + value);
			}
		}
		return resultBuf.toString();
	}
}
