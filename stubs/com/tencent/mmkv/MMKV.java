// Stand-in for Tencent MMKV (its native store does not load on the host JVM): a key-value store kept in memory and saved to files/mmkv/mmkv.default.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One default store. Values keep their type; a read with another type answers the default (numbers convert
 * between int, long and float). Every change is written through to the file, so a new process reads it back.
 */
public class MMKV {
    private static MMKV defaultInstance;

    private final Map<String, Object> values = new HashMap<>();
    private File file;

    private MMKV() {
    }

    /**
     * Opens the default store under the app's files dir and returns its folder. Calling it again (a new
     * process, or a new test application) reopens the same instance on that context's file.
     */
    public static String initialize(Context context) {
        File root = new File(context.getFilesDir(), "mmkv");
        synchronized (MMKV.class) {
            if (defaultInstance == null) {
                defaultInstance = new MMKV();
            }
            defaultInstance.open(new File(root, "mmkv.default"));
        }
        return root.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (defaultInstance == null) {
                throw new IllegalStateException("You should call MMKV.initialize() first.");
            }
            return defaultInstance;
        }
    }

    public boolean encode(String key, String value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) {
        put(key, value);
        return true;
    }

    public boolean encode(String key, int value) {
        put(key, value);
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public synchronized long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public synchronized float getFloat(String key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public MMKV putString(String key, String value) {
        put(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        put(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        put(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        put(key, value);
        return this;
    }

    public MMKV putFloat(String key, float value) {
        put(key, value);
        return this;
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** A null value removes the key. */
    private synchronized void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        // Every change rewrites the whole properties file on the calling thread. MMKV itself
        // appends to a memory-mapped file, so updating a large store costs far more here.
        save();
    }

    private synchronized void open(File storeFile) {
        file = storeFile;
        values.clear();
        if (!file.isFile()) {
            return;
        }
        Properties stored = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            stored.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        for (String key : stored.stringPropertyNames()) {
            String text = stored.getProperty(key);
            String body = text.substring(2);
            switch (text.charAt(0)) {
                case 'b':
                    values.put(key, Boolean.parseBoolean(body));
                    break;
                case 'i':
                    values.put(key, Integer.parseInt(body));
                    break;
                case 'l':
                    values.put(key, Long.parseLong(body));
                    break;
                case 'f':
                    values.put(key, Float.parseFloat(body));
                    break;
                default:
                    values.put(key, body);
                    break;
            }
        }
    }

    /** Each value is saved as its type letter, ':' and its text. */
    private void save() {
        Properties stored = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            char type = value instanceof Boolean ? 'b' : value instanceof Integer ? 'i'
                    : value instanceof Long ? 'l' : value instanceof Float ? 'f' : 's';
            stored.setProperty(entry.getKey(), type + ":" + value);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            stored.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
