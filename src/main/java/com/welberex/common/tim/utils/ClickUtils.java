/*
 * Debounces clicks per view id by keeping each id's last click time in one static map shared by
 * all callers.
 */
package com.welberex.common.tim.utils;

import java.util.HashMap;

public class ClickUtils {
	// 两次点击按钮之间的点击间隔不能少于2000毫秒
	private static final int MIN_CLICK_DELAY_TIME = 2000;
	private static HashMap<Integer, Long> sLastClickTimeMap = new HashMap<>();

	/**
	 * Returns true when the same id was clicked less than 2000 ms before. The time is recorded
	 * even for rejected clicks, so taps at 0, 1500 and 3000 ms return false, true, true.
	 */
	public static boolean isFastClick(int viewId) {
		boolean flag = false;
		long currentClickTime = System.currentTimeMillis();
		long lastClickTime = getLastClickTime(viewId);
		long timeInterval = (currentClickTime - lastClickTime);
		if (timeInterval < MIN_CLICK_DELAY_TIME) {
			flag = true;
		}
		sLastClickTimeMap.put(viewId, currentClickTime);
		return flag;
	}

	public static void clear() {
		// Forgets every id, so the next click on any view passes.
		sLastClickTimeMap.clear();
	}

	private static Long getLastClickTime(int viewId) {
		Long lastClickTime = sLastClickTimeMap.get(viewId);
		// An id never seen counts as clicked at time 0, so its first click is never fast.
		if (lastClickTime == null) {
			lastClickTime = (long) 0;
		}
		return lastClickTime;
	}

}
