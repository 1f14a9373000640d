package com.welberex.my.activity.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.tim.conversation.ConversationActivity;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.message.MessageAdapter;
import com.welberex.my.bean.message.MessageNewBean;
import com.welberex.my.databinding.ActivityMessageBinding;
import com.welberex.my.viewmodel.message.MessageViewModel;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Message center screen. The list is rebuilt from the server response, and its first row is a
 * "service" entry whose text comes from the IM SDK conversation list and is refreshed through the
 * unread watcher.
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageViewModel> implements
        MessageAdapter.OnDeleteMsgListener, MessageAdapter.OnClickMsgListener,
        ConversationManagerKit.MessageUnreadWatcher {

    private MessageAdapter adapter;
    /**
     * Backing list handed to the adapter. It is cleared and refilled on every successful list
     * response. Row 0 is always the service row, which setServiceMsg and updateUnread both rely on.
     */
    private List<MessageNewBean.DataBean.AnchorsBean> info = new ArrayList<>();

    @Override
    protected View getContentView() {
        binding = ActivityMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MessageViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MessageViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.title_back_tv) {
            finish();

        } else if (i == R.id.title_setting_iv) {
            ActivityUtils.startActivity(RemindSettingActivity.class);

        } else if (i == R.id.order_msg_rl) {
            ActivityUtils.startActivity(OrderMsgActivity.class);

        } else if (i == R.id.fans_msg_rl) {
            ActivityUtils.startActivity(FansNewActivity.class);

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.titleSettingIv, binding.badgeViewOrder,
                binding.badgeViewFans, binding.orderMsgRl, binding.fansMsgRl);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.messageRv.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(info);
        binding.messageRv.setAdapter(adapter);
        adapter.setOnDeleteMsgListener(this);
        adapter.setOnClickMsgListener(this);

        // 是否开启消息推送
        isNotificationsEnabled(this);

        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getMessageResponse().observe(this, json -> {
            dismissLoadView();
            MessageNewBean bean = GsonUtils.fromJson(json, MessageNewBean.class);
            // When status is not 1, the rows, badges and visibility are left as they were.
            if (bean.getStatus() == 1) {
                // Clear first, then add the service row, so it lands at index 0. setServiceMsg
                // writes into get(0) without checking its type.
                info.clear();
                info.add(createServiceMsg());
                if (!TextUtils.isEmpty(bean.getData().getOrder())) {
                    // A non-empty count must be integer text, or Integer.parseInt throws. This
                    // method hides an empty badge but never makes it visible again.
                    binding.badgeViewOrder.setNum(Integer.parseInt(bean.getData().getOrder()));
                } else {
                    binding.badgeViewOrder.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getData().getFans())) {
                    binding.badgeViewFans.setNum(Integer.parseInt(bean.getData().getFans()));
                } else {
                    binding.badgeViewFans.setVisibility(View.GONE);
                }

                // 系统通知
                if (bean.getData().getSystem_msg() != null) {
                    if (bean.getData().getSystem_msg().isIs_show()) {
                        MessageNewBean.DataBean.AnchorsBean systemBean =
                                new MessageNewBean.DataBean.AnchorsBean(bean.getData().getSystem_msg().getTitle(),
                                        bean.getData().getSystem_msg().getAvatar(),
                                        bean.getData().getSystem_msg().getMsg(),
                                        bean.getData().getSystem_msg().getTime(),
                                        bean.getData().getSystem_msg().getUnread_count(),
                                        bean.getData().getSystem_msg().getMsg_type());
                        info.add(systemBean);
                    }
                }

                // 活动消息
                if (bean.getData().getActivity_msg() != null) {
                    if (bean.getData().getActivity_msg().isIs_show()) {
                        MessageNewBean.DataBean.AnchorsBean activityMsg =
                                new MessageNewBean.DataBean.AnchorsBean(bean.getData().getActivity_msg().getTitle(),
                                        bean.getData().getActivity_msg().getAvatar(),
                                        bean.getData().getActivity_msg().getMsg(),
                                        bean.getData().getActivity_msg().getTime(),
                                        bean.getData().getActivity_msg().getUnread_count(),
                                        bean.getData().getActivity_msg().getMsg_type());
                        info.add(activityMsg);
                    }
                }

                // 账号消息
                if (bean.getData().getAccount_msg() != null) {
                    if (bean.getData().getAccount_msg().isIs_show()) {
                        MessageNewBean.DataBean.AnchorsBean safeBean =
                                new MessageNewBean.DataBean.AnchorsBean(bean.getData().getAccount_msg().getTitle(),
                                        bean.getData().getAccount_msg().getAvatar(),
                                        bean.getData().getAccount_msg().getMsg(),
                                        bean.getData().getAccount_msg().getTime(),
                                        bean.getData().getAccount_msg().getUnread_count(),
                                        bean.getData().getAccount_msg().getMsg_type());
                        info.add(safeBean);
                    }
                }

                // 评价消息
                if (bean.getData().getComment_msg() != null) {
                    if (bean.getData().getComment_msg().isIs_show()) {
                        MessageNewBean.DataBean.AnchorsBean comment =
                                new MessageNewBean.DataBean.AnchorsBean(bean.getData().getComment_msg().getTitle(),
                                        bean.getData().getComment_msg().getAvatar(),
                                        bean.getData().getComment_msg().getMsg(),
                                        bean.getData().getComment_msg().getTime(),
                                        bean.getData().getComment_msg().getUnread_count(),
                                        bean.getData().getComment_msg().getMsg_type());
                        info.add(comment);
                    }
                }

                // 互动消息
                if (bean.getData().getInteractive_msg() != null) {
                    // Unlike the rows above, the interactive row is added whenever it is present,
                    // whatever its is_show flag.
                    MessageNewBean.DataBean.AnchorsBean interactive =
                            new MessageNewBean.DataBean.AnchorsBean(bean.getData().getInteractive_msg().getTitle(),
                                    bean.getData().getInteractive_msg().getAvatar(),
                                    bean.getData().getInteractive_msg().getMsg(),
                                    bean.getData().getInteractive_msg().getTime(),
                                    bean.getData().getInteractive_msg().getUnread_count(),
                                    bean.getData().getInteractive_msg().getMsg_type());
                    info.add(interactive);
                }

                // Anchor rows always follow the fixed rows.
                info.addAll(bean.getData().getAnchors());

                adapter.setList(info);

                // Start the conversation scan at sequence 0 so the service row text matches the
                // newly built list.
                setServiceMsg(0);

                if (info.size() > 0) {
                    binding.messageRv.setVisibility(View.VISIBLE);
                    binding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    binding.messageRv.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewModel.getMsgDeleteResponse().observe(this, msgDeleteBean -> {
            dismissLoadView();
            if (msgDeleteBean.getStatus() == 1) {
                ToastUtils.showShort("已删除~");
                // Reload with the same request as initData. The response observer then rebuilds
                // every row.
                mViewModel.msgList("new_msg_list", MMKVHelper.getUid());
            } else {
                ToastUtils.showShort(msgDeleteBean.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        showLoadView();
        mViewModel.msgList("new_msg_list", MMKVHelper.getUid());
        // Status 3 is the logged-out state, as the log line says. After a successful re-login the
        // watcher is registered so unread changes reach updateUnread.
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {//未登录
            Log.e("im", "V2TIM_STATUS_LOGOUT");
            TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), new TIMUtils.ImLoginCallBack() {
                @Override
                public void onSuccess() {
                    ConversationManagerKit.getInstance().addUnreadWatcher(MessageActivity.this);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    @Override
    public void onDeleteMsgClick(String type, String titme_type_new) {
        showLoadView();
        mViewModel.msgDelete("msg_delete", MMKVHelper.getUid(), type, titme_type_new);
    }

    @Override
    public void onClickMsgClick(String type, String anchors_id, String nickname, String headimg,
                                int status, String room_id, String address, String unread_count, String msg_id) {
        // These type strings must match what the adapter passes. Any other type is ignored.
        switch (type) {
            case "anchor":
                // 直播消息
                if (TextUtils.equals("1", unread_count)) {
                    mViewModel.actRead("activity_msg_read", MMKVHelper.getUid(), msg_id);
                }
                // Status 1 opens the room directly. Status 2 opens it only with a non-empty
                // address. Any other status does nothing. The address itself is not passed on.
                if (status == 1) {
                    ARouterUtils.startLiveActivity(room_id, "");
                } else if (status == 2) {
                    // 回放，回放链接不为空才能点进去
                    if (!TextUtils.isEmpty(address)) {
                        ARouterUtils.startLiveActivity(room_id, "");
                    }
                }
                break;
            case "interactive":
                //跳转到互动消息列表
                ActivityUtils.startActivity(InteractMessageActivity.class);
                break;
            case "system":
                // 跳转到系统通知
                ActivityUtils.startActivity(MsgSystemActivity.class);
                break;
            case "activity":
                // 跳转到活动消息
                ActivityUtils.startActivity(ActNewsActivity.class);
                break;
            case "account":
                // 跳转到账号消息
                ActivityUtils.startActivity(AccountMsgActivity.class);
                break;
            case "comment":
                // 跳转到评价消息
                ActivityUtils.startActivity(EvaluateMsgActivity.class);
                break;
            case "service":
                // 跳转到客服助手
                Intent intent = new Intent(MessageActivity.this, ConversationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Paired with onStart. The watcher is only registered while the screen is visible, so
     * updateUnread never fires in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reload conversations on each start so the unread total read later is current.
        ConversationManagerKit.getInstance().loadConversation(null);
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    //消息未读数变化
    @Override
    public void updateUnread(int count) {
        Log.e("updateUnread", "count=" + count);
        // Before the first response the adapter may be empty. Row 0 is refreshed only when it is
        // the service row.
        if (adapter.getData().size() > 0) {
            if (TextUtils.equals("service", adapter.getData().get(0).getMsg_type())) {
                setServiceMsg(0);
            }
        }
    }

    /**
     * Builds the service row with the current IM unread total as text, for example 3 becomes "3".
     * Its message and time stay empty until setServiceMsg fills them.
     */
    private MessageNewBean.DataBean.AnchorsBean createServiceMsg() {
        long unread = ConversationManagerKit.getInstance().getUnreadTotal();
        String unreadTotal = unread + "";
        return new MessageNewBean.DataBean.AnchorsBean(
                "客服助手", "", "", "", unreadTotal, "service");
    }

    /**
     * Pages through conversations 50 at a time, starting at the given sequence. The first
     * conversation that is not an AVChatRoom and has a last message is written into row 0, and the
     * scan stops. Errors leave the row unchanged.
     */
    private void setServiceMsg(long startConversation) {
        V2TIMManager.getConversationManager().getConversationList(startConversation, 50, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // The total covers all conversations, not only the one shown.
                long unread = ConversationManagerKit.getInstance().getUnreadTotal();
                String unreadTotal = unread + "";
                for (V2TIMConversation conversation : v2TIMConversationResult.getConversationList()) {
                    ConversationInfo conversationInfo = ConversationManagerKit.getInstance()
                            .TIMConversation2ConversationInfo(conversation);
                    //Do not display Chat Room
                    if (conversationInfo != null && !"AVChatRoom".equals(conversation.getGroupType())) {
                        Log.e("客服助手", conversationInfo.getConversationId() + "///" + conversation.getGroupType());
                        MessageInfo lastMessage = conversationInfo.getLastMessage();
                        if (lastMessage == null) continue;
                        // Message time is in seconds and Date needs milliseconds, so 90 becomes
                        // 90000. The 1000L keeps the product in long.
                        String time = DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000L));
                        String msg = conversation.getShowName() + "：" + lastMessage.getExtra();
                        adapter.getData().get(0).setTitle("客服助手");
                        adapter.getData().get(0).setMsg(msg);
                        adapter.getData().get(0).setTime(time);
                        adapter.getData().get(0).setUnread_count(unreadTotal);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // 没找到 翻页
                if (!v2TIMConversationResult.isFinished()) {
                    setServiceMsg(v2TIMConversationResult.getNextSeq());
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * 判断是否开启了通知，未开启则提示前往设置
     */
    private void isNotificationsEnabled(Context context) {
        // Runs on every initView. The popup cannot be closed by back or an outside touch. Cancel
        // does nothing, and confirm opens settings.
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpened = manager.areNotificationsEnabled();
        if (!isOpened) {
            new NormalSelectPopup(context)
                    .setSingle("系统中的消息通知设置已关闭，前往打开?")
                    .setDoClick(true)
                    .setOnLeftClickListener("取消", 0,
                            new NormalSelectPopup.OnDialogLeftClickListener() {
                                @Override
                                public void onDialogLeftClick(int popId) {

                                }
                            }).setOnRightClickListener("确定", 0,
                    new NormalSelectPopup.OnDialogRightClickListener() {
                        @Override
                        public void onDialogRightClick(int popId) {
                            toSettings();
                        }
                    }).build()
                    .setAnimationScale()
                    .setBackPressEnable(false).setOutSideDismiss(false).setOutSideTouchable(false)
                    .setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    /**
     * 跳转到系统设置页面
     */
    private void toSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //8.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // From Android 8.0 the notification settings screen takes the package through
            // EXTRA_APP_PACKAGE.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上到8.0以下
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Below 8.0 that screen reads the "app_package" and "app_uid" extras instead.
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            //5.0以下
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
