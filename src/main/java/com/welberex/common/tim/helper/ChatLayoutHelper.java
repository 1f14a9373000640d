/*
 * Applies this app's look to a chat screen: fixed colors and font sizes on the title bar, message
 * list and input bar, plus one extra order action in place of the disabled voice, emoji, file and
 * video inputs. It also installs a custom-message renderer, which parses each custom message's
 * bytes as JSON into CustomBean, accepts only the goods and order versions, and hands drawing to
 * CustomGoodsController. Taps on the order action and on drawn goods or order cards are forwarded
 * to the CustomOnClickListener given through setInputMoreOnClickListener.
 */
package com.welberex.common.tim.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welberex.common.R;
import com.welberex.common.tim.bean.CustomBean;
import com.welberex.common.tim.utils.IMLog;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.LiveMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 一般对于处于不同业务下的聊天界面，它们由于输入与聊天的自定义内容不同，聊天界面会有差别，
 * {@code ChatLayoutHelper}提供了定制界面外观和有限交互的场景
 */
public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext;
    /**
     * Read at click time, not when the layout is customized, so setting the listener after
     * customizeChatLayout still takes effect.
     */
    private CustomOnClickListener customOnClickListener;

    public ChatLayoutHelper(Context context) {
        mContext = context;
    }

    /**
     * 通过{@code ChatLayoutHelper}，你可以在源码不变动的情况下，设置界面的显示和交互
     *
     * @param chatLayout 聊天面板布局
     */
    public void customizeChatLayout(final ChatLayout chatLayout) {
        // 通过 ChatLayout 获取各个子控件的引用
        ColorDrawable backgroundDrawable = new ColorDrawable(0xFFFFFFFF);

        // Every child view is fetched from the given chat layout, so it must already be inflated.
        // The title bar gets the white drawable created above.
        TitleBarLayout titleBar = chatLayout.getTitleBar();
        titleBar.setBackground(backgroundDrawable);

        TextView titleView = titleBar.getMiddleTitle();
        titleView.setTextColor(0xff404040);

        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setBackground(new ColorDrawable(0xfff3f4f7));
        // 设置头像为圆角矩形
        messageLayout.setAvatarRadius(50);
        // 设置聊天气泡字体大小
        messageLayout.setChatContextFontSize(14);
        // 设置消息item中自己发出的聊天气泡字体颜色
        messageLayout.setRightChatContentFontColor(0xff333333);
        // 设置消息item中别人发送的聊天气泡字体颜色
        messageLayout.setLeftChatContentFontColor(0xff333333);
        // 设置底部其他部分字体大小，如昵称，时间等
        messageLayout.setChatTimeFontSize(10);
        // 设置昵称等字体颜色
        messageLayout.setChatTimeFontColor(0xffffffff);

        // 修改默认自定义消息内容 (自定义view内容)
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());


        InputLayout inputLayout = chatLayout.getInputLayout();

        inputLayout.setBackground(new ColorDrawable(0xfff1f1f1));


        // The order action is added to the more panel and calls orderClick on the stored listener,
        // so a listener must be set through setInputMoreOnClickListener before this action can be
        // tapped.
        InputMoreActionUnit orderAction = new InputMoreActionUnit();
        orderAction.setIconResId(R.drawable.chat_icon_order);
        orderAction.setTitleId(R.string.im_custom_action);

        orderAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customOnClickListener.orderClick();
            }
        });
        inputLayout.addAction(orderAction);
        //语音按钮
        inputLayout.disableAudioInput(true);
        //表情
        inputLayout.disableEmojiInput(true);
        //文件选择
        inputLayout.disableSendFileAction(true);
        //视频通话
        inputLayout.disableVideoRecordAction(true);

        inputLayout.getInputText().setHint(R.string.str_hint_input);
        // 设置聊天输入框字体大小
        inputLayout.getInputText().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

    }

    /**
     * 给chatLayout中输入面板的更多图标设置点击回调
     *
     * @param listener 点击回调
     */
    public void setInputMoreOnClickListener(CustomOnClickListener listener) {
        // Replaces any earlier listener; passing null stops card taps from being forwarded.
        customOnClickListener = listener;
    }

    public interface CustomOnClickListener {
        void orderClick();

        void orderInfoClick(CustomBean order);

        void goodsInfoClick(CustomBean goods);
    }

    /**
     * A non-static inner class, so its callbacks reach the helper's current customOnClickListener.
     */
    public class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            // Messages that are not custom elements are left to the default drawing.
            if (info.getTimMessage().getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
            Gson gson = new Gson();
            CustomBean data = null;
            try {
                // The payload bytes are turned into text with the platform default charset before
                // Gson parses them. A parse failure only logs a warning and leaves data null.
                data = gson.fromJson(new String(customElem.getData()), CustomBean.class);
            } catch (Exception e) {
                IMLog.w(TAG, "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }

            // Null covers both a parse failure and input that Gson maps to null; either way
            // nothing is drawn.
            if (data == null) {
                IMLog.e(TAG, "No Custom Data: " + new String(customElem.getData()));
                return;
            }
            // Example: version 1 or 2 passes on to drawing, while a version such as 3 is logged
            // and nothing is added to the parent.
            if (data.getVersion() != TimConstants.TIM_CUSTOM_VERSION_GOODS
                    && data.getVersion() != TimConstants.TIM_CUSTOM_VERSION_ORDER) {
                IMLog.w(TAG, "unsupported version: " + data);
                return;
            }
            // The adapter maps the controller's infoClick to goodsInfoClick and orderInfoClick to
            // orderInfoClick, and ignores taps while no listener is set.
            CustomGoodsController.onDraw(parent, data, new CustomGoodsController.SendOnClickListener() {
                @Override
                public void orderInfoClick(CustomBean msg) {
                    if (customOnClickListener != null) {
                        customOnClickListener.orderInfoClick(msg);
                    }
                }

                @Override
                public void infoClick(CustomBean msg) {
                    if (customOnClickListener != null) {
                        customOnClickListener.goodsInfoClick(msg);
                    }
                }
            });
        }
    }

    private static void checkRoomExist(final LiveMessageInfo info) {
    }

    private static void createRoom(String groupId) {
    }

    private static void enterRoom(LiveMessageInfo info) {
    }


}
