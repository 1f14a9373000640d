package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** One call to the backend stand-in: script name, act and fields (DATA already decrypted), and who sent it. */
public class Request {
    final Store store;
    /** File name of the path, e.g. "user.api.php". */
    final String script;
    final String act;
    final Map<String, String> params;
    /** Multipart file parts by field name (the file name is in params). */
    final Map<String, byte[]> files;
    /** The device of the SID sent, or null. */
    final JsonObject device;
    /** The user whose key encrypted DATA, or null. */
    final JsonObject user;

    Request(Store store, String script, String act, Map<String, String> params, Map<String, byte[]> files,
            JsonObject device, JsonObject user) {
        this.store = store;
        this.script = script;
        this.act = act;
        this.params = params;
        this.files = files;
        this.device = device;
        this.user = user;
    }

    /** The field's value, "" when absent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field's value; an empty one is refused with msg. */
    String require(String name, String msg) {
        String value = param(name);
        if (value.isEmpty()) throw new Refusal(0, msg);
        return value;
    }

    /** The signed-in user (owner of the user key); a member_id sent must name the same user. */
    JsonObject me() {
        String memberId = param("member_id");
        if (user == null || !memberId.isEmpty() && !memberId.equals(Store.text(user, "member_id"))) {
            throw new Refusal(911, "登录已失效，请重新登录");
        }
        return user;
    }

    static JsonObject reply(int status, String msg) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("msg", msg);
        return out;
    }

    static JsonObject ok(String msg) {
        return reply(1, msg);
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject out = reply(1, msg);
        out.add("data", data);
        return out;
    }

    /** Thrown by a handler to answer a non-1 status with a message. */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
