/*
 * Shared paging values: cells per selector page and a marker for a cell with no item.
 */
package com.talvovex.paintalphabet.constants;

public class Constants {
	public static final int pageSize = 10;
	public static final int invalidIndex = -1;
}
