/*
 * Binds member search results to result_user_item rows: avatar, a nickname with the search keyword
 * colored, video and fan counts, and a follow button whose text, color and background follow the
 * member's is_sub flag. Tapping that button calls the listener with the member id and a type code
 * chosen from the same flag; the adapter does not change is_sub itself, so the button only changes
 * when the row is bound again with new data.
 */
package com.welberex.hotlist.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.common.utils.NumberUtils;
import com.welberex.hotlist.R;
import com.welberex.hotlist.bean.SearchResultBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultUserAdapter extends BaseQuickAdapter<SearchResultBean.DataBean.MembersBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Read at tap time; while null, button taps do nothing.
     */
    private ItemOnClickListener itemListener;
    private final String keyword;


    public SearchResultUserAdapter(String keyword) {
        super(R.layout.result_user_item);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.MembersBean item) {
        ImageView imgView = helper.getView(R.id.img_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_video_num = helper.getView(R.id.tv_video_num);
        TextView tv_play_num = helper.getView(R.id.tv_play_num);
        TextView tv_sub = helper.getView(R.id.tv_sub);

        Glide.with(imgView.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgView);

        tv_name.setText(matcherSearchTitle(item.getNick_name(),keyword));
        tv_video_num.setText(NumberUtils.formatNum(item.getNum(), false) + "\t视频");
        // The view named for play counts shows the fan count in this layout.
        tv_play_num.setText(NumberUtils.formatNum(item.getFans(), false) + "\t粉丝");

        // Both branches set text, color and background, so a recycled view never keeps the look of
        // the other state.
        if (item.getIs_sub()){
            tv_sub.setText("已关注");
            tv_sub.setTextColor(0xFFFF8B8B);
            tv_sub.setBackgroundResource(R.drawable.textview_border2);
        }else {
            tv_sub.setText("关注");
            tv_sub.setTextColor(0xFFFF3F3F);
            tv_sub.setBackgroundResource(R.drawable.textview_border);
        }

        // is_sub is read again at tap time from the bound item: true sends type "2", false sends
        // type "1".
        tv_sub.setOnClickListener(v -> {
            if (item.getIs_sub()){
                if (itemListener!=null){
                    itemListener.itemClick(item.getMember_id(),"2");
                }
            }else {
                if (itemListener!=null){
                    itemListener.itemClick(item.getMember_id(),"1");
                }
            }
        });
    }

    public void setItemOnClickListener(ItemOnClickListener listener){
        this.itemListener = listener;
    }

    /**
     * 关键字高亮显示
     *
     * @param target 需要高亮的关键字
     * @param text   需要显示的文本
     * @return spannable 处理完后的结果，记得不要toString()，否则没有效果
     */
    private static SpannableString matcherSearchTitle(String text ,String target) {
        SpannableString spannable;
            // Lowercasing both sides makes matching case-insensitive while the spans land on the
            // original text; for "Tom tom" with keyword "TOM" the spans cover 0-3 and 4-7.
            String temp = text.toLowerCase();
            // Quoting keeps regex metacharacters in the keyword literal.
            Pattern p = Pattern.compile(Pattern.quote(target.toLowerCase()));
            Matcher m = p.matcher(temp);
            spannable = new SpannableString(text);
            while(m.find()) {
                int start = m.start();
                int end = m.end();
                spannable.setSpan(new ForegroundColorSpan(0xFFFF753F),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

        return spannable;
    }

    public interface ItemOnClickListener {
        void itemClick(String member_id,String type);
    }
}
