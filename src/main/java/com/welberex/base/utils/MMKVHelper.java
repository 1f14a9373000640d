/*
 * Wraps the app's default MMKV key-value store in one lazily created singleton, alongside static
 * accessors that open the same default store directly. Instance methods write strings, booleans,
 * ints and longs natively. Maps, lists and other objects are turned into JSON text with Gson or
 * org.json and read back with the matching parser. Static methods tie fixed keys to user, push,
 * location, music and prompt settings. Several of them read a stored value and then write the new
 * one, so a prompt is reported once per calendar day or until a stored time is reached.
 * MMKV.defaultMMKV() needs MMKV to have been initialised before any of these run.
 */
package com.welberex.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MMKV 助手类
 */
public class MMKVHelper {

    /**
     * Shared store handle; the static methods below reach the same default store through
     * MMKV.defaultMMKV() rather than this field.
     */
    private final MMKV mmkv;

    /**
     * Holder idiom: the nested class, and so the singleton, is initialised only on the first
     * getInstance call, and class initialisation makes that creation thread-safe.
     */
    private static class MMKVHolder {
        private static final MMKVHelper INSTANCE = new MMKVHelper();
    }

    public static MMKVHelper getInstance() {
        return MMKVHelper.MMKVHolder.INSTANCE;
    }

    /**
     * The constructor is public alongside getInstance, but every instance binds to the same
     * default store, so all of them see the same data.
     */
    public MMKVHelper() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * 保存Map数据到MMKV中
     */
    public void saveMap(String mapKey, Map<String, Object> map) {
        // The map is stored as a one-element JSON array holding the map as an object, the layout
        // getMap iterates over; Gson builds the JSON text and org.json reparses it.
        JSONArray mJsonArray = new JSONArray();
        JSONObject item = null;
        try {
            item = new JSONObject(GsonUtils.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mJsonArray.put(item);
        mmkv.encode(mapKey, mJsonArray.toString());
    }

    /**
     * 获取MMKV中Map
     */
    public Map<String, String> getMap(String mapKey) {
        Map<String, String> map = new HashMap<>();
        // A missing key yields an empty string, which the JSONArray constructor rejects, so the
        // catch below returns an empty map.
        String t = mmkv.decodeString(mapKey, "");
        try {
            JSONArray jsonArray = new JSONArray(t);
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which ends the parse at
                // that point.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray jsonItemNames = jsonObject.names();
                if (jsonItemNames == null) {
                    continue;
                }
                for (int j = 0; j < jsonItemNames.length(); j++) {
                    String name = jsonItemNames.getString(j);
                    // A later element's entry with the same name overwrites an earlier one; if
                    // reading a value throws, the map keeps only the entries added so far.
                    String value = jsonObject.getString(name);
                    map.put(name, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 保存 List 到 MMKV
     */
    public <T> void saveList(String key, List<T> lists) {
        // Gson serialises the whole list as one JSON array, which getList reads back element by
        // element.
        String json = GsonUtils.toJson(lists);
        mmkv.encode(key, json);
    }

    /**
     * 从 MMKV 获取 List
     */
    public <T extends Object> List<T> getList(String key, Class<T> clz) {
        // Delegates to getListData, so each stored element is rebuilt as an instance of clz.
        return getListData(key, clz);
    }

    /**
     * 保存数据
     * data  要保存的数据
     * 只能存 boolean  float  String  int  long 五种数据类型，其他数据类型 直接转成json字符串保存，使用时要注意
     */
    public boolean putData(String key, Object data) {
        // The branch is chosen by the runtime class's simple name: an Integer 5 is stored with
        // putInt, while a Double 5.0 falls to the JSON default; null data throws
        // NullPointerException here, before the try, instead of returning false.
        String type = data.getClass().getSimpleName();
        try {
            switch (type) {
                case "String":
                    mmkv.putString(key, (String) data);
                    break;
                case "Boolean":
                    mmkv.putBoolean(key, (Boolean) data);
                    break;
                case "Float":
                    mmkv.putFloat(key, (Float) data);
                    break;
                case "Integer":
                    mmkv.putInt(key, (Integer) data);
                    break;
                case "Long":
                    mmkv.putLong(key, (Long) data);
                    break;
                default:
                    //其他类型直接装成json字符串进行存储
                    String json = GsonUtils.toJson(data);
                    mmkv.putString(key, json);
                    break;
            }
            // True only means that no exception was raised while writing.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取数据
     *
     * @param context       上下文
     * @param key           要获取的key
     * @param defaultObject 要获取数据的默认值
     */
    public Object getData(Context context, String key, Object defaultObject) {
        // As in putData, the default's class picks how the value is read, so the key must have
        // been written with the same type; a null default throws before the try.
        String type = defaultObject.getClass().getSimpleName();
        try {
            switch (type) {
                case "String":
                    return mmkv.getString(key, (String) defaultObject);
                case "Boolean":
                    return mmkv.getBoolean(key, (Boolean) defaultObject);
                case "Float":
                    return mmkv.getFloat(key, (Float) defaultObject);
                case "Integer":
                    return mmkv.getInt(key, (Integer) defaultObject);
                case "Long":
                    return mmkv.getLong(key, (Long) defaultObject);
                default:
                    // Other types are read back as JSON text and parsed into the default's class;
                    // with nothing stored, the default itself is returned.
                    String json = mmkv.getString(key, "");
                    if (!StringUtils.isEmpty(json) && json.length() > 0) {
                        return GsonUtils.fromJson(json, defaultObject.getClass());
                    }
                    return defaultObject;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading or parsing throws.
        return null;
    }

    /**
     * 传递List   List中的 boolean String float int long 直接存储，其他类型转成json保存，使用时要注意
     */
    public <T> boolean putListData(String key, List<T> data) {
        // The first element's class decides the branch for the whole list, so a list mixing types
        // throws ClassCastException in a cast loop, which is caught and reported as false; an
        // empty list takes the default branch and stores "[]".
        String type = data.isEmpty() ? "" : data.get(0).getClass().getSimpleName();
        try {
            // Every branch fills a Gson JsonArray, so getListData can read any of them back with
            // the matching element class.
            JsonArray jsonArray = new JsonArray();
            switch (type) {
                case "String":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((String) data.get(i));
                    }
                    break;
                case "Boolean":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Boolean) data.get(i));
                    }
                    break;
                case "Float":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Float) data.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Integer) data.get(i));
                    }
                    break;
                case "Long":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Long) data.get(i));
                    }
                    break;
                default:
                    Gson gson = new Gson();
                    for (int i = 0; i < data.size(); i++) {
                        JsonElement jsonElement = gson.toJsonTree(data.get(i));
                        jsonArray.add(jsonElement);
                    }
                    break;
            }
            mmkv.putString(key, jsonArray.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 获取List集合，每个元素按 clazz 类型解析
     */
    public <T> List<T> getListData(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // Missing or empty text gives an empty list, never null.
        String json = mmkv.getString(key, "");
        if (!StringUtils.isEmpty(json) && json.length() > 0) {
            Gson gson = new Gson();
            // Malformed text, or a stored value that is not an array, throws from the parser or
            // getAsJsonArray, and nothing here catches it.
            JsonElement jsonElement = new JsonParser().parse(json);
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (JsonElement bean : jsonArray) {
                list.add(gson.fromJson(bean, clazz));
            }
            return list;
        }
        return list;
    }

    /**
     * 从 MMKV 中获取数据,get不到返回null
     */
    public <T extends Object> T getObject(String key, Class<T> clz) {
        // With a null default, both a missing key and a stored empty string return null.
        String json = mmkv.decodeString(key, null);
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.fromJson(json, clz);
        }
        return null;
    }

    public void putObject(String key, Object o) {
        String json = GsonUtils.toJson(o);
        mmkv.encode(key, json);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * 根据key值取String，取不到给null
     */
    public String getString(String key) {
        return mmkv.decodeString(key);
    }

    /**
     * 根据key取String，取不到给默认值
     */
    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public void remove(String key) {
        mmkv.remove(key);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public boolean getBoolean(String key) {
        // An absent key reads as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    /**
     * Writes false; isShowSlideTip defaults to true, so the tip shows until this has been called
     * once.
     */
    public static void setShowSlideTip() {
        MMKV.defaultMMKV().encode("key_show_slide_tip", false);
    }

    public static boolean isShowSlideTip() {
        return MMKV.defaultMMKV().decodeBool("key_show_slide_tip", true);
    }

    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void clearAll() {
        mmkv.clearAll();
    }

    public static String getUid() {
        return MMKV.defaultMMKV().decodeString("key_uid");
    }

    public static String getSN() {
        return MMKV.defaultMMKV().decodeString("key_sn");
    }

    public static String getSID() {
        return MMKV.defaultMMKV().decodeString("key_sid");
    }

    public static String getSig() {
        return MMKV.defaultMMKV().decodeString("im_sig");
    }

    public static String getLongitude() {
        return MMKV.defaultMMKV().decodeString("key_longitude");
    }

    public static String getLatitude() {
        return MMKV.defaultMMKV().decodeString("key_latitude");
    }

    public static void setJoinGroupId(String joinGroupId) {
        MMKV.defaultMMKV().encode("key_join_group_id", joinGroupId);
    }

    public static String getJoinGroupId() {
        return MMKV.defaultMMKV().decodeString("key_join_group_id");
    }

    public static String getVideoSign() {
        return MMKV.defaultMMKV().decodeString("key_video_sign");
    }

    public static boolean shouldShowNewPeople() {
        // Builds a day stamp by joining the year, the zero-based Calendar month and the day of
        // month with no separators, then compares it with the last stored stamp; the first call on
        // a new day stores the stamp and returns true, and later calls that day return false.
        Calendar calendar = Calendar.getInstance();
        String time = "" + calendar.get(Calendar.YEAR)
                + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DATE);
        if (time.equals(MMKV.defaultMMKV().decodeString("key_new_people_show_time"))) {
            return false;
        }
        MMKV.defaultMMKV().encode("key_new_people_show_time", time);
        return true;
    }

    public static boolean shouldNewPeople() {
        // Same once-per-day check as shouldShowNewPeople, kept under its own key so the two are
        // tracked separately.
        Calendar calendar = Calendar.getInstance();
        String time = "" + calendar.get(Calendar.YEAR)
                + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DATE);
        if (time.equals(MMKV.defaultMMKV().decodeString("key_new_people"))) {
            return false;
        }
        MMKV.defaultMMKV().encode("key_new_people", time);
        return true;
    }

    public static void setFirstOpenApp(boolean first) {
        // getFirstOpenApp reads true until this stores a value.
        MMKV.defaultMMKV().encode("key_first_open_app", first);
    }

    public static boolean getFirstOpenApp() {
        return MMKV.defaultMMKV().decodeBool("key_first_open_app", true);
    }

    public static void setPushId(String id) {
        MMKV.defaultMMKV().encode("key_push_id", id);
    }

    public static String getPushId() {
        return MMKV.defaultMMKV().decodeString("key_push_id");
    }

    public static void setPushType(int type) {
        MMKV.defaultMMKV().encode("key_push_type", type);
    }

    public static int getPushType() {
        return MMKV.defaultMMKV().decodeInt("key_push_type");
    }

    public static void setPushTypeS(int pushTypeS) {
        MMKV.defaultMMKV().encode("key_push_type_s", pushTypeS);
    }

    public static int getPushTypeS() {
        return MMKV.defaultMMKV().decodeInt("key_push_type_s");
    }

    public static void setPushUrl(String url) {
        MMKV.defaultMMKV().encode("key_push_url", url);
    }

    public static String getPushUrl() {
        return MMKV.defaultMMKV().decodeString("key_push_url");
    }

    public static void setAgreeOpenTime(String startTime) {
        MMKV.defaultMMKV().encode("key_agree_time", startTime);
    }

    public static String getAgreeOpenTime() {
        return MMKV.defaultMMKV().decodeString("key_agree_time");
    }

    public static void setPermissionTime(String startTime) {
        MMKV.defaultMMKV().encode("key_permission_time", startTime);
    }

    public static String getPermissionTime() {
        return MMKV.defaultMMKV().decodeString("key_permission_time");
    }
    public static boolean showAgree(){
        // The current time is formatted as yyyy-MM-dd HH:mm:ss, so the stored agree time is
        // compared against text in that layout; no stored time means show, otherwise
        // TimeUtilsSetting.timeCompare decides.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeNow = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(MMKVHelper.getAgreeOpenTime())) {
            return true;
        }else {
            if (TimeUtilsSetting.timeCompare(MMKVHelper.getAgreeOpenTime(), timeNow)) {
                return true;
            }
        }
        return false;
    }


    public static boolean showPermission(){
        // Same rule as showAgree, applied to the stored permission time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeNow = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(MMKVHelper.getPermissionTime())) {
            return true;
        }else {
            if (TimeUtilsSetting.timeCompare(MMKVHelper.getPermissionTime(), timeNow)) {
                return true;
            }
        }
        return false;
    }

    public static String getMusicType() {
        return MMKV.defaultMMKV().decodeString("key_music_type");
    }

    public static String getMusicPath() {
        return MMKV.defaultMMKV().decodeString("key_music_path");
    }

    public static String getMusicName() {
        return MMKV.defaultMMKV().decodeString("key_music_name");
    }

    public static String getMusicID() {
        return MMKV.defaultMMKV().decodeString("key_music_id");
    }

    public static String getMusicPic() {
        return MMKV.defaultMMKV().decodeString("key_music_pic");
    }
    public static String getMusicNameLoad() {
        return MMKV.defaultMMKV().decodeString("key_music_name_load");
    }

    public static String getMusicIDLoad() {
        return MMKV.defaultMMKV().decodeString("key_music_id_load");
    }

    public static String getMusicPicLoad() {
        return MMKV.defaultMMKV().decodeString("key_music_pic_load");
    }
}
