package com.welberex.home.inter;

/**
 * Callbacks for clicks on a video player. Identifiers arrive as strings.
 */
public interface OnVideoPlayerClickListener {

    void onFollow(String userId);

    void onPersonal(String userId);

    void onLikeGive(int position, String id);

    void onSheetComment(String id,String num);

    void onShare(String id, String uId);

    void onMore(boolean isSelf, String id, String title, String cover_url);

    void onPausePlay(int action, String title);

}
