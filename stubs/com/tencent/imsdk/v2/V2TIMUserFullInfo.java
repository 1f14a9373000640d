// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a profile that can be read and set.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {

    public void setNickname(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.userID = userID;
        info.nickName = nickName;
        info.faceUrl = faceUrl;
        return info;
    }
}
