package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * In-memory store of the backend stand-in, seeded from data.json: every top-level array is a table of
 * JSON rows, "settings" holds single values. Devices, issued keys and SMS codes live here too.
 * The server runs one request at a time under this object's lock; tests read it under the same lock.
 */
public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final JsonObject settings;
    /** Prints each SMS code as it is "sent" (the start command turns it on). */
    volatile boolean printSms;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(entry.getKey(), rows);
            }
        }
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
    }

    /** Reads the file named by the system property welberex.server.data, else stubs/server/data.json, else server/data.json on the class path. */
    static Store load() {
        try {
            Path path = Paths.get(System.getProperty("welberex.server.data", "stubs/server/data.json"));
            if (Files.exists(path)) {
                try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            InputStream in = Store.class.getResourceAsStream("/server/data.json");
            if (in == null) throw new IllegalStateException("data.json not found: " + path.toAbsolutePath());
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) if (filter.test(row)) rows.add(row);
        return rows;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject row : table(table)) if (value.equals(text(row, field))) return row;
        return null;
    }

    /** Adds the row with the next numeric id in idField (one more than the largest). */
    synchronized JsonObject insert(String table, String idField, JsonObject row) {
        long max = 0;
        for (JsonObject old : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(old, idField)));
            } catch (NumberFormatException ignored) {
            }
        }
        row.addProperty(idField, String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** Random letters and digits, used for SIDs, AES keys and IM signatures. */
    String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) out.append(chars.charAt(random.nextInt(chars.length())));
        return out.toString();
    }

    /** "Sends" a new six-digit code to the phone and returns it. */
    synchronized String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        if (printSms) System.out.println("[sms] " + phone + ": " + code);
        return code;
    }

    /** The last code sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True and used up when code is the one last sent to the phone. */
    synchronized boolean useSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    static JsonArray array(JsonObject row, String field) {
        if (!row.has(field) || !row.get(field).isJsonArray()) row.add(field, new JsonArray());
        return row.getAsJsonArray(field);
    }

    /** The rows as one JSON array (the rows themselves). */
    static JsonArray rows(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(row);
        return out;
    }
}
