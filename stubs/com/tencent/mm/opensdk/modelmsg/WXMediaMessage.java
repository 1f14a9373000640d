// Stand-in for the WeChat OpenSDK's WXMediaMessage: what a share carries.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** The content of a share: an image or a text. */
    public interface IMediaObject {
    }
}
