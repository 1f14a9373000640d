package com.welberex.network.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncodeUtils {

    /**
     * AES/ECB/PKCS5Padding over the UTF-8 bytes of key (16, 24 or 32 characters), returned as
     * Base64 without line breaks. A missing or invalid key gives an empty string, which the server
     * refuses.
     */
    public static String AESEncode(String key, String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(encrypted);
        } catch (Exception e) {
            LogUtils.e("---AESEncode: " + e);
            return "";
        }
    }
}
