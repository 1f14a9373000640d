/*
 * Static helpers that mask and check phone-number strings, shorten large counts with a "w" suffix,
 * read colors, strings and dimensions from the application context, and build image directories
 * and timestamped image file names. Each resource getter goes through
 * BaseApplication.getAppContext(), so it needs that context to be set before it is called. The
 * directory helpers create their folder when it is missing, and the file-name helpers pair with
 * them by taking such a directory path.
 */
package com.welberex.task.utils;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.welberex.base.base.BaseApplication;

import java.io.File;
import java.util.Locale;

public class Utils {

    private static final String DEFAULT_PHONE_FORMAT_STR = "*";

    //等级标签
    private static final String TAG_LEVEL1 = "1";//等级标签-打野侠
    private static final String TAG_LEVEL2 = "2";//等级标签-打野王
    private static final String TAG_LEVEL3 = "3";//等级标签-打野神
    private static final String TAG_LEVEL4 = "4";//等级标签-打野魔

    public static final String TAG_ANCHOR = "5";//主播
    public static final String TAG_MANAGER = "6";//房管

    public static final String TAG_ANCHOR_MY = "7";//我的成员标签 - 主播

    private static final String TAG_NEW = "1";//更新标签-新
    private static final String TAG_HOT = "2";//更新标签-爆
    private static final String TAG_OWN = "3";//更新标签-已订阅
    public static final String IMAGE_JPG = "jpg";
    public static final String IMAGE_PNG = "png";

    /**
     * 隐藏手机号中层，默认格式化为：123****1234
     *
     * @param phones 需要格式化的手机号
     * @return 已经满足需求的手机号
     */
    public static String formatPhone(String phones){
        return formatPhone(phones,DEFAULT_PHONE_FORMAT_STR);
    }

    /**
     * 隐藏手机号中层
     * @param phones 需要格式化的手机号
     * @param format 以什么形式来隐藏，默认为 *
     *
     * @return 标准格式的手机号
     */
    public static String formatPhone(String phones,String format){
        if (TextUtils.isEmpty(phones)) {
            return "";
        }
        // Masks only strings of at least 11 characters that do not already contain the mask. It
        // keeps the first 3 characters, puts four copies of format in place of indexes 3 to 6, and
        // keeps the rest from index 7, so "13812345678" becomes "138****5678". A second call
        // leaves the result unchanged, and shorter strings come back as they are.
        if (!phones.contains(format) && phones.length() >= 11) {
            return phones.substring(0, 3) + format + format + format + format + phones.substring(7);
        }
        return phones;
    }

    /**
     *
     * @param strPhone 需要判断的手机号
     * @return 返回是否是手机号，true，是手机号  false 不是，11位数
     */
    public static boolean isPhone(String strPhone){
        // Checks only the length and the leading "1", not that every character is a digit, so
        // "1abcdefghij" also passes.
        return !TextUtils.isEmpty(strPhone) && strPhone.length() == 11 && strPhone.startsWith("1");
    }

    /**
     * @param strPhone 需要判断的手机号
     * @return 返回是否是手机号，true，是手机号  false 不是，大于6位数
     */

    public static boolean isPhones(String strPhone){
        // Accepts any non-empty string longer than 6 characters, whatever its content.
        if (!TextUtils.isEmpty(strPhone) && strPhone.length() > 6) {
            return true;
        }else {
            return false;
        }
    }
    /**
     *
     * @param strPhone 需要判断的手机号
     * @return 返回是否是手机号，true，不是手机号  false 是，11位数
     */
    public static boolean isNotPhone(String strPhone){
        // Exact negation of isPhone.
        return TextUtils.isEmpty(strPhone) || strPhone.length() != 11 || !strPhone.startsWith("1");
    }

    /**
     * @param strPhone 需要判断的手机号
     * @return 返回是否是手机号，true，不是手机号  false 是，大于6位数
     */

    public static boolean isNotPhones(String strPhone){
        // Exact negation of isPhones, since a length below 7 is the same as a length not above 6.
        return TextUtils.isEmpty(strPhone) || strPhone.length() <7;
    }

    public static String formatNumber( long number) {
        // Values below 10000, negatives included, are printed unchanged. Larger values are divided
        // by 10000 and given two decimals, so 123456 becomes "12.35w", with the decimal separator
        // of the default locale.
        if (number<10000){
            return String.valueOf(number);
        }else {
            return String.format(Locale.getDefault(),"%.2fw",(float) number/10000f);
        }
    }

    public static String formatLiveNumber( long number) {
        // Same as formatNumber but with one decimal, so 123456 becomes "12.3w".
        if (number<10000){
            return String.valueOf(number);
        }else {
            return String.format(Locale.getDefault(),"%.1fw",(float) number/10000f);
        }
    }

    public static int getColor(int id){
        return ContextCompat.getColor(BaseApplication.getAppContext(),id);
    }

    public static Drawable getDrawable(int id){
        return ContextCompat.getDrawable(BaseApplication.getAppContext(),id);
    }

    public static String getString(int id){
        return BaseApplication.getAppContext().getString(id);
    }

    public static String getString(int resId, Object... formatArgs){
        return BaseApplication.getAppContext().getString(resId,formatArgs);
    }

    public static int getDimensionPixelSize( int id){
        return BaseApplication.getAppContext().getResources().getDimensionPixelSize(id);
    }

    public static float getDimension( int id){
        return BaseApplication.getAppContext().getResources().getDimension(id);
    }


    public static String getImageSaveDir() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Uses a "Txmall" folder under the shared public Pictures directory. The result of mkdirs
        // is ignored, so the returned path may not exist if creation fails.
        File dir = new File(path.getAbsolutePath() + "/Txmall");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getImageCacheDir() {
        File dir;
        // Uses the app-specific external "image" folder when external storage is mounted, and
        // otherwise an "image" folder under the internal files directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = BaseApplication.getAppContext().getExternalFilesDir("image");
        } else {
            dir = new File(BaseApplication.getAppContext().getFilesDir().getAbsolutePath() + "/image");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static File getImagePngSaveFile(String dir) {
        return getImageSaveFile(dir, IMAGE_PNG);
    }

    public static File getImageJpgSaveFile(String dir) {
        return getImageSaveFile(dir, IMAGE_JPG);
    }

    public static File getImageSaveFile(String dir, String extension) {
        // Any extension not ending in "jpg" becomes png, so "jpeg" or "JPG" give a .png name.
        // Names come from the current millisecond, so two calls within the same millisecond return
        // the same file.
        extension = extension.endsWith(IMAGE_JPG) ? IMAGE_JPG : IMAGE_PNG;
        return new File(dir, "Txmall" + System.currentTimeMillis() + "." + extension);
    }

}
