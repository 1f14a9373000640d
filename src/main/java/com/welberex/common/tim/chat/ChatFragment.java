/*
 * Runs one conversation on the UI kit's ChatLayout and configures it on every resume from the
 * "chatInfo" fragment argument. On resume it sets up the layout, title bar, and the message and
 * input listeners. It then applies ChatLayoutHelper customization with this fragment as the click
 * target and may show a goods card that can be sent once. The helper's order entry opens
 * MyOrderPopup, which loads the user's service orders page by page through the Api service;
 * picking an order sends it. Goods and orders are both sent as Gson-serialized CustomBean
 * messages, told apart by a version constant.
 */
package com.welberex.common.tim.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welberex.base.base.BaseApplication;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.R;
import com.welberex.common.api.Api;
import com.welberex.common.tim.bean.CustomBean;
import com.welberex.common.tim.bean.ServiceOrderBean;
import com.welberex.common.tim.helper.ChatLayoutHelper;
import com.welberex.common.tim.helper.TimConstants;
import com.welberex.common.tim.popup.MyOrderPopup;
import com.welberex.common.utils.NumberUtils;
import com.welberex.network.RetrofitFactory;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.StartGroupMemberSelectActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 单聊界面，底层使用{@link ChatLayout}实现。
 */
public class ChatFragment extends BaseFragment implements ChatLayoutHelper.CustomOnClickListener {
    private static final String TAG = ChatFragment.class.getSimpleName();

    private View mBaseView;
    /**
     * Set from the arguments in onResume. It must be non-null before the goods card, the order
     * popup or either send method runs.
     */
    private ChatInfo mChatInfo;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;


    /*订单弹窗*/
    private MyOrderPopup mPopup;
    /*参数*/
    private int mPageSize = 10;
    /**
     * 1-based page number for the order popup, used with a page size of 10. orderClick resets it
     * to 1, onLoadMore increments it before fetching, and a failed later page decrements it again.
     */
    private int mPage = 1;
    /*参数*/
    private boolean sendGoodsFlag = false;
    /*商品卡片视图*/
    private View mGoodsView;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);

        // The popup is built once per view creation, so its adapter contents and paging state
        // survive pause and resume.
        initViewPopup();


        return mBaseView;
    }


    /**
     * Choosing an order sends it as a custom message and dismisses the popup after a delay.
     * Loading more advances mPage so that getOrderData appends the next page.
     */
    private void initViewPopup() {
        mPopup = new MyOrderPopup(getActivity(), new MyOrderPopup.OnMyOrderCallBack() {
            @Override
            public void onItemClick(ServiceOrderBean.DataBean.ListBean item) {
                sendOrder(item);
                mPopup.delayDismiss();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                getOrderData();
            }
        });
        mPopup.setPopupGravity(Gravity.BOTTOM);


    }

    /**
     * Called from every onResume, so the default setup, the chat info and all the listeners below
     * are applied again on each resume.
     */
    private void initView() {
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);

        // 单聊面板的默认UI和交互初始化
        mChatLayout.initDefault();

        // mChatInfo是启动聊天界面的必要参数。
        mChatLayout.setChatInfo(mChatInfo);

        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        if (mChatInfo.getType() == 1) {
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The item position is shifted down by one before the popup menu is shown for this
                // message.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (null == messageInfo) {
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(messageInfo.getFromUser());
            }
        });
        // 选择群成员用于@
        mChatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity() {
                // Opens the group member picker with a GroupInfo built from the current chat's id
                // and name. Request code 1 is matched in onActivityResult.
                Intent intent = new Intent(BaseApplication.getAppContext(), StartGroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(mChatInfo.getId());
                groupInfo.setChatName(mChatInfo.getChatName());
                intent.putExtra("groupInfo", groupInfo);
                startActivityForResult(intent, 1);
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }
        });

    }


    /**
     * 更新有人@我
     */
    private void updateAtInfoLayout() {
        final int type = getAtInfoType(mChatInfo.getAtInfoList());

        switch (type) {
            case 1: //有人@我
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(BaseApplication.getAppContext().getString(R.string.ui_at_me));
                break;

            case 2: //有人@所有人
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(BaseApplication.getAppContext().getString(R.string.ui_at_all));
                break;

            case 3: //有人@我and@所有人
                mChatLayout.getAtInfoLayout().setVisibility(View.VISIBLE);
                mChatLayout.getAtInfoLayout().setText(BaseApplication.getAppContext().getString(R.string.ui_at_all_me));
                break;

            default:    //没有@
                mChatLayout.getAtInfoLayout().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Folds the list into two flags and encodes them as 1 for me only, 2 for all only and 3 for
     * both. A null or empty list, or entries of any other kind, give 0. For example, entries
     * AT_ALL then AT_ME set both flags and give 3, and a single AT_ALL_AT_ME entry also gives 3.
     */
    private int getAtInfoType(List<V2TIMGroupAtInfo> atInfoList) {
        int type = 0;
        boolean atMe = false;
        boolean atAll = false;

        if (null == atInfoList || atInfoList.isEmpty()) {
            return type;
        }

        for (V2TIMGroupAtInfo atInfo : atInfoList) {
            if (atInfo.getAtType() == V2TIMGroupAtInfo.V2TIM_AT_ME) {
                atMe = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.V2TIM_AT_ALL) {
                atAll = true;
            } else if (atInfo.getAtType() == V2TIMGroupAtInfo.V2TIM_AT_ALL_AT_ME) {
                atMe = true;
                atAll = true;
            }
        }

        if (atMe && atAll) {
            type = 3;
        } else if (atMe) {
            type = 1;
        } else if (atAll) {
            type = 2;
        }

        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 3 carries a picked member. That member's name card and
        // id are inserted into the input as an @ mention; all other codes are ignored.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 3:
                        String atUserName = data.getStringExtra("user_namecard_select");
                        String atUserId = data.getStringExtra("user_id_select");
                        mChatLayout.getInputLayout().updateInputText(atUserName, atUserId);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The arguments are the bundle ChatActivity attached. Without a chatInfo, the layout,
        // helper and goods card are never set up.
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        if (mChatInfo == null) {
            return;
        }
        initView();
        // 设置自定义的布局
        ChatLayoutHelper helper = new ChatLayoutHelper(getActivity());
        helper.customizeChatLayout(mChatLayout);
        helper.setInputMoreOnClickListener(this);
        //商品咨询跳转后的操作 >>>>
        initGoodsMsg();
    }

    @Override
    public void onPause() {
        super.onPause();
        /*活动停止时*/
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChatLayout != null) {
            // The null check covers a fragment whose onResume never initialized the layout because
            // no chatInfo was present.
            mChatLayout.exitChat();
        }
    }

    /**
     * 检查是否显示商品自定义消息
     */
    private void initGoodsMsg() {
        // After the goods card has been sent once, later resumes never show it again. The flag
        // lasts only as long as this fragment instance.
        if (sendGoodsFlag) {
            return;
        }
        final NoticeLayout noticeLayout = mChatLayout.getNoticeLayout();
        // The card appears only when chatInfo carries a goods name. Each resume before sending
        // replaces the previous card view in the notice frame.
        if (mChatInfo.getGoods_name() == null) {
            noticeLayout.setVisibility(View.GONE);
            noticeLayout.setGoodsVisibility(View.GONE);
        } else {
            noticeLayout.setVisibility(View.VISIBLE);
            noticeLayout.setGoodsVisibility(View.VISIBLE);
            if (mGoodsView != null && mGoodsView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mGoodsView.getParent()).removeView(mGoodsView);
            }
            View goodsView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.im_goods_custom_message_layout, null, false);
            mGoodsView = goodsView;
            noticeLayout.getContentFrame().addView(goodsView);
            RoundedImageView imageView = goodsView.findViewById(R.id.im_goods_custom_message_iv);
            TextView name = goodsView.findViewById(R.id.im_goods_custom_message_tv_name);
            TextView price = goodsView.findViewById(R.id.im_goods_custom_message_tv_price);
            TextView qian = goodsView.findViewById(R.id.im_goods_custom_message_tv_qian);
            TextView yb = goodsView.findViewById(R.id.im_goods_custom_message_tv_yb);
            Button button = goodsView.findViewById(R.id.im_goods_custom_message_send_btn);
            Glide.with(BaseApplication.getAppContext())
                    .load(mChatInfo.getPic())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .centerCrop()
                    .into(imageView);
            name.setText(mChatInfo.getGoods_name());
            // Uses the same price rule as the order list. When isyb is "1", decimals are removed
            // via NumberUtils.removeDecimal and the yb marker is shown; otherwise the raw price is
            // shown with the qian marker.
            if (TextUtils.equals("1", mChatInfo.getIsyb())) {
                price.setText(NumberUtils.removeDecimal(mChatInfo.getGoods_price()));
                yb.setVisibility(View.VISIBLE);
                qian.setVisibility(View.GONE);
            } else {
                price.setText(mChatInfo.getGoods_price());
                yb.setVisibility(View.GONE);
                qian.setVisibility(View.VISIBLE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The card is hidden and the flag is set before sending, so a resume after
                    // this tap will not rebuild the card.
                    noticeLayout.setVisibility(View.GONE);
                    noticeLayout.setGoodsVisibility(View.GONE);
                    sendGoodsFlag = true;
                    sendGoods();
                }
            });
        }
    }


    /**
     * 商品信息
     */
    @Override
    public void goodsInfoClick(CustomBean msg) {
        // The goods id travels as a string inside the message and is parsed to int here. A
        // non-numeric id throws NumberFormatException.
        ARouterUtils.startMallGoodActivity(Integer.parseInt(msg.getGoodId()), "1", "", "");
    }

    /**
     * go to订单
     */
    @Override
    public void orderInfoClick(CustomBean msg) {
        // Opens the order detail using the order id and v that sendOrder stored in the message.
        ARouterUtils.startOrderDetailActivity(msg.getOrderID(), false, msg.getV(), "1");
    }

    /**
     * 点击我的订单
     */
    @Override
    public void orderClick() {
        // mPage is reset to 1, so the first response replaces the popup list instead of appending
        // to it. The loading view covers the list until that response arrives.
        mPopup.showPopupWindow();
        mPage = 1;
        mPopup.showLoadView();
        getOrderData();
    }


    /**
     * 发送商品信息
     */
    private void sendGoods() {
        // Copies the goods fields from mChatInfo into a CustomBean tagged with the goods version
        // constant. The goods name becomes the message's extra text.
        Gson gson = new Gson();
        CustomBean bean = new CustomBean();
        bean.setGoodName(mChatInfo.getGoods_name());
        bean.setPic_Url(mChatInfo.getPic());
        bean.setGoodId(mChatInfo.getGoods_id());
        bean.setPrice(mChatInfo.getGoods_price());
        bean.setIsyb(mChatInfo.getIsyb());
        bean.setVersion(TimConstants.TIM_CUSTOM_VERSION_GOODS);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(bean));
        info.setExtra(mChatInfo.getGoods_name());
        mChatLayout.sendMessage(info, false);
    }

    /**
     * Copies the order fields into a CustomBean tagged with the order version constant. These
     * include the order id and v that orderInfoClick reads later. The extra text is a fixed order
     * label rather than the goods name.
     */
    private void sendOrder(ServiceOrderBean.DataBean.ListBean item) {
        Gson gson = new Gson();
        CustomBean bean = new CustomBean();
        bean.setGoodName(item.goods_name);
        bean.setPic_Url(item.pic);
        bean.setGoodId(item.goods_id);
        bean.setPrice(item.original_totle_price);
        bean.setOrder_num(item.order_no);
        bean.setTime(item.order_time);
        bean.setStatus(item.status);
        bean.setOrderID(item.order_id);
        bean.setIsyb(item.isyb);
        bean.setV(item.v);
        bean.setVersion(TimConstants.TIM_CUSTOM_VERSION_ORDER);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(bean));
        info.setExtra("[商品订单]");
        mChatLayout.sendMessage(info, false);
    }


    public void getOrderData() {
        Log.e(TAG + " my_service_order", "service id=" + mChatInfo.getId());
        // The request carries the current uid, the peer id from mChatInfo, the page size and the
        // page, all as strings, alongside fixed strings. The network call runs on the io
        // scheduler, and results are delivered on the main thread, where the popup adapter can be
        // updated.
        RetrofitFactory.getInstance().create(Api.class)
                .getServiceOrder("type_device_key", "my_service_order", MMKVHelper.getUid(),
                        mChatInfo.getId(),
                        "0", mPageSize + "", mPage + "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ServiceOrderBean>() {
                    @Override
                    public void onSucceed(ServiceOrderBean result) {
                        // Responses whose status is not 1 leave the popup unchanged.
                        if (result.getStatus() == 1) {
                            List<ServiceOrderBean.DataBean.ListBean> list = result.getData().getList();
                            if (list.size() > 0) {
                                // Page 1 replaces the list, while later pages append and complete
                                // the load-more spinner. Any page shorter than mPageSize ends
                                // paging. For example, a second page of 4 items is appended, then
                                // loadMoreComplete and loadMoreEnd are called.
                                if (mPage == 1) {
                                    mPopup.getmAdapter1().setList(list);
                                } else {
                                    mPopup.getmAdapter1().addData(list);
                                    mPopup.getLoadMoreModule().loadMoreComplete();
                                }

                                if (list.size() < mPageSize) {
                                    mPopup.getLoadMoreModule().loadMoreEnd();
                                }
                            } else {
                                // An empty page always ends paging. On page 1 it also clears the
                                // list and switches to the empty view.
                                if (mPage == 1) {
                                    mPopup.getmAdapter1().setList(list);

                                    if (list.size() == 0) {
                                        mPopup.showEmptyView();
                                    }
                                }
                                mPopup.getLoadMoreModule().loadMoreEnd();
                            }

                        }
                    }

                    @Override
                    public void onFail(ServiceOrderBean result, int code, String message) {
                        // The error view is shown only when nothing has been loaded yet. A failed
                        // later page rolls mPage back, so the next attempt requests the same page
                        // again. For example, a failure on page 3 leaves mPage at 2, and the next
                        // load-more requests 3.
                        if (mPopup.getmAdapter1().getData().size() <= 0) {
                            mPopup.showErrorView(message);
                        }
                        if (mPage > 1) {
                            mPage--;
                            mPopup.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showShort(message);
                    }
                });
    }
}
