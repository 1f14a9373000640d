/*
 * Callback contract by which a video player screen hands user actions on an item to its host:
 * follow, profile, like, comment sheet, share, more menu and pause/play.
 */
package com.welberex.home.inter;

public interface OnVideoPlayerClickListener {

    void onFollow(String userId);

    void onPersonal(String userId);

    void onLikeGive(int position, String id);

    void onSheetComment(String id,String num);

    void onShare(String id, String uId);

    void onMore(boolean isCreation, String audit, String id, String member_id);

    void onPausePlay(int position, String url);

}
