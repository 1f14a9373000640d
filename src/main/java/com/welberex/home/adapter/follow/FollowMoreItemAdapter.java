/*
 * Lays out a flat ListBean list two per row: getItemCount reports half the size rounded up, and
 * convert uses the bound bean's own index as the row number to pick items index*2 and index*2+1.
 * Both cells open the video viewer with the whole list as JSON and the absolute index of the
 * tapped item.
 */
package com.welberex.home.adapter.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.router.ARouterUtils;
import com.welberex.common.bean.video.ListBean;
import com.welberex.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FollowMoreItemAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public FollowMoreItemAdapter() {
        super(R.layout.item_follow_more_item);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each row view gets MATCH_PARENT width and height layout params, set explicitly after
        // inflating.
        View localView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_follow_more_item, parent, false);
        localView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(localView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ListBean listBean) {
        // each row shows two items: index * 2 and index * 2 + 1
        int index = getItemPosition(listBean);

        // Only the first ceil(n/2) beans are ever bound, so a bean's own index equals its row.
        // With 5 items, rows 0, 1 and 2 bind beans 0, 1 and 2 and show items 0–1, 2–3 and 4. The
        // guard returns early if the left index runs past the list.
        if (index * 2 >= getData().size()) {
            return;
        }

        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        Glide.with(getContext())
                .load(getData().get(index * 2).getImage())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);

        CircleImageView circleImageView = baseViewHolder.getView(R.id.circle_center);
        Glide.with(getContext())
                .load(getData().get(index * 2).getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(circleImageView);

        baseViewHolder.setText(R.id.tv_title, getData().get(index * 2).getAuthor());
        baseViewHolder.getView(R.id.rl_video).setOnClickListener(v -> {
            // The index passed points into the full list, not the row, so row 1's left cell opens
            // item 2.
            ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(getData()), (index * 2), 4097, 1);
        });

        // With an odd count the last row has no right item: for 5 items, row 2 needs index 5,
        // which is out of range, so the right cell is hidden with INVISIBLE and the left cell
        // keeps its place. It is set back to VISIBLE otherwise because rows are recycled.
        if (index * 2+1 >= getData().size()) {
            baseViewHolder.getView(R.id.rl_layout).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.rl_layout).setVisibility(View.VISIBLE);
            ImageView imageView1 = baseViewHolder.getView(R.id.imageView_1);
            Glide.with(getContext())
                    .load(getData().get(index * 2+1).getImage())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(imageView1);

            CircleImageView circleImageView1 = baseViewHolder.getView(R.id.circle_center_1);
            Glide.with(getContext())
                    .load(getData().get(index * 2+1).getHead_image())
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(circleImageView1);

            baseViewHolder.setText(R.id.tv_title_1, getData().get(index * 2+1).getAuthor());
            baseViewHolder.getView(R.id.rl_layout).setOnClickListener(v -> {
                ARouterUtils.startVideoDynamicActivity(GsonUtils.toJson(getData()), (index * 2 + 1), 4097, 1);
            });
        }
    }

    @Override
    public int getItemCount() {
        return (getData().size() / 2 + (getData().size() % 2 == 0 ? 0 : 1));
    }
}
