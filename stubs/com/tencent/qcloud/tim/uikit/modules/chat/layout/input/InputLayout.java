// Stand-in for TUIKit's InputLayout: the text box with a send button and a "more" panel of actions.
// A non-blank text is handed to the MessageHandler (the ChatLayout) as a text message; typing "@" in a
// group chat asks for a member to mention.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private final LinearLayout morePanel;
    private MessageHandler messageHandler;
    private onStartActivityListener startActivityListener;
    private ChatInfo chatInfo;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setOrientation(VERTICAL);
        setPadding(6 * dp, 6 * dp, 6 * dp, 6 * dp);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        TextView moreButton = button(context, "+", dp);
        TextView sendButton = button(context, "发送", dp);
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(moreButton);
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        morePanel = new LinearLayout(context);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreButton.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        sendButton.setOnClickListener(v -> send());
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && startActivityListener != null && chatInfo != null
                        && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                    startActivityListener.onStartGroupMemberSelectActivity();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private static TextView button(Context context, String text, int dp) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
        return button;
    }

    private void send() {
        String text = inputText.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) {
            return;
        }
        messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        inputText.setText("");
    }

    /** Back to the defaults: an empty "more" panel, closed. */
    public void initDefault() {
        morePanel.removeAllViews();
        morePanel.setVisibility(GONE);
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }

    public void setStartActivityListener(onStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Puts the chosen member's name after the "@" just typed. */
    public void updateInputText(String names, String ids) {
        if (names == null) {
            return;
        }
        int cursor = Math.max(inputText.getSelectionStart(), 0);
        inputText.getText().insert(cursor, names + " ");
    }

    /** Adds an entry to the "more" panel; a tap closes the panel and runs the entry's listener. */
    public void addAction(InputMoreActionUnit action) {
        Context context = getContext();
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(12 * dp, 8 * dp, 12 * dp, 8 * dp);
        ImageView icon = new ImageView(context);
        if (action.getIconResId() != 0) {
            icon.setImageResource(action.getIconResId());
        }
        item.addView(icon, new LayoutParams(48 * dp, 48 * dp));
        TextView title = new TextView(context);
        if (action.getTitleId() != 0) {
            title.setText(action.getTitleId());
        }
        item.addView(title);
        item.setOnClickListener(v -> {
            morePanel.setVisibility(GONE);
            if (action.getOnClickListener() != null) {
                action.getOnClickListener().onClick(v);
            }
        });
        morePanel.addView(item);
    }

    /** This kit has no voice input, so there is nothing to turn off. */
    public void disableAudioInput(boolean disable) {
    }

    /** This kit has no emoji panel, so there is nothing to turn off. */
    public void disableEmojiInput(boolean disable) {
    }

    /** This kit has no file action, so there is nothing to turn off. */
    public void disableSendFileAction(boolean disable) {
    }

    /** This kit has no video recording action, so there is nothing to turn off. */
    public void disableVideoRecordAction(boolean disable) {
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface onStartActivityListener {
        void onStartGroupMemberSelectActivity();

        boolean handleStartGroupLiveActivity();
    }
}
