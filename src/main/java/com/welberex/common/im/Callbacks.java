/*
 * Groups the callback interfaces used by the IM and live-room code: plain success and error
 * callbacks, a base room listener for incoming messages, forced logout and group destruction, and
 * push and play listeners that extend that base with stream and video playback events.
 * SimplePlayListener implements every play-listener method, including the three inherited room
 * events, with empty bodies. A caller can therefore subclass it and override only the events it
 * cares about, instead of implementing the whole interface.
 */
package com.welberex.common.im;

public interface Callbacks {

    interface CommonSuccessCallback {
        void onSuccess();
    }

    interface CommonErrorCallback {
        void onError(int errorCode, String errorMsg);
    }

    interface OnLiveRoomListener {

        /**
         * 互动IM收到直播消息
         *
         * @param jsonMsg
         */
        void onReceiveMessage(String jsonMsg);

        /**
         * 用户账号在异地被强制下线
         */
        void onForceOffline();

        /**
         * 群组已被销毁
         * @param groupId
         */
        void onGroupDestroyed(String groupId);
    }

    /**
     * Implementers must handle the three inherited room events as well as the push error and
     * weak-network notifications declared here.
     */
    interface OnLiveRoomPushListener extends OnLiveRoomListener {

        /**
         * 推流发生错误
         */
        void onPushError(int errorCode, String errorMsg);

        /**
         * 网络状况不佳，请尝试重新开播
         */
        void onPushNetBusy();

    }

    /**
     * Adds live-stream playback events and recorded-video events (start, end, error, total
     * duration, progress with a playable position, loading start and end) on top of the room
     * events.
     */
    interface OnLiveRoomPlayListener extends OnLiveRoomListener {
        void onLivePlayError(int errorCode, String errorMsg);

        void onLiveStartPlay();

        void onVideoStartPlay();

        void onVideoPlayEnd();

        void onVideoPlayError(int errorCode, String errorMsg);

        void onVideoTotalDuration(int totalDuration);

        void onVideoProgress(int progress, int playableProgress);

        void onVideoLoading();

        void onVideoLoadingEnd();
    }

    class SimplePlayListener implements OnLiveRoomPlayListener {

        @Override
        public void onLivePlayError(int errorCode, String errorMsg) {

        }

        @Override
        public void onLiveStartPlay() {

        }

        @Override
        public void onReceiveMessage(String jsonMsg) {

        }

        @Override
        public void onForceOffline() {

        }

        @Override
        public void onGroupDestroyed(String groupId) {

        }

        @Override
        public void onVideoStartPlay() {
        }

        @Override
        public void onVideoPlayEnd() {
        }

        @Override
        public void onVideoPlayError(int code, String msg) {
        }

        @Override
        public void onVideoTotalDuration(int i) {
        }

        @Override
        public void onVideoProgress(int progress, int playableProgress) {
        }

        @Override
        public void onVideoLoading() {
        }

        @Override
        public void onVideoLoadingEnd() {
        }
    }
}
