package com.yo.push.i;

/** Events of the push connection, called by the native push core. */
public interface IDelegate {
    void callDisconnect(int code);

    void callReconnect(int code);

    void callCustomMessage(int eventID, byte[] message);

    void callPushMessage(byte[] title, byte[] content, int eventID, byte[] eventVal, boolean hasShake,
                         boolean hasLed, boolean hasAudio, boolean insideDisplay, byte[] msgid);
}
