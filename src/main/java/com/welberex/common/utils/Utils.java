/*
 * Static helpers for UI text: masking and checking phone numbers, shortening counts, joining
 * lists, resolving resources through the application context held by BaseApplication, locating
 * cached gift animation files, and building SpannableStrings whose leading spaces carry tag
 * images. The tag text comes from getTagString or getTagStringsLevel, which pick a drawable per
 * flag through a goods or a person lookup; the chat and person helpers build the flag lists first.
 * The only mutable static state is the last-click time used by isFast.
 */
package com.welberex.common.utils;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.base.BaseApplication;
import com.welberex.common.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Utils {
    /**
     * Goods flags and person flags reuse the same strings, so "1" means the new-goods icon in
     * getGoodsTagDrawable but the grey icon in getPersonTagDrawable; each set only has meaning
     * inside its own lookup.
     */
    private static final String TAG_NEW = "1";
    private static final String TAG_HOT = "2";
    private static final String TAG_OWN = "3";
    private static final String TAG_LEVEL1 = "1";
    private static final String TAG_LEVEL2 = "2";
    private static final String TAG_LEVEL3 = "3";
    private static final String TAG_LEVEL4 = "4";
    public static final String TAG_ANCHOR = "5";
    public static final String TAG_MANAGER = "6";
    public static final String TAG_ANCHOR_MY = "7";
    /**
     * Time in milliseconds of the last call isFast let through; it starts at 0, so the first call
     * is never fast.
     */
    private static long oldTime;
    private static final String DEFAULT_PHONE_FORMAT_STR = "*";

    /**
     * The 1200 ms window is measured from the last accepted call, because rejected calls leave
     * oldTime alone: after an accepted call at t, a call at t+1000 returns true and one at t+1300
     * returns false and becomes the new reference.
     */
    public static boolean isFast() {
        long time = System.currentTimeMillis();
        boolean isFast = time - oldTime < 1200;
        if (isFast) {
            return true;
        } else {
            oldTime = time;
            return false;
        }
    }

    /**
     *    格式化手机号
     */
    public static String formatPhone(String phone) {
        return formatPhone(phone, DEFAULT_PHONE_FORMAT_STR);
    }

    /**
     * 格式化手机号
     *
     * @param formatStr 手机号格式化替换字符
     */
    public static String formatPhone(String phone, String formatStr) {
        // Strings under 11 characters, or already containing the mask, come back unchanged;
        // otherwise characters 3 to 6 become four mask characters, e.g. 12345678901 becomes
        // 123****8901.
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return (phone.contains(formatStr) || phone.length() < 11) ? phone : phone.substring(0, 3) + formatStr + formatStr + formatStr + formatStr + phone.substring(7);
    }

    public static String substringLength(String phone) {
        if (StringUtils.isEmpty(phone)) {
            return "";
        }
        // Keeps at most 11 characters and appends "..." only when it cut something.
        return phone.length() > 11 ? phone.substring(0, 11) + "..." : phone;
    }

    /**
     * 是否不是手机和固话
     */
    public static boolean isNotPhones(String phone) {
        // True for empty input or fewer than 7 characters; isPhones below returns the opposite for
        // every input.
        return TextUtils.isEmpty(phone) || phone.length() < 7;
    }

    public static boolean isPhones(String phones) {
        if (TextUtils.isEmpty(phones)) {
            return false;
        }
        return phones.length() > 6;
    }

    public static String formatNumber(String fansCount) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, so callers
        // must pass digits.
        return formatNumber(Long.parseLong(fansCount));
    }

    public static String formatNumber(long fansCount) {
        // Values below 10000, negatives included, are shown as-is; larger ones are divided by
        // 10000 with two decimals and a "w" suffix, e.g. 12345 gives "1.23w", using the device
        // locale's decimal separator.
        if (fansCount < 10000) {
            return String.valueOf(fansCount);
        }
        return String.format(Locale.getDefault(), "%.2fw", fansCount / 10000f);
    }

    public static boolean isNotPhone(String phoneNum) {
        // Accepts only 11-character strings starting with "1"; no other character is checked.
        return TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11 || !phoneNum.startsWith("1");
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), drawableId);
    }

    public static String getString(int stringId) {
        return BaseApplication.getAppContext().getString(stringId);
    }

    public static String getString(int stringId, Object... args) {
        return BaseApplication.getAppContext().getString(stringId, args);
    }

    public static float getDimension(int dimension) {
        return BaseApplication.getAppContext().getResources().getDimension(dimension);
    }

    public static String generateStr(List<String> list) {
        return generateStr(list, ",");
    }

    public static String generateStr(List<String> list, String concat) {
        // The separator goes only between elements, e.g. [a, b, c] with "," gives "a,b,c"; a null
        // or empty list gives an empty string.
        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder(list.get(0));
            for (int i = 1, size = list.size(); i < size; i++) {
                sb.append(concat).append(list.get(i));
            }
            return sb.toString();
        }
        return "";
    }

    public static <T> String generateStr(List<T> list, Function<T, String> mapper) {
        return generateStr(list, ",", mapper);
    }

    public static <T> String generateStr(List<T> list, String concat, Function<T, String> mapper) {
        if (list != null && !list.isEmpty()) {
            // Same joining as above, with mapper applied to each element once, in list order.
            StringBuilder sb = new StringBuilder(mapper.apply(list.get(0)));
            for (int i = 1, size = list.size(); i < size; i++) {
                sb.append(concat).append(mapper.apply(list.get(i)));
            }
            return sb.toString();
        }
        return "";
    }

    public static int getDimensionPixelSize(int dimension) {
        return BaseApplication.getAppContext().getResources().getDimensionPixelSize(dimension);
    }

    public static String getGiftDir() {
        String dir;
        // Uses the app-specific external "svga" folder when external storage is mounted, else an
        // "svga" path under internal files; that internal path is only built as a string here, so
        // this method does not create the folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = BaseApplication.getAppContext().getExternalFilesDir("svga").getAbsolutePath();
        } else {
            dir = BaseApplication.getAppContext().getFilesDir().getAbsolutePath() + "/svga";
        }
        return dir;
    }

    public static File getGiftFile(String giftDir, String url) {
        File giftFile;
        String fileName;
        // The file name is the text after the last slash, so "a/b/c.svga" maps to c.svga inside
        // giftDir; a url without a slash is used whole.
        if (url.contains("/")) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } else {
            fileName = url;
        }
        giftFile = new File(giftDir, fileName);
        return giftFile;
    }

    public static CharSequence getChatTagStringLevel(
            String name, String content,
            List<String> tags, String level) {
        // The list is changed during this call by getTagStringsLevel, which adds and removes an
        // entry, so tags must be a mutable list.
        CharSequence text = Utils.getPersonTagStringLevel(name + "：" + content, tags, level);
        // The built text is one space per tag plus one for the placeholder, then the name, so the
        // name starts at tags.size() + 1; with two tags it is three spaces, the name, the
        // full-width colon and the content, and the span covers the name plus the colon.
        int index = tags.size() + 1;
        SpannableString sps;
        // Reuses the result when it is already a SpannableString so the tag image spans stay on
        // the object being returned; otherwise wraps it so a span can be set.
        if (text instanceof SpannableString) {
            sps = (SpannableString) text;
        } else {
            sps = new SpannableString(text);
        }
        // 名字及冒号着色，跳过前面的标签占位
        sps.setSpan(new ForegroundColorSpan(0xfffdeb98), index, index + name.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sps;
    }

    public static CharSequence getGoodsTagString(String title, List<String> spannable) {
        return getTagString(title, spannable, false);
    }

    public static CharSequence getTagString(String title, List<String> spannable, boolean isPageTag) {
        // A null or empty tag list returns the title itself, a plain String with no spans.
        if (spannable == null) {
            return title;
        }
        int size = spannable.size();
        if (size == 0) {
            return title;
        }
        // One leading space per tag is the character its image replaces: entry i covers character
        // i, and a flag with no drawable leaves a visible plain space.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(" ");
        }
        sb.append(title);
        SpannableString sps = new SpannableString(sb);
        for (int i = 0; i < size; i++) {
            if (!isPageTag) {
                Drawable drawable = getGoodsTagDrawable(spannable.get(i));
                if (drawable != null) {
                    ImageSpan imageSpan = new MarginImageSpan(drawable, TextUtils.isEmpty(title) ? 0 : -100, 0,
                            getDimensionPixelSize(R.dimen.dp_4));
                    sps.setSpan(imageSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                Drawable drawable = getPersonTagDrawable(spannable.get(i));
                if (drawable != null) {
                    ImageSpan imageSpan = new MarginImageSpan(drawable, TextUtils.isEmpty(title) ? 0 : -100, 0,
                            getDimensionPixelSize(R.dimen.dp_4));
                    sps.setSpan(imageSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

        }
        return sps;
    }

    private static Drawable getPersonTagDrawable(String flag) {
        // Maps a person flag to a sized drawable or null; each icon gets explicit bounds because
        // ImageSpan draws a drawable at its bounds, and unmatched flags fall through to null.
        if (flag == null) {
            return null;
        }
        Drawable drawable = null;
        switch (flag) {
            case TAG_LEVEL1:
                drawable = getDrawable(R.drawable.ico_small_help_grey);
                drawable.setBounds(0, 0,getDimensionPixelSize(R.dimen.dp_53), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_ANCHOR: //主播
                drawable = getDrawable(R.drawable.person_tag_anchor_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_MANAGER: //管理员
                drawable = getDrawable(R.drawable.person_tag_admin_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_ANCHOR_MY: //主播
                drawable = getDrawable(R.drawable.my_person_tag_anchor);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            default:
                break;
        }
        return drawable;
    }

    public static CharSequence getPersonTagStringLevel(String title, List<String> spannable, String type) {
        return getTagStringsLevel(title, spannable, true, type);
    }

    public static CharSequence getTagStringsLevel(String title, List<String> spannable, boolean isPageTag, String type) {
        // 临时插入占位标签，返回前移除
        spannable.add(0, "100");
        int size = spannable.size();
        if (size == 0) {
            return title;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(" ");
        }
        sb.append(title);
        SpannableString sps = new SpannableString(sb);
        // Character i carries the image for entry i, so with the placeholder first the real tag
        // images start at index 1.
        for (int i = 0; i < size; i++) {
            Drawable drawable;
            if (!isPageTag) {
                drawable = getGoodsTagDrawable(spannable.get(i));
            } else {
                drawable = getPersonTagDrawablesLevel(spannable.get(i), type);
            }
            if (drawable != null) {
                ImageSpan imageSpan = new MarginImageSpan(drawable, TextUtils.isEmpty(title) ? 0 : -100, 0,
                        getDimensionPixelSize(R.dimen.dp_4));

                sps.setSpan(imageSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        for (int i = 0; i < spannable.size(); i++) {
            if (TextUtils.equals("100", spannable.get(i))) {
                spannable.remove(i);
            }
        }
        return sps;
    }

    private static Drawable getGoodsTagDrawable(String flag) {
        if (flag == null) {
            return null;
        }
        Drawable drawable = null;
        // Goods flags "1", "2" and "3" pick the new, hot and own icons; the own icon is wider
        // (dp_42 against dp_31) and all are dp_14 tall.
        switch (flag) {
            case TAG_NEW:
                drawable = getDrawable(R.drawable.goods_tag_new_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_31), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_HOT:
                drawable = getDrawable(R.drawable.goods_tag_hot_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_31), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_OWN:
                drawable = getDrawable(R.drawable.goods_tag_own_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_42), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Unlike getPersonTagDrawable this has no case for "1", so only the anchor, manager and
     * own-anchor flags produce icons.
     */
    private static Drawable getPersonTagDrawablesLevel(String flag, String level) {
        if (flag == null) {
            return null;
        }
        Drawable drawable = null;
        switch (flag) {
            case TAG_ANCHOR: //主播
                drawable = getDrawable(R.drawable.person_tag_anchor_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_MANAGER: //管理员
                drawable = getDrawable(R.drawable.person_tag_admin_img);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            case TAG_ANCHOR_MY: //主播
                drawable = getDrawable(R.drawable.my_person_tag_anchor);
                drawable.setBounds(0, 0, getDimensionPixelSize(R.dimen.dp_39), getDimensionPixelSize(
                        R.dimen.dp_14));
                break;
            default:
                break;
        }
        return drawable;
    }

    public static CharSequence getPersonTagStringLevel(String title, String anchor, String isAdmin,
                                                       String level) {
        List<String> tags = new ArrayList<>();
        // At most one tag is added: anchor "1" wins, and the admin flag is checked only when the
        // user is not an anchor.
        if ("1".equals(anchor)) {
            tags.add(TAG_ANCHOR);
        } else if ("1".equals(isAdmin)) {
            tags.add(TAG_MANAGER);
        }
        return Utils.getTagStringsLevel(title, tags, true, level);
    }

    /**
     * anchor 1主播
     */
    public static CharSequence getPersonTagString(String role, String anchor) {
        // Passes an empty admin flag, so no manager tag is produced.
        return getPersonTagString(role, anchor, "");
    }

    public static CharSequence getPersonTagString(String role, String anchor, String isAdmin) {
        // With an empty title the result is only the tag spaces with their images, and each
        // MarginImageSpan gets 0 as its second argument.
        return Utils.getTagString("", getTagList(role, anchor, isAdmin), true);
    }

    public static List<String> getTagList(String role, String anchor, String isAdmin) {
        List<String> tags = new ArrayList<>();
        // Tags come out in the order role, anchor, manager; role is added unchecked and resolved
        // later by getPersonTagDrawable, so an unknown role leaves a blank space.
        if (!TextUtils.isEmpty(role)) {
            tags.add(role);
        }

        if ("1".equals(anchor)) {
            tags.add(TAG_ANCHOR);
        }

        // Admin values "1" and "2" both map to the manager tag, and anchor and manager can both
        // appear here, unlike in the four-argument getPersonTagStringLevel.
        if ("1".equals(isAdmin) || "2".equals(isAdmin)) {
            tags.add(TAG_MANAGER);
        }

        return tags;
    }
}
