/*
 * Forwards each log level to the same QLog level after mixTag adds a fixed prefix to the tag, so a
 * tag such as "Chat" is logged as "EGOIM-Chat".
 */
package com.welberex.common.tim.utils;

import com.tencent.imsdk.log.QLog;

public class IMLog extends QLog {
	
	private static final String PRE = "EGOIM-";
	
	private static String mixTag(String tag) {
		return PRE + tag;
	}
	
	public static void v(String strTag, String strInfo) {
		QLog.v(mixTag(strTag), strInfo);
	}

	public static void d(String strTag, String strInfo) {
		QLog.d(mixTag(strTag), strInfo);
	}

	public static void i(String strTag, String strInfo) {
		QLog.i(mixTag(strTag), strInfo);
	}

	public static void w(String strTag, String strInfo) {
		QLog.w(mixTag(strTag), strInfo);
	}

	public static void e(String strTag, String strInfo) {
		QLog.e(mixTag(strTag), strInfo);
	}
}
