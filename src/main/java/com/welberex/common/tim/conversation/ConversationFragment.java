/*
 * Shows the IM conversation list in a ConversationLayout with a fixed title and no right-hand
 * buttons. The back button finishes the host activity. Tapping a row builds a ChatInfo from that
 * conversation and opens ChatActivity with it.
 */
package com.welberex.common.tim.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welberex.common.databinding.ConversationFragmentBinding;
import com.welberex.common.tim.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会话列表，底层使用{@link ConversationLayout}实现。A tap opens the chat with that user or group.
 */
public class ConversationFragment extends BaseFragment {

    private ConversationFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConversationFragmentBinding.inflate(inflater, container, false);
        ConversationLayout conversationLayout = binding.conversationLayout;
        // initDefault sets up the layout's default parts, the title bar among them, so it must run
        // before the title bar calls below.
        conversationLayout.initDefault();
        conversationLayout.getTitleBar().setTitle("客服助手");
        conversationLayout.getTitleBar().getRightGroup().setVisibility(View.GONE);
        conversationLayout.getTitleBar().setOnLeftClickListener(v -> getActivity().finish());
        conversationLayout.setOnItemClickListener((view, position, conversationInfo) -> startChatActivity(conversationInfo));
        return binding.getRoot();
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations open as group chats and all others as one-to-one chats; the
        // conversation's id and title become the chat's id and name.
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // ChatActivity must read the extra under the same "chatInfo" key.
        intent.putExtra("chatInfo", chatInfo);
        startActivity(intent);
    }
}
