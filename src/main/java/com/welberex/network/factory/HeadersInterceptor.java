/*
 * Rewrites outgoing requests before they reach the network. GET requests only have their query
 * logged, POST form bodies are re-encoded and, depending on a type_key parameter, encrypted into
 * one DATA field, and POST multipart bodies are copied part by part. Both POST paths append SN and
 * SID values read from the default MMKV store. For form bodies, handleDataParams serializes the
 * parameters to JSON, encodeDataParam picks a key from type_key, and the encodeParam overloads add
 * the EncodeUtils AES result under DATA. A shared one-shot flag in Constant lets a single form
 * request bypass that step.
 */
package com.welberex.network.factory;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welberex.network.api.Constant;
import com.welberex.network.utils.EncodeUtils;
import com.welberex.network.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Every branch only edits requestBuilder, and the request sent at the end is built from
        // it, so methods other than GET and POST, and POST bodies of other types, pass through
        // unchanged.
        Request commonRequest = chain.request();
        Request.Builder requestBuilder = commonRequest.newBuilder();
        HttpUrl.Builder urlBuilder = commonRequest.url().newBuilder();
        // The URL is rebuilt from its own builder without changes, so GET handling only logs and
        // leaves the query untouched.
        if ("GET".equals(commonRequest.method())) {
            LogUtils.e("---请求头url：" + urlBuilder.build().url());
            HttpUrl httpUrl = urlBuilder.build();
            Set<String> paramKeys = httpUrl.queryParameterNames();
            for (String paramKey : paramKeys) {
                LogUtils.e("---paramKeys = " + paramKey + " = " + httpUrl.queryParameter(paramKey));
            }
            requestBuilder.url(httpUrl);
        } else if ("POST".equals(commonRequest.method())) {
            LogUtils.e("---请求头url：" + urlBuilder.build().url());
            if (commonRequest.body() instanceof FormBody) {
                LogUtils.e("---请求头参数：FormBody");
                FormBody commonFormBody = (FormBody) commonRequest.body();
                FormBody.Builder customFormBody = new FormBody.Builder();
                boolean skipEncode = false;
                // The flag is read and cleared under the class lock, so when it is set exactly one
                // form request consumes it, and later ones are encoded again.
                synchronized (HeadersInterceptor.class) {
                    if (Constant.singleEncodeParam) {
                        skipEncode = true;
                        Constant.singleEncodeParam = false;
                    }
                }
                if (skipEncode) {
                    // Copies names and values in their already-encoded form, so nothing is encoded
                    // a second time.
                    for (int i = 0; i < commonFormBody.size(); i++) {
                        customFormBody.addEncoded(commonFormBody.encodedName(i), commonFormBody.encodedValue(i));
                    }
                } else {
                    for (int i = 0; i < commonFormBody.size(); i++) {
                        LogUtils.e("---加密前的参数：" + commonFormBody.name(i), commonFormBody.value(i));
                    }
                    handleDataParams(customFormBody, commonFormBody);
                }
                // SN and SID are added after any encryption, so they go as plain fields next to
                // DATA; with no stored value, each is sent as an empty string.
                customFormBody.add("SN", MMKV.defaultMMKV().decodeString("key_sn", ""));
                customFormBody.add("SID", MMKV.defaultMMKV().getString("key_sid", ""));
                FormBody customBody = customFormBody.build();
                for (int i = 0; i < customBody.size(); i++) {
                    String value = "SID".equals(customBody.name(i)) ? "***" : customBody.value(i);
                    LogUtils.e("---" + customBody.name(i) + " = " + value);
                }
                requestBuilder
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Accept", "*/*")
                        .addHeader("Accept-Encoding", "Vary");
                // Replaces the original body with the rebuilt one; the headers above are added
                // only on this form path.
                requestBuilder.post(customBody);
            }
            if (commonRequest.body() instanceof MultipartBody) {
                LogUtils.e("---请求头参数：MultipartBody");
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                MultipartBody commonMulBody = (MultipartBody) commonRequest.body();
                // The original parts keep their order, and SN and SID become the last two parts.
                for (int i = 0; i < commonMulBody.size(); i++) {
                    builder.addPart(commonMulBody.part(i));
                }
                builder.addFormDataPart("SN", MMKV.defaultMMKV().decodeString("key_sn", ""));
                builder.addFormDataPart("SID", MMKV.defaultMMKV().getString("key_sid", ""));
                MultipartBody customMulBody = builder.build();
                Buffer buffer = new Buffer();
                customMulBody.writeTo(buffer);
                // Collect the part names from the serialized body for logging
                String[] split = buffer.readUtf8().split("\n");
                List<String> params = new ArrayList<>();
                for (String s : split) {
                    // Each Content-Disposition line gives one name: name="file"; filename="a.jpg"
                    // becomes file; filename=a.jpg once the prefix and quotes are removed.
                    // Multipart lines end in \r\n, so splitting on \n leaves a trailing \r, which
                    // the trim below removes before the SID check.
                    if (s.contains("Content-Disposition")) {
                        params.add(s.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
                    }
                }
                List<MultipartBody.Part> parts = customMulBody.parts();
                for (int i = 0; i < parts.size(); i++) {
                    MultipartBody.Part part = parts.get(i);
                    RequestBody body = part.body();
                    // Bodies under 100 bytes are read back as text for the log; an unknown length
                    // reports -1 and so also takes this branch.
                    if (body.contentLength() < 100) {
                        Buffer buffer1 = new Buffer();
                        body.writeTo(buffer1);
                        String s = buffer1.readUtf8();
                        // Names are matched to parts by index, which assumes one
                        // Content-Disposition line per part; the size check keeps the index inside
                        // the name list.
                        if (params.size() > i) {
                            boolean hidden = "SID".equals(params.get(i).trim());
                            LogUtils.e("---params = " + params.get(i) + " = " + (hidden ? "***" : s));
                        }
                    } else {
                        if (params.size() > i) {
                            LogUtils.e("---params = " + params.get(i));
                        }
                    }
                }
                requestBuilder.post(customMulBody);
            }
        }
        return chain.proceed(requestBuilder.build());
    }

    // Serializes all form params to JSON and sends them encrypted as DATA, keyed by the type_key param
    private void handleDataParams(FormBody.Builder customFormBody, FormBody commonFormBody) {
        // Values are stored in their percent-encoded form, so the JSON carries the encoded text
        // rather than the decoded value.
        Map<String, String> params = new IdentityHashMap<>();
        for (int i = 0; i < commonFormBody.size(); i++) {
            params.put(commonFormBody.encodedName(i), commonFormBody.encodedValue(i));
        }
        // An empty form adds nothing here, so only SN and SID go out.
        if (!(params.isEmpty()) && commonFormBody.size() > 0) {
            String paramFirstKey = commonFormBody.name(0);
            String hashMapParam = GsonUtils.toJson(params);
            // A type_key in first position is read decoded from position 0; it stays inside the
            // JSON payload, along with every other parameter.
            if (paramFirstKey.equals("type_key")) {
                encodeDataParam(customFormBody, commonFormBody.value(0), hashMapParam);
            } else {
                String typeKey = params.get("type_key");
                if (!StringUtils.isEmpty(typeKey)) {
                    encodeDataParam(customFormBody, typeKey, hashMapParam);
                } else {
                    // Without a type_key, the parameters are passed through unencrypted in their
                    // encoded form.
                    for (int i = 0; i < commonFormBody.size(); i++) {
                        customFormBody.addEncoded(commonFormBody.encodedName(i), commonFormBody.encodedValue(i));
                    }
                }
            }
        }
    }

    private void encodeDataParam(FormBody.Builder customFormBody, String typeKey, String finalParam) {
        // A type_key value not listed here adds nothing, so the original parameters are dropped
        // and only SN and SID follow.
        switch (typeKey) {
            case "type_cipher":
                encodeParam(customFormBody, Constant.ConstantEncode.INIT_KEY, finalParam);
                break;
            case "type_user_key":
                userKeyParam(customFormBody, finalParam);
                break;
            case "type_device_key":
                encodeParam(customFormBody, MMKV.defaultMMKV().decodeString("device_key"), finalParam);
                break;
            case "type_live_key":
                encodeParam(customFormBody, "LIVE_DEVICE_KEY_PLACEHOLDER_0000", finalParam);
                break;
            case "type_upload_crash_key":
                encodeParam(customFormBody, Constant.ConstantEncode.UPLOAD_CRASH_KEY, finalParam);
                break;
        }
    }

    private void encodeParam(FormBody.Builder customFormBody, String encodeKey, String finalParam) {
        // Fixes the field name to DATA for every key choice that reaches here.
        encodeParam(customFormBody, encodeKey, "DATA", finalParam);
    }

    private void userKeyParam(FormBody.Builder customFormBody, String finalParam) {
        userKeyParam(customFormBody, "DATA", finalParam);
    }

    private void userKeyParam(FormBody.Builder customFormBody, String key, String finalParam) {
        // The key is read from MMKV at call time, so a user key stored later takes effect on the
        // next request.
        encodeParam(customFormBody, MMKV.defaultMMKV().decodeString("key_user_key"), key, finalParam);
    }

    private void encodeParam(FormBody.Builder customFormBody, String encodeKey, String key, String finalParam) {
        // Unlike addEncoded(), add() percent-encodes the cipher text before it goes into the body.
        customFormBody.add(key, EncodeUtils.AESEncode(encodeKey, finalParam));
    }
}
