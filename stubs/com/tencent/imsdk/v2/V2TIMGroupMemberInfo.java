// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfo: a group member's id, nickname and avatar.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    String userID;
    String nickName = "";
    String faceUrl = "";

    static V2TIMGroupMemberInfo of(V2TIMUserFullInfo user) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = user.userID;
        info.nickName = user.nickName;
        info.faceUrl = user.faceUrl;
        return info;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
