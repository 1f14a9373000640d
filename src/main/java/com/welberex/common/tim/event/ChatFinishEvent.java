package com.welberex.common.tim.event;

/**
 * Posted when the IM account went offline on this device and the chat screens close; the message
 * says why.
 */
public class ChatFinishEvent {
    private final String message;

    public ChatFinishEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
