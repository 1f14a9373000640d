/*
 * Callback contract for being told that no ad was delivered, with the error that explains why.
 */
package com.melsaro.sdk.core;

import com.melsaro.sdk.util.ADError;

public interface BaseAdErrorListener {
    public void onNoAD(ADError adError);
}
