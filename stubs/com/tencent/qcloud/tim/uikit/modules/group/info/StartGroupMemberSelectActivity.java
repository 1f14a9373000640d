// Stand-in for TUIKit's StartGroupMemberSelectActivity: lists the members of the "groupInfo" group
// (the user left out); a tap answers result code 3 with the member's name ("user_namecard_select") and
// id ("user_id_select").
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StartGroupMemberSelectActivity extends Activity {
    public static final int RESULT_MEMBER_SELECTED = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        if (groupInfo == null) {
            finish();
            return;
        }
        setTitle(groupInfo.getChatName());
        V2TIMManager.getGroupManager().getGroupMemberList(groupInfo.getId(), new V2TIMValueCallback<List<V2TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberInfo> members) {
                List<V2TIMGroupMemberInfo> others = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (V2TIMGroupMemberInfo member : members) {
                    if (!member.getUserID().equals(V2TIMManager.getInstance().getLoginUser())) {
                        others.add(member);
                        names.add(TextUtils.isEmpty(member.getNickName()) ? member.getUserID() : member.getNickName());
                    }
                }
                listView.setAdapter(new ArrayAdapter<>(StartGroupMemberSelectActivity.this,
                        android.R.layout.simple_list_item_1, names));
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    Intent result = new Intent();
                    result.putExtra("user_namecard_select", names.get(position));
                    result.putExtra("user_id_select", others.get(position).getUserID());
                    setResult(RESULT_MEMBER_SELECTED, result);
                    finish();
                });
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
                finish();
            }
        });
    }
}
