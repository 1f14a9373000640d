package com.welberex.network.api;

/**
 * Request settings read by HeadersInterceptor.
 */
public class Constant {

    /**
     * When true, the next form POST is sent without encryption; HeadersInterceptor clears it.
     */
    public static boolean singleEncodeParam;

    /**
     * AES keys (32 characters) for the requests that are not sent with a server-issued key.
     */
    public static class ConstantEncode {
        // type_cipher: the device auth request, before the server has issued a device key
        public static final String INIT_KEY = "Wb7kQ2xN9pLr4Tz8Hc3Vm6Yd1Fs5Gj0A";
        // type_upload_crash_key
        public static final String UPLOAD_CRASH_KEY = "Cr4sH9uPl0aDk3Y7mQ2wX8vB5nT1zR6E";
    }
}
