// Stand-in for the Tencent IM SDK's V2TIMGroupManager: reads a group's members from the in-process IMHub.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    public void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMGroupMemberInfo>> callback) {
        if (!V2TIMManager.getInstance().checkLoggedIn(callback)) {
            return;
        }
        List<V2TIMGroupMemberInfo> members = IMHub.getInstance().members(groupID);
        if (members == null) {
            IMHub.fail(callback, IMHub.ERR_GROUP_NOT_FOUND, IMHub.describe(IMHub.ERR_GROUP_NOT_FOUND));
        } else {
            IMHub.succeed(callback, members);
        }
    }
}
