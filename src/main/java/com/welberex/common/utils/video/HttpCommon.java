package com.welberex.common.utils.video;

/**
 * Base class for runnable HTTP tasks. Timeouts are in milliseconds, for example TIMEOUT_2G is 30 *
 * 1000 = 30000 ms.
 */
public abstract class HttpCommon implements Runnable {

    /**
     * 连接超时，For Short Connection
     */
    public static final int TIMEOUT_SHORT = 10 * 1000;
    /**
     * 连接超时，For Default：3G
     */
    public static final int TIMEOUT_3G = 10 * 1000;

    /**
     * 连接超时，For Wifi 4G
     */
    public static final int TIMEOUT_WIFI_4G = 8 * 1000;

    /**
     * 连接超时，For 2G
     */
    public static final int TIMEOUT_2G = 30 * 1000;

    /**
     * 连接超时，For Long Connection
     */
    public static final int TIMEOUT = 30 * 1000;

    /**
     * The char set encoding
     */
    protected String mEncoding = "UTF-8";

    /**
     * Socket Read Buffer: 2K
     */
    protected static final int SOCKET_BUFFER_SIZE = 2 * 1024;

    /**
     * BufferedReader Size: 8K
     */
    protected static final int BUFFERED_READER_SIZE = 8 * 1024;

}
