/*
 * Checked exception that carries only a message, for HTTP status errors.
 */
package com.welberex.common.utils.video;

/**
 * 自定义异常
 */

public class HttpStatusException extends Exception {

    public HttpStatusException(final String msg) {
        super(msg);
    }

}
