/*
 * Binds topic search results to result_topic_item rows: cover image, a name with every occurrence
 * of the search keyword colored, and formatted video and play counts. The keyword is fixed at
 * construction and applied on each bind through matcherSearchTitle, and a tap on the row is passed
 * to the listener with the whole topic object.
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

public class SearchResultTopicAdapter extends BaseQuickAdapter<SearchResultBean.DataBean.TopicsBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Read when a row is tapped, so it can be set at any time; while null, taps do nothing.
     */
    private ItemOnClickListener itemListener;
    private final String keyword;

    public SearchResultTopicAdapter(String keyword) {
        super(R.layout.result_topic_item);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.DataBean.TopicsBean item) {
        ImageView imgView = helper.getView(R.id.img_view);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_video_num = helper.getView(R.id.tv_video_num);
        TextView tv_play_num = helper.getView(R.id.tv_play_num);

        Glide.with(imgView.getContext())
                .load(item.getHead_image())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(imgView);

        tv_name.setText(matcherSearchTitle(item.getName(),keyword));
        // formatNum is called with false for both counts, and a tab separates each number from its
        // label.
        tv_video_num.setText(NumberUtils.formatNum(item.getNum(), false)+"\t视频");
        tv_play_num.setText(NumberUtils.formatNum(item.getPlay(), false)+"\t播放");

        //child onclick
        helper.getView(R.id.re_topic).setOnClickListener(v -> {
            if (itemListener!=null){
                itemListener.itemClick(item);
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
        // Both text and keyword are lowercased so matching ignores case, while the spans are set
        // on the original text so its casing is kept.
        String temp = text.toLowerCase();
        // Pattern.quote makes keyword characters such as '.' or '+' match literally.
        Pattern p = Pattern.compile(Pattern.quote(target.toLowerCase()));
        Matcher m = p.matcher(temp);
        spannable = new SpannableString(text);
        // Each non-overlapping match gets its own span; for text "Cat Cats" and keyword "cat" the
        // spans cover 0-3 and 4-7.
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
        void itemClick(SearchResultBean.DataBean.TopicsBean topic);
    }
}
