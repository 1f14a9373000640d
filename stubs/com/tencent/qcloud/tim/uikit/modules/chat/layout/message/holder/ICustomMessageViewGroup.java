// Stand-in for TUIKit's ICustomMessageViewGroup: the row a custom message's own view goes into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
