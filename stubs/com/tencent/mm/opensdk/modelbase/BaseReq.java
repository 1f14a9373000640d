// Stand-in for the WeChat OpenSDK's BaseReq (payment is a billing service: not rebuilt): a request the app hands to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
