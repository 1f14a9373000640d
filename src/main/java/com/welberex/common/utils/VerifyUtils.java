package com.welberex.common.utils;

import android.graphics.Color;

import java.util.Random;

/**
 * Helpers for the arithmetic check: digits written as Chinese numerals and random dark text
 * colours, so the sum is easy for a person and awkward for a script.
 */
public class VerifyUtils {

    private static final String[] NUMERALS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final Random RANDOM = new Random();

    /**
     * 0 to 9 give their numeral; other values give their decimal digits, each as a numeral.
     */
    public static String numToCharacter(int num) {
        String digits = String.valueOf(Math.abs(num));
        StringBuilder builder = new StringBuilder(num < 0 ? "负" : "");
        for (int i = 0; i < digits.length(); i++) {
            builder.append(NUMERALS[digits.charAt(i) - '0']);
        }
        return builder.toString();
    }

    /**
     * An opaque colour dark enough to read on a white background.
     */
    public static int randomColor() {
        return Color.rgb(RANDOM.nextInt(160), RANDOM.nextInt(160), RANDOM.nextInt(160));
    }
}
