// Stand-in for the Tencent IM SDK's V2TIMGroupListener: members coming and going, groups dismissed.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {

    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
