/*
 * Implements both ITXVodPlayListener callbacks as no-ops, so a subclass overrides only the one it
 * needs.
 */
package com.welberex.my.utils;

import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

public class SimpleTXVodPlayListener implements ITXVodPlayListener {


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
