package com.yo.push.i;

import com.yo.push.models.Message;

/** Receives the messages the push connection delivers. */
public interface IMessageDelegate {
    void pushMessage(Message msg);

    void customMessage(int type, String message);
}
