package com.yo.push.i;

/** Result of YOPush.init: the push service bound, or refused. */
public interface IPushServiceCallback {
    void onSuccess();

    void onError();
}
