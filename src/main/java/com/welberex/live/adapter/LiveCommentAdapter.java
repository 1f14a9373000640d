/*
 * Renders chat lines for a live room, choosing text color and formatting by message type.
 */
package com.welberex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.bean.live.LiveImMessage;

public class LiveCommentAdapter extends BaseQuickAdapter<LiveImMessage, BaseViewHolder> {

    /**
     * Read once in the constructor and reused for every row.
     */
    private final int mNormalColor, mOthersColor;

    public LiveCommentAdapter() {
        super(R.layout.item_live_comment);
        mNormalColor = Utils.getColor(R.color.color_white);
        mOthersColor = Utils.getColor(R.color.live_over_text_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveImMessage item) {
        // Type "1" messages get white text and the chat tag formatter, with name and text passed
        // separately. Every other type, including null, takes the else branch: name and text are
        // joined into one string, and the anchor and manager flags are passed in.
        if ("1".equals(item.getType())) {
            holder.setTextColor(R.id.tv_text, mNormalColor);
            holder.setText(R.id.tv_text, Utils.getChatTagStringLevel(item.getUsername(), item.getMesstext(), item.getTags(), item.getLevel_new()));
        } else {
            holder.setTextColor(R.id.tv_text, mOthersColor);
            holder.setText(R.id.tv_text, Utils.getPersonTagStringLevel(item.getUsername() + item.getMesstext(), item.getIs_anchor(), item.getIs_present_live_manage(), item.getLevel_new()));
        }
    }
}
