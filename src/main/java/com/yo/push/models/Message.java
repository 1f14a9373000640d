package com.yo.push.models;

/** A push message as delivered by a channel. */
public class Message {
    public String title;
    public String content;
    public int eventType;
    public String eventValue;
    public boolean hasShake;
    public boolean hasLed;
    public boolean hasAudio;
    public boolean insideDisplay;
    public String messageID;
}
