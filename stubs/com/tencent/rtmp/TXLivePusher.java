// Stand-in for LiteAV's TXLivePusher (camera capture and RTMP encoding are a device and native code): it keeps the preview and camera
// settings, and, like the SDK with no licence set, refuses to push: startPusher returns -5 and nothing is sent.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    /** The SDK's answer when its licence check fails. */
    private static final int LICENCE_CHECK_FAILED = -5;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean flashLight;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /** No licence has been set (and none can be): the push is refused as the SDK refuses it. */
    public int startPusher(String pushUrl) {
        return LICENCE_CHECK_FAILED;
    }

    public void stopPusher() {
    }

    public boolean isPushing() {
        return false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public boolean setMirror(boolean enable) {
        mirror = enable;
        return true;
    }

    public boolean turnOnFlashLight(boolean enable) {
        flashLight = enable && !frontCamera && previewView != null;
        return flashLight;
    }

    public void setFilter(Bitmap bitmap) {
    }

    public void setSpecialRatio(float ratio) {
    }

    public boolean setGreenScreenFile(String path) {
        return path != null;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }
}
