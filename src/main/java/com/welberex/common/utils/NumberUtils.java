/*
 * Turns numeric strings and numbers into short display text. formatBigNum, formatNum, formatNum2
 * and both formatNumStr versions share one scheme: compare with BigDecimal thresholds, divide
 * exactly by 1000, 10000 or 100000000, cut the quotient's text at the decimal point, then append a
 * unit. They differ in thresholds, cap text, decimal handling and whether exceptions are caught.
 * The mark-split methods build a DecimalFormat pattern from a group length and a precision, and
 * createSplitFormat installs the chosen grouping symbol.
 */
package com.welberex.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumberUtils {
    //判断字符串为数值型
    public static boolean isNumeric(String str) {
        // Scans from the last character back and returns false at the first non-digit. An empty
        // string returns true and a null one throws. A sign or decimal point, as in "-3" or "1.5",
        // counts as non-numeric.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @desc 将长数字转换为k(1000)、w(10000)、亿的倍数，小数点后有值保留一位，无值不保留
     */
    public static String formatBigNum(String value) {
        // Values under 1000 are returned as they are. From 1000 to below 10000 the value is
        // divided by 1000 and cut, not rounded, to one decimal. For example, 1234 and 1299 both
        // give "1.2k", and 1050 gives "1k". From 10000 up it goes on in "w" and then "亿".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            // Because of this check, negatives and decimals give "0" rather than a shortened
            // value.
            if (!isNumeric(value)) {
                return "0";
            }
            BigDecimal Kthousand = new BigDecimal("1000");
            BigDecimal tenThousand = new BigDecimal("10000");
            BigDecimal hundredMillion = new BigDecimal("100000000");
            BigDecimal num = new BigDecimal(value);
            String data = "";
            String unit = "";

            if (num.compareTo(Kthousand) == -1) {
                data = "";
                unit = "";
                sb.append(num.toString());
            } else if ((num.compareTo(Kthousand) == 0 || num.compareTo(Kthousand) == 1) && (num.compareTo(tenThousand) == -1)) {
                // divide without a scale is exact, and a power-of-ten divisor always gives a
                // terminating quotient, so this does not throw. 1000 becomes "1" and 2500 becomes
                // "2.5".
                data = num.divide(Kthousand).toString();
                unit = "k";
            } else if (num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || (num.compareTo(hundredMillion) == -1)) {
                // Reached for 10000 up to 99999999, since values under 10000 took the earlier
                // branches. 123456 gives "12.3456" and then "12.3w".
                data = num.divide(tenThousand).toString();
                unit = "w";
            } else if (num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1) {
                // 250000000 gives "2.5" and so "2.5亿".
                data = num.divide(hundredMillion).toString();
                unit = "亿";
            }
            if (!"".equals(data)) {
                // Only the first digit after the point is checked, and if it is 0 the whole
                // fraction is dropped. So 100500 ("10.05") gives "10w", while 105000 gives
                // "10.5w".
                int i = data.indexOf(".");
                if (i == -1) {
                    sb.append(data);
                    sb.append(unit);
                } else {
                    // 判断小数点后是否为0
                    if (!data.substring(i + 1, i + 2).equals("0")) {
                        sb.append(data.substring(0, i + 2));
                        sb.append(unit);
                    } else {
                        sb.append(data.substring(0, i));
                        sb.append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                sb.append("0");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception returns the input text unchanged.
            return value;
        }
    }

    /**
     * @param isshow 显示999+
     * @desc 将长数字转换为w(10000)、亿的倍数，小数点后有值保留一位，无值不保留
     */
    public static String formatNum(String value, Boolean isshow) {
        try {
            StringBuffer sb = new StringBuffer();
            if (TextUtils.isEmpty(value) || value.equals("")) {
                return "0";
            }
            // Spaces anywhere are removed first, so "12 345" is read as 12345; a string of only
            // spaces gives "0".
            if (value.contains(" ")) {
                value = value.replaceAll(" ", "");
                if (TextUtils.isEmpty(value) || value.equals("")) {
                    return "0";
                }
            }
            if (isshow == null) {
                isshow = false;
            }
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal tenThousand = new BigDecimal("10000");
            BigDecimal hundredMillion = new BigDecimal("100000000");
            // BigDecimal accepts signs, decimals and exponents. Text it cannot parse throws, and
            // the catch returns the space-stripped value.
            BigDecimal num = new BigDecimal(value);
            String data = "";
            String unit = "";
            // 判断如果大于999 显示999+
            if (isshow) {
                if (num.compareTo(thousand) == 0 || num.compareTo(thousand) == 1) {
                    return "999+";
                } else {
                    return value;
                }
            }
            // Everything under 10000, negatives included, is shown as BigDecimal's own text, so
            // "-50000" stays "-50000".
            if (num.compareTo(tenThousand) == -1) {
                data = "";
                unit = "";
                sb.append(num.toString());
            } else if (num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || (num.compareTo(hundredMillion) == -1)) {
                // 56789 gives "5.6789" and then "5.6w"; the cut truncates rather than rounds.
                data = num.divide(tenThousand).toString();
                unit = "w";
            } else if (num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1) {
                data = num.divide(hundredMillion).toString();
                unit = "亿";
            }
            if (!"".equals(data)) {
                int i = data.indexOf(".");
                if (i == -1) {
                    sb.append(data);
                    sb.append(unit);
                } else {
                    // 判断小数点后是否为0
                    if (!data.substring(i + 1, i + 2).equals("0")) {
                        sb.append(data.substring(0, i + 2));
                        sb.append(unit);
                    } else {
                        sb.append(data.substring(0, i));
                        sb.append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                sb.append("0");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * @param isshow 显示999+
     * @desc 将长数字转换为w(10000)、亿的倍数，保留2位小数，保留负号
     */
    public static String formatNum2(String value, Boolean isshow) {
        try {
            String minus = "-";
            StringBuffer sb = new StringBuffer();
            if (TextUtils.isEmpty(value) || value.equals("")) {
                return "0";
            }
            if (value.contains(" ")) {
                value = value.replaceAll(" ", "");
                if (TextUtils.isEmpty(value) || value.equals("")) {
                    return "0";
                }
            }
            if (isshow == null) {
                isshow = false;
            }
            // Every '-' is stripped, and a single one is put back on the final result. So "-12345"
            // is processed as 12345 and returns "-1.23w".
            if (value.contains("-")) {
                value = value.replaceAll("-", "");
            } else {
                minus = "";
            }
            BigDecimal thousand = new BigDecimal("1000");
            BigDecimal tenThousand = new BigDecimal("10000");
            BigDecimal hundredMillion = new BigDecimal("100000000");
            BigDecimal num = new BigDecimal(value);
            String data = "";
            String unit = "";
            // 判断如果大于999 显示999+
            if (isshow) {
                // The "999+" cap carries no sign. The under-1000 case returns the value with its
                // minus restored.
                if (num.compareTo(thousand) == 0 || num.compareTo(thousand) == 1) {
                    return "999+";
                } else {
                    return minus + value;
                }
            }
            // Values under 10000 are not padded to two decimals, so "-12.5" returns "-12.5".
            if (num.compareTo(tenThousand) == -1) {
                data = "";
                unit = "";
                sb.append(num.toString());
            } else if (num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || (num.compareTo(hundredMillion) == -1)) {
                data = num.divide(tenThousand).toString();
                unit = "w";
            } else if (num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1) {
                data = num.divide(hundredMillion).toString();
                unit = "亿";
            }

            if (!"".equals(data)) {
                int i = data.indexOf(".");
                if (i == -1) {
                    // Whole quotients are padded: 20000 gives "2.00w".
                    sb.append(data + ".00");
                    sb.append(unit);
                } else {
                    // A single fractional digit gets a trailing zero, so 25000 gives "2.50w".
                    // Longer fractions are cut after two digits, so 12399 gives "1.23w".
                    int length = data.split("\\.")[1].length();
                    if (length == 1) {
                        sb.append(data.substring(0, i + 1 + 1) + "0");
                        sb.append(unit);
                    } else {
                        sb.append(data.substring(0, i + 1 + 2));
                        sb.append(unit);
                    }
                }
            }
            if (sb.length() == 0) {
                sb.append("0");
            }
            return minus + sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // By this point value has had its spaces and minus signs removed.
            return value;
        }
    }

    /**
     * Same as formatNumStr(value, false).
     */
    public static StringBuffer formatNumStr(String value) {
        return formatNumStr(value, false);
    }

    /**
     * @param isshow 显示99+
     * @desc 将长数字转换为W(10000)、亿的倍数，小数点后有值保留一位，无值不保留
     */
    public static StringBuffer formatNumStr(String value, Boolean isshow) {
        StringBuffer sb = new StringBuffer();
        BigDecimal hundred = new BigDecimal("100");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        // There is no try here. Null, empty or non-numeric text throws from BigDecimal to the
        // caller, and a null isshow throws when it is unboxed below.
        BigDecimal num = new BigDecimal(value);
        String data = "";
        String unit = "";
        // 判断如果大于99 显示99+
        if (isshow) {
            // The cap is 100 here: 100 and up give "99+", and anything lower returns the original
            // text.
            if (num.compareTo(hundred) == 0 || num.compareTo(hundred) == 1) {
                return sb.append("99+");
            } else {
                return sb.append(value);
            }
        }
        if (num.compareTo(tenThousand) == -1) {
            // Unlike formatNum, small values also go through the decimal cut below, so "3.75"
            // gives "3.7" and "12.05" gives "12".
            data = num.toString();
            unit = "";
        } else if (num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || (num.compareTo(hundredMillion) == -1)) {
            data = num.divide(tenThousand).toString();
            // The unit is an uppercase "W"; 15000 gives "1.5W".
            unit = "W";
        } else if (num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1) {
            data = num.divide(hundredMillion).toString();
            unit = "亿";
        }

        if (!"".equals(data)) {
            int i = data.indexOf(".");
            if (i == -1) {
                sb.append(data);
                sb.append(unit);
            } else {
                // 判断小数点后是否为0
                if (!data.substring(i + 1, i + 2).equals("0")) {
                    sb.append(data.substring(0, i + 2));
                    sb.append(unit);
                } else {
                    sb.append(data.substring(0, i));
                    sb.append(unit);
                }
            }
        }
        if (sb.length() == 0) {
            sb.append("0");
        }
        return sb;
    }

    /**
     * @param isshow 显示99+
     * @desc 将长数字转换为W(10000)、亿的倍数，小数点后有值保留一位，无值不保留
     */
    public static StringBuffer formatNumStr(long value, Boolean isshow) {
        StringBuffer sb = new StringBuffer();
        BigDecimal hundred = new BigDecimal("100");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        // A long converts with scale 0, so values under 10000 have no point and are appended
        // whole. The rest matches the String version.
        BigDecimal num = new BigDecimal(value);
        String data = "";
        String unit = "";
        // 判断如果大于99 显示99+
        if (isshow) {
            if (num.compareTo(hundred) == 0 || num.compareTo(hundred) == 1) {
                return sb.append("99+");
            } else {
                return sb.append(value);
            }
        }
        if (num.compareTo(tenThousand) == -1) {
            data = num.toString();
            unit = "";
        } else if (num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || (num.compareTo(hundredMillion) == -1)) {
            data = num.divide(tenThousand).toString();
            unit = "W";
        } else if (num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1) {
            data = num.divide(hundredMillion).toString();
            unit = "亿";
        }

        if (!"".equals(data)) {
            int i = data.indexOf(".");
            if (i == -1) {
                sb.append(data);
                sb.append(unit);
            } else {
                // 判断小数点后是否为0
                if (!data.substring(i + 1, i + 2).equals("0")) {
                    sb.append(data.substring(0, i + 2));
                    sb.append(unit);
                } else {
                    sb.append(data.substring(0, i));
                    sb.append(unit);
                }
            }
        }
        if (sb.length() == 0) {
            sb.append("0");
        }
        return sb;
    }

    /**
     * @desc 截取小数点前的部分，没有小数点时返回"0"
     */
    public static String removeDecimal(String value) {
        try {
            StringBuffer sb = new StringBuffer();
            if (!"".equals(value)) {
                int i = value.indexOf(".");
                // i > 0 needs at least one character before the point. "12.7" gives "12", while
                // ".5" and "15" both fall through to "0".
                if (i > 0) {
                    sb.append(value.substring(0, i));
                }
            }
            if (sb.length() == 0) {
                sb.append("0");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // A null value throws inside the try, so null is returned.
            return value;
        }
    }


    /**
     * 格式化数字，根据逗号分割
     *
     * @param num   数字
     * @return String
     */
    public static String formatNumberWithMarkSplit(double num) {
        // Groups by three with a comma and keeps two decimals.
        return formatNumberWithMarkSplit(num, ",", 3, 2);
    }

    /**
     * 格式化数字，根据逗号分割
     *
     * @param num       数字
     * @param isccurate 小数点后精度
     * @return String
     */
    public static String formatNumberWithMarkSplit(double num, int isccurate) {
        return formatNumberWithMarkSplit(num, ",", 3, isccurate);
    }

    /**
     * 格式化数字，根据逗号分割
     *
     * @param num       数字
     * @param split     分隔符 一般是逗号，也可以空格，其他的
     * @param splitLen  分隔长度，分隔长度为3，也就是从右边开始三位就加一个分隔符
     * @param isccurate 小数点后精度
     * @return String
     */
    public static String formatNumberWithMarkSplit(double num, String split, int splitLen, int isccurate) {
        // The pattern is splitLen '#' characters, a comma, splitLen-1 more '#', then '0', plus a
        // point and isccurate zeros when isccurate > 0. With 3 and 2 that is "###,##0.00", whose
        // group size is the splitLen digits after the comma. splitLen of 0 makes substring(0, -1)
        // throw.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < splitLen; i++) {
            builder.append("#");
        }
        //  #,##0.00
        StringBuilder formatBuilder = new StringBuilder(builder + "," + builder.substring(0, splitLen - 1) + (isccurate > 0 ? "0." : "0"));
        for (int i = 0; i < isccurate; i++) {
            formatBuilder.append("0");
        }
        // DecimalFormat rounds HALF_EVEN and uses the default locale's decimal symbol, with split
        // as the grouping symbol. So 1234567.891 gives "1,234,567.89" where the locale uses '.'.
        DecimalFormat decimalFormat = createSplitFormat(formatBuilder.toString(), split);
        return decimalFormat.format(num);
    }

    private static DecimalFormat createSplitFormat(String pattern, String split) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        // An empty split turns grouping off. Otherwise only its first character is used, so " ,"
        // groups with a space.
        if (split.length() == 0) {
            decimalFormat.setGroupingUsed(false);
        } else {
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            symbols.setGroupingSeparator(split.charAt(0));
            decimalFormat.setDecimalFormatSymbols(symbols);
        }
        return decimalFormat;
    }


    /**
     * 格式化数字，根据逗号分割
     *
     * @param num   数字
     * @return String
     */
    public static String formatIntNumberWithMarkSplit(int num) {
        return formatIntNumberWithMarkSplit(num, ",", 3);
    }

    /**
     * 格式化数字，根据逗号分割
     *
     * @param num       数字
     * @param split     分隔符 一般是逗号，也可以空格，其他的
     * @param splitLen  分隔长度，分隔长度为3，也就是从右边开始三位就加一个分隔符
     * @return String
     */
    public static String formatIntNumberWithMarkSplit(int num, String split, int splitLen) {
        // The pattern is a comma followed by splitLen '#', which sets the group size to splitLen;
        // with 4, 12345678 gives "1234,5678".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < splitLen; i++) {
            builder.append("#");
        }
        //  ,###
        StringBuilder formatBuilder = new StringBuilder(","+builder);
        // 1234567 formats as "1,234,567" with no fraction digits. The grouping symbol is
        // split.
        DecimalFormat decimalFormat = createSplitFormat(formatBuilder.toString(), split);
        return decimalFormat.format(num);
    }
}
