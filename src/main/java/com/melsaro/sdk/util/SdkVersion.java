/*
 * Exposes the SDK version string as a constant.
 */
package com.melsaro.sdk.util;

import com.melsaro.sdk.core.config.MercuryAD;

/**
 * SDK版本
 */
public class SdkVersion {

    /**
     * Read once from MercuryAD.getVersion() when this class is first initialized.
     */
    public static final String VERSION = MercuryAD.getVersion();
}
