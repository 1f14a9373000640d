package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.IMHub;
import com.welberex.network.api.Constant;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (the *.api.php scripts): a JDK HttpServer on this machine that speaks the
 * app's protocol (form fields AES-encrypted into DATA, plus SN and SID) and answers from an in-memory Store.
 * Tests start it in-process; the app reaches it through the system property welberex.server.
 * It also holds files and serves them at its own address under /media/: the uploaded ones (upload acts and the
 * video-on-demand upload of the publish SDK, POST /vod/upload) and a placeholder for each seeded video of data.json
 * whose url is a path here and for each file of the music catalogue (the music SDK's setting hfopen.server = url()/media).
 */
public class StubServer {
    /** The key HeadersInterceptor uses for type_live_key. */
    static final String LIVE_KEY = "LIVE_DEVICE_KEY_PLACEHOLDER_0000";
    static final String MEDIA = "/media/";
    /** What a seeded picture serves: one grey pixel. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGOYCQAAmwCarS5ItAAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on a free port with a fresh store from data.json. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, Store.load());
            http.createContext("/", server::handle);
            server.store.settings.addProperty("server", server.url());
            for (JsonObject video : server.store.table("videos")) {
                String path = Store.text(video, "url");
                if (path.startsWith(MEDIA)) video.addProperty("url", server.placeholder(path));
            }
            server.seedCatalogue();
            http.start();
            // the backend's before-send callback of the IM service: a viewer muted in the room is refused, error info "1"
            IMHub.getInstance().setGroupSendCheck((groupId, senderId, msg) -> {
                synchronized (server.store) {
                    return LiveActs.muted(server.store, groupId, senderId) ? "1" : null;
                }
            });
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the port given (default 34567), prints the URL and the SMS codes it "sends". */
    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 34567);
        server.store.printSms = true;
        System.out.println("stub server: " + server.url());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The code last sent to the phone and not used yet, as the user reads it on the phone. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    static String keep(Store store, String name, byte[] bytes) {
        JsonObject row = new JsonObject();
        row.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        store.insert("files", "id", row);
        row.addProperty("path", MEDIA + "upload/" + Store.text(row, "id") + "/" + name.replaceAll("[^\\w.-]", "_"));
        return Store.text(store.settings, "server") + Store.text(row, "path");
    }

    /** A seeded file: a placeholder served at the path; answers its URL. */
    private String placeholder(String path) {
        JsonObject row = new JsonObject();
        row.addProperty("path", path);
        store.table("files").add(row);
        return url() + path;
    }

    /** The files the music catalogue names (com/hfopen/sdk/catalogue.json, paths relative to hfopen.server). */
    private void seedCatalogue() throws IOException {
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("com/hfopen/sdk/catalogue.json");
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject catalogue = JsonParser.parseReader(reader).getAsJsonObject();
            for (String list : new String[]{"sheets", "music"}) {
                for (JsonElement row : catalogue.getAsJsonArray(list)) {
                    for (String field : new String[]{"cover", "trial", "file"}) {
                        String path = Store.text(row.getAsJsonObject(), field);
                        if (!path.isEmpty()) placeholder(MEDIA + path);
                    }
                }
            }
        }
    }

    /** GET of a file it holds: the uploaded bytes, or the placeholder of a seeded one; 404 for others. */
    private void serve(HttpExchange exchange, String path) throws IOException {
        JsonObject file;
        synchronized (store) {
            file = store.find("files", "path", path);
        }
        byte[] out = file == null ? new byte[0] : file.has("data") ? Base64.getDecoder().decode(Store.text(file, "data"))
                : path.endsWith(".png") || path.endsWith(".jpg") ? PNG : ("placeholder " + path).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(file == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * The video-on-demand upload of the publish SDK (multipart signature, video, cover): takes only the signature
     * this backend issued to a user (act signature), keeps the files and answers the publish result with their URLs.
     */
    private JsonObject vodUpload(Map<String, String> params, Map<String, byte[]> files) {
        JsonObject out = new JsonObject();
        if (store.find("users", "video_sign", params.get("signature")) == null) {
            out.addProperty("retCode", 1013);
            out.addProperty("descMsg", "invalid signature");
        } else if (!files.containsKey("video")) {
            out.addProperty("retCode", 1002);
            out.addProperty("descMsg", "video file not found");
        } else {
            out.addProperty("retCode", 0);
            out.addProperty("videoURL", keep(store, params.get("video"), files.get("video")));
            if (files.containsKey("cover")) out.addProperty("coverURL", keep(store, params.get("cover"), files.get("cover")));
        }
        return out;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(MEDIA)) {
            serve(exchange, path);
            return;
        }
        JsonObject reply;
        int code = 200;
        try {
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            decodeForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("multipart/form-data")) {
                decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
            synchronized (store) {
                reply = path.equals("/vod/upload") ? vodUpload(params, files)
                        : dispatch(path.substring(path.lastIndexOf('/') + 1), params, files);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Request.reply(0, "服务器错误: " + e);
            code = 500;
        }
        byte[] out = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JsonObject dispatch(String script, Map<String, String> params, Map<String, byte[]> files) {
        JsonObject device = store.find("devices", "SID", params.get("SID"));
        JsonObject user = null;
        String data = params.remove("DATA");
        if (data != null && data.isEmpty()) {
            // the app had no key to encrypt with (e.g. a user-key request before login)
            return Request.reply(0, device == null ? "设备未授权" : "请先登录");
        }
        if (data != null) {
            // The key is not sent: try the device's key, the keys of its users, then the fixed keys.
            List<String> keys = new ArrayList<>();
            List<JsonObject> owners = new ArrayList<>();
            if (device != null) {
                keys.add(Store.text(device, "deviceKEY"));
                owners.add(null);
                for (JsonElement memberId : Store.array(device, "members")) {
                    JsonObject member = store.find("users", "member_id", memberId.getAsString());
                    if (member != null && !Store.text(member, "user_key").isEmpty()) {
                        keys.add(Store.text(member, "user_key"));
                        owners.add(member);
                    }
                }
            }
            keys.add(Constant.ConstantEncode.INIT_KEY);
            keys.add(LIVE_KEY);
            keys.add(Constant.ConstantEncode.UPLOAD_CRASH_KEY);
            JsonObject fields = null;
            for (int i = 0; i < keys.size() && fields == null; i++) {
                fields = decrypt(keys.get(i), data);
                if (fields != null && i < owners.size()) user = owners.get(i);
            }
            if (fields == null) {
                return device == null ? Request.reply(0, "设备未授权") : Request.reply(911, "登录已失效，请重新登录");
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                // the app puts the form's encoded names and values into the JSON
                params.put(urlDecode(field.getKey()), urlDecode(field.getValue().getAsString()));
            }
        }
        String act = params.getOrDefault("act", "");
        Routes.Handler handler = Routes.find(script, act);
        if (handler == null) {
            System.err.println("stub server: no route for " + script + " act=" + act);
            return Request.reply(0, "未知接口: " + act);
        }
        try {
            return handler.handle(new Request(store, script, act, params, files, device, user));
        } catch (Request.Refusal refusal) {
            return Request.reply(refusal.status, refusal.getMessage());
        }
    }

    /** AES/ECB/PKCS5Padding with the key's UTF-8 bytes, Base64 input; null unless it gives a JSON object. */
    private static JsonObject decrypt(String key, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            String plain = new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
            JsonElement json = JsonParser.parseString(plain);
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void decodeForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) params.put(urlDecode(pair), "");
            else params.put(urlDecode(pair.substring(0, equals)), urlDecode(pair.substring(equals + 1)));
        }
    }

    /** Text parts go to params; file parts go to files, with their file name in params. */
    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerValue(head, "name");
            if (name == null) continue;
            String fileName = headerValue(head, "filename");
            if (fileName != null) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                params.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerValue(String head, String key) {
        int start = head.indexOf(" " + key + "=\"");
        if (start < 0) start = head.indexOf(";" + key + "=\"");
        if (start < 0) return null;
        start += key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
