/*
 * Single-method callback that maps an input of type T to a result R.
 */
package com.welberex.task.utils;

public interface Function<T,R> {
    R apply(T t);
}
