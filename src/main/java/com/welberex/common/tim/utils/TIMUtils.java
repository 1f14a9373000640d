/*
 * Wraps the Tencent IM UI kit's login and logout. ImLogin signs in; on success it reloads the
 * conversation list, quits any group whose id is stored in MMKV, deletes that group's conversation
 * and then reports to the optional callback. ImLoginOut signs out and destroys the conversation
 * manager's state. The stored group id is shared state: it is cleared only after a successful
 * quit, so a failed quit leaves the id for the next login to try again.
 */
package com.welberex.common.tim.utils;

import android.text.TextUtils;
import android.util.Log;

import com.welberex.base.utils.MMKVHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

public class TIMUtils {
    private static String TAG = "TIMUtils";

    /**
     * 登录IM
     * @param userId
     * @param userSig
     */
    public static void ImLogin(String userId, String userSig, ImLoginCallBack callBack){
        Log.e(TAG,"ImLogin uid="+userId);
        TUIKit.login(userId, userSig, new IUIKitCallBack() {

            @Override
            public void onError(String module, final int code, final String desc) {
                IMLog.e(TAG, "imLogin errorCode = " + code + ", errorInfo = " + desc);
                // callBack may be null; the error code and description are logged but not passed
                // on.
                if(callBack != null){
                    callBack.onError();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The conversation list is loaded with a null callback, so its result is not
                // observed here.
                ConversationManagerKit.getInstance().loadConversation(null);

                // A stored group id is quit on every login; an empty value means there is nothing
                // to quit, and it is also the value written after a successful quit.
                String joinGroupId = MMKVHelper.getJoinGroupId();
                if(!TextUtils.isEmpty(joinGroupId)){
                    V2TIMManager.getInstance().quitGroup(joinGroupId, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            //退群
                            TUIKitLog.i(TAG, "[退群] 成功");
                            // The conversation is removed and the stored id cleared only once the
                            // quit has succeeded.
                            deleteConversation(joinGroupId);

                            MMKVHelper.setJoinGroupId("");
                        }

                        @Override
                        public void onError(int code, String desc) {
                            //退群
                            TUIKitLog.i(TAG, "[退群] 失败 [code]=" + code + " [desc]=" + desc);
                        }
                    });
                }

                IMLog.e(TAG, "imLogin onSuccess");
                IMLog.e(TAG, "uid="+MMKVHelper.getUid());

                // The group quit is asynchronous and is not awaited, so this success call may run
                // before the quit finishes or fails.
                if(callBack != null){
                    callBack.onSuccess();
                }
            }
        });
    }


    /**
     * 退出Im
     */
    public static void ImLoginOut(){
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                IMLog.e(TAG, "ImLoginOut onSuccess");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.e(TAG, "ImLoginOut errCode = " + errCode + ", errInfo = " + errMsg);
            }
        });

        // This runs right after logout is requested, without waiting for its callback, so the
        // conversations are destroyed even if logout fails.
        ConversationManagerKit.getInstance().destroyConversation();
    }

    public interface ImLoginCallBack{
        void onSuccess();
        void onError();
    }

    /**
     * 删除群会话
     * @param groupId
     */
    public static void deleteConversation(String groupId) {
        // The conversation id is the group id with "group_" in front, so group "123" becomes
        // "group_123"; the result is only logged.
        V2TIMManager.getConversationManager().deleteConversation("group_" + groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUIKitLog.i(TAG, "删除会话 成功");
            }

            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "删除会话 错误:" + code + ", desc:" + desc);
            }
        });
    }

}
