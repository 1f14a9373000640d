/*
 * Receives Tencent push (TPNS) callbacks and turns them into app actions: the registration token
 * is saved through MMKVHelper, pass-through text messages are parsed and re-posted on EventBus as
 * VideoLivePushEvent, and clicked notifications are routed to a screen. A click goes through
 * processMessage, which parses the custom JSON and writes push type, ad sub-type and redirect URL
 * into MMKVHelper. jumpMsg then reads those stored values back to pick the destination, and resets
 * the push type to -1 on the logged-in path. The remaining result callbacks only log their codes.
 */
package com.welberex.common.tpnspush;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.event.VideoLivePushEvent;
import com.welberex.common.tim.utils.TIMUtils;
import com.welberex.common.utils.GetTaskUtils;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.tencent.imsdk.v2.V2TIMManager;

import org.greenrobot.eventbus.EventBus;

public class MessageReceiver extends XGPushBaseReceiver {
  /**
   * 注册的回调
   *
   * @param context   上下文
   * @param errorCode 错误码
   * @param message   注册结果信息
   */
  @Override
  public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
    Log.e("-TPush onRegisterResult", "------i = "+errorCode);
    Log.e("-TPush onRegisterResult", "------getToken = "+message.getToken());
    // An empty token is not stored, so a push id saved earlier stays in place when registration
    // returns none.
    if (!StringUtils.isEmpty(message.getToken())) {
      //信鸽推送token
      MMKVHelper.setPushId(message.getToken());
    }
  }

  @Override
  public void onUnregisterResult(Context context, int i) {
    Log.e("-TPushUnregisterResult", "------i = "+i);
  }

  @Override
  public void onSetTagResult(Context context, int i, String s) {
    Log.e("-TPushonSetTagResult", "------i = "+i);
    Log.e("-TPushonSetTagResult", "------Tags = "+s);
  }

  @Override
  public void onDeleteTagResult(Context context, int i, String s) {
    Log.e("-TPushonDeleteTagResult", "------i = "+i);
  }

  @Override
  public void onSetAccountResult(Context context, int i, String s) {
    Log.e("-TPushonSetAccount", "------i = "+i);
  }

  @Override
  public void onDeleteAccountResult(Context context, int i, String s) {
    Log.e("-TPush DeleteAccoun", "------i = "+i);
  }

  @Override
  public void onSetAttributeResult(Context context, int i, String s) {
    Log.e("-TPush Result", "------i = "+i);
  }

  @Override
  public void onQueryTagsResult(Context context, int i, String s, String s1) {
    Log.e("TPush Result", "------i = "+i);
  }

  @Override
  public void onDeleteAttributeResult(Context context, int i, String s) {
    Log.e("TPush Result", "------i = "+i);
  }

  @Override
  public void onTextMessage(Context context, XGPushTextMessage message) {
    // Only messages with custom content act. The JSON is mapped to VideoLivePushBean, and its type
    // and id are forwarded to EventBus subscribers without touching MMKV.
    if (!StringUtils.isEmpty(message.getCustomContent())) {
      VideoLivePushBean mPushBean = GsonUtils.fromJson(message.getCustomContent(), VideoLivePushBean.class);
      EventBus.getDefault().post(new VideoLivePushEvent(mPushBean.getType(), mPushBean.getId()));
    }
  }

  /**
   * 通知点击回调
   *
   * @param context 上下文
   * @param message 点击结果
   */
  @Override
  public void onNotificationClickedResult(Context context, XGPushClickedResult message) {
    Log.e("-TPush onNotification", "------getTitle = "+message.getTitle());
    Log.e("-TPush onNotification", "------getContent = "+message.getContent());
    Log.e("-TPush onNotification", "------getCustomContent = "+message.getCustomContent());
    Log.e("-TPush onNotification", "------getNotificationActionType = "+message.getNotificationActionType());
    Log.e("-TPush onNotification", "------getActionType = "+message.getActionType());
    // Other action types are only logged and never routed.
    if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
      //处理点击逻辑
      processMessage(context, message);
    }
  }

  @Override
  public void onNotificationShowedResult(Context context, XGPushShowedResult message) {
    Log.e("--TPush Showed", "------getTitle = "+message.getTitle());
    Log.e("--TPush Showed", "------getContent = "+message.getContent());
    Log.e("--TPush Showed", "------notifiShowedRlt = "+message.getCustomContent());
    Log.e("---TPush", "---您有1条新消息, 通知被展示 ， " + message.toString() + ", PushChannel:" + message.getPushChannel());
  }

  /**
   * Builds a PushBean from the click, letting the notification's own non-empty title and content
   * override those in the JSON. Only when the top task's root activity is MainActivity does it
   * persist the routing fields and call jumpMsg; otherwise the click ends here.
   */
  private void processMessage(Context context, XGPushClickedResult result){
    PushBean mPushBean;
    if (!StringUtils.isEmpty(result.getCustomContent())){
      mPushBean = GsonUtils.fromJson(result.getCustomContent(), PushBean.class);
    }else {
      // Without custom content an empty bean is used, so the notification's title and content can
      // still be set on it.
      mPushBean = new PushBean();
    }
    //存标题
    if (!StringUtils.isEmpty(result.getTitle())) {
      mPushBean.setTitle(result.getTitle());
    }
    //存内容
    if (!StringUtils.isEmpty(result.getContent())) {
      mPushBean.setContent(result.getContent());
    }
    //只有用户在主Activity时才处理跳转
    boolean isForeground = GetTaskUtils.isForeground(context, "com.welberex.main.MainActivity");
    if (isForeground) {
      Log.e("TPush", "mPushBean.getPush_type()="+mPushBean.getPush_type()+"  mPushBean.getAd_type()="+mPushBean.getAd_type()+"  getRedirect_url()="+mPushBean.getRedirect_url());
      //用户在前台
      if (mPushBean.getPush_type()!=0)MMKVHelper.setPushType(mPushBean.getPush_type());
      MMKVHelper.setPushTypeS(mPushBean.getAd_type());
      // A missing redirect URL is stored as an empty string rather than null.
      MMKVHelper.setPushUrl(StringUtils.isEmpty(mPushBean.getRedirect_url()) ? "" : mPushBean.getRedirect_url());
      Log.e("TPush", "主通道:-getTitle = "+result.getTitle());
      jumpMsg(context);
    }
  }

  /**
   * Routes from values stored in MMKVHelper rather than from arguments, so processMessage must
   * write them first. A user who is not logged in is sent to the main activity with 1 and the
   * method returns early, leaving the stored push type as it was.
   */
  public void jumpMsg(Context context) {
    if(!ARouterUtils.isLogin(false)) {
      ARouterUtils.startMainActivity(1);
      return;
    }
    int type = MMKVHelper.getPushType();
    switch (type) {
      case 1:
        //订单
        ARouterUtils.startOrderMsgActivity();
        break;
      case 3:
        //系统通知
        ARouterUtils.startMsgSystemActivity();
        break;
      case 4:
        //活动消息
        ARouterUtils.startActNewsActivity();
        break;
      case 80:
        //商品详情
        try {
          // Here the redirect URL holds a numeric goods id. A non-numeric value is logged and no
          // screen opens.
          ARouterUtils.startMallGoodActivity(Integer.parseInt(MMKVHelper.getPushUrl()), "1", "", "");
        } catch (NumberFormatException e) {
          Log.e("TPush", "invalid goods id: " + MMKVHelper.getPushUrl());
        }
        break;
      case 60:
        //图片广告
        int pushTypeS = MMKVHelper.getPushTypeS();
        String pushUrl = MMKVHelper.getPushUrl();
        switch (pushTypeS) {
          case 2:
            //跳转到H5页面
            ARouterUtils.startWebViewActivity("活动消息", pushUrl);
            break;
          case 3:
            //跳转到指定商品ID
            try {
              ARouterUtils.startMallGoodActivity(Integer.parseInt(pushUrl), "1", "", "");
            } catch (NumberFormatException e) {
              Log.e("TPush", "invalid goods id: " + pushUrl);
            }
            break;
          case 4:
            //跳转到直播间(直播ID)
            Log.e("TPush", "url="+pushUrl);
            ARouterUtils.startLiveActivity(pushUrl, "");
            break;
          case 5:
            //跳转到主播个人主页
            ARouterUtils.startPersonalActivity(pushUrl);
            break;
        }
        break;
      default:
        // Any other type, including the -1 reset value, opens the IM message page. If the IM SDK
        // is not logged in, it first logs in with the stored uid and sig, and falls back to the
        // main activity with 4 on failure.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
          ARouterUtils.startMessageActivity();
        } else {
          TIMUtils.ImLogin(MMKVHelper.getUid(), MMKVHelper.getSig(), new TIMUtils.ImLoginCallBack() {
            @Override
            public void onSuccess() {
              //登录成功直接跳转到消息页
              ARouterUtils.startMessageActivity();
            }

            @Override
            public void onError() {
              //登录失败返回首页
              ARouterUtils.startMainActivity(4);
            }
          });
        }
        break;
    }
    // Resetting to -1 means a later click whose push type is 0 lands in the default branch instead
    // of repeating this destination. This runs right after an IM login is started, and the login
    // callbacks do not read the type.
    MMKVHelper.setPushType(-1);
  }
}
