/*
 * Process-wide in-memory store of push messages keyed by message ID. The channel receivers put
 * full Message objects in, and PushMessageReceiver reads a MessageData copy by ID when a broadcast
 * arrives. Entries are removed after click or delete events and otherwise live as long as the
 * process.
 */
package com.yo.push;

import com.yo.push.models.Message;
import com.yo.push.models.MessageData;

import java.util.HashMap;
import java.util.Map;

public final class PushData {
    private static PushData pSelf=new PushData();
    private PushData(){}
    public static PushData getInstance(){
        return pSelf;
    }
    /**
     * hash:key=>messageid val=>messageInfo
     */
    private Map<String, Message> history=new HashMap<>();

    /**
     * 保存信息
     * @param id
     * @param msg
     */
    public void setData(String id,Message msg){
        // An existing entry with the same ID is replaced.
        history.put(id,msg);
    }

    /**
     * 获取信息
     * @param id
     * @return
     */

    public MessageData getData(String id){
        // Returns null both for unknown IDs and for IDs mapped to null. Otherwise it returns a new
        // MessageData with title, content, eventValue and messageID copied, leaving the alert
        // flags and event type behind.
        if(!history.containsKey(id)){
            return null;
        }
        MessageData ret=new MessageData();
        Message msg=history.get(id);
        if(msg==null){
            return null;
        }
        ret.title=msg.title;
        ret.content=msg.content;
        ret.eventValue=msg.eventValue;
        ret.messageID=msg.messageID;
        return ret;
    }

    /**
     * 清除缓存信息
     * @param id
     */
    public void clearData(String id){
        if(!history.containsKey(id)){
            return;
        }
        history.remove(id);
    }
}
