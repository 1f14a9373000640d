/*
 * Contract for an ad object that can report its unique identifier string.
 */
package com.melsaro.sdk.core;

public interface BaseAbstractAD {

    /**
     * @return 返回广告唯一标识
     */
    public String getADID();

}
