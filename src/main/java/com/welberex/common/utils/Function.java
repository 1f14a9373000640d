/*
 * Declares a generic one-argument function mapping a T to an R.
 */
package com.welberex.common.utils;

public interface Function <T, R> {
    R apply(T t);
}
