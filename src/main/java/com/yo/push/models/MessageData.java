package com.yo.push.models;

/** The part of a stored push message handed to the app's receiver. */
public class MessageData {
    public String title;
    public String content;
    public String eventValue;
    public String messageID;
}
