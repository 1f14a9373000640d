/*
 * Declares an empty utility class with no members or behavior.
 */
package com.welberex.common.utils;

public class ImUtils {
}
