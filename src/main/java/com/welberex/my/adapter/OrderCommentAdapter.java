/*
 * Builds an order comment form: one goods row per entry in the item list, then one shop rating row
 * when a shop star list exists. Rows write user input (comment text, picture list, anonymous flag
 * and star scores) straight into the bean objects passed to setData, so the caller reads the
 * filled bean back when posting. All events leave through the single OnItemClickListener. With no
 * data set, the list shows zero rows.
 */
package com.welberex.my.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welberex.base.view.RoundTextView;
import com.welberex.my.R;
import com.welberex.my.bean.OrderCommentBean;
import com.welberex.my.view.CommentStarLayout;

import java.util.List;

public class OrderCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the two row kinds; goods rows always come before the single shop row.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_SHOP = 2;
    OrderCommentBean.DataBean dataBean;
    private Activity mContext;

    public OrderCommentAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole form and redraws every row, discarding any per-row view state.
     */
    public void setData(OrderCommentBean.DataBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_GOODS gets the shop layout.
        if (viewType == TYPE_GOODS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_com_goods, parent, false);
            return new OtherGoodsVH(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_com_shop, parent, false);
        return new ShopVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewholder, int position) {
        // For goods rows the adapter position is used directly as the index into the item list,
        // which holds because goods occupy the first rows.
        if (viewholder instanceof OtherGoodsVH) {
            ((OtherGoodsVH) viewholder).setData(dataBean.getItemList().get(position));

        } else if (viewholder instanceof ShopVH) {
            ((ShopVH) viewholder).setData(dataBean.getShopStarList());
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 goods and a shop star list the count is 3; positions 0 and 1 are goods and
        // position 2 is the shop row. A null item list makes the only row a shop row.
        if (dataBean.getItemList() != null && position < dataBean.getItemList().size()) {
            return TYPE_GOODS;
        } else {
            return TYPE_SHOP;
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (dataBean == null) {
            return 0;
        } else {
            if (dataBean.getItemList() != null) {
                size = dataBean.getItemList().size();
            }
            // One extra row for the shop rating block
            if (dataBean.getShopStarList() != null) {
                size++;
            }
            return size;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inner class so its listeners can reach the adapter's context and shared click listener.
     */
    class OtherGoodsVH extends RecyclerView.ViewHolder {

        LinearLayout rootlyout;
        ImageView imgPic;
        TextView text_item;
        TextView text_des;
        EditText edit;
        CommentStarLayout starLayout;
        LinearLayout layout_checked;
        ImageView img_checked_icon;
        TextWatcher watcher;

        RecyclerView recyclerView;
        ImagePicAdapter adapter;

        public OtherGoodsVH(View itemView) {
            super(itemView);
            rootlyout = itemView.findViewById(R.id.rootlyout);
            imgPic = itemView.findViewById(R.id.img_pic);
            text_item = itemView.findViewById(R.id.text_item);
            text_des = itemView.findViewById(R.id.text_des);
            edit = itemView.findViewById(R.id.edit);
            starLayout = itemView.findViewById(R.id.starLayout);
            layout_checked = itemView.findViewById(R.id.layout_checked);
            img_checked_icon = itemView.findViewById(R.id.img_checked_icon);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(manager);
            adapter = new ImagePicAdapter();
            recyclerView.setAdapter(adapter);

            // The position is taken at click time so it matches the row's current place in the
            // list.
            rootlyout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClicked(getLayoutPosition());
                }
            });
        }

        public void setData(OrderCommentBean.DataBean.ItemListBean item) {
            // Without removing the previous watcher, a recycled holder would keep writing typed
            // text into the item it was bound to before.
            if (watcher != null) {
                edit.removeTextChangedListener(watcher);
            }
            // The watcher is added before setText below, so each bind writes the existing comment
            // back and also fires onTextChanged once.
            edit.addTextChangedListener(watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    item.setComment(s.toString());
                    if (onItemClickListener != null) {
                        onItemClickListener.onTextChanged();
                    }
                }
            });
            edit.setText(item.getComment());
            // getComment() must be non-null; the cursor is placed after the last character.
            edit.setSelection(item.getComment().length());

            // An empty entry stands for the "add picture" slot
            if(item.getImgList().size()==0){
                // The placeholder is added to the bean's own list, so it stays in the item data
                // across rebinds.
                item.getImgList().add("");
            }

            adapter.setList(item.getImgList());

            Glide.with(mContext).load(item.getPic())
                    .placeholder(R.drawable.default_img80)
                    .centerCrop()
                    .into(imgPic);

            // Passes both the goods row position and the tapped picture's index within that row.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemPicClicked(getLayoutPosition(), position);
                }

            });

            adapter.setItemOnClickListener(new ImagePicAdapter.ItemOnClickListener() {
                @Override
                public void itemClick(int position) {
                    // Tapping a real picture removes it; tapping the empty slot removes nothing.
                    if (!TextUtils.isEmpty(item.getImgList().get(position))) {
                        item.getImgList().remove(position);
                    }

                    // Re-adds the empty slot when there is room and none is last: six pictures
                    // with one removed leaves five, the last non-empty, so "" is appended to give
                    // six entries again. Tapping the slot leaves the list unchanged.
                    if (item.getImgList().size() < 6 && !TextUtils.isEmpty(item.getImgList().get(item.getImgList().size() - 1))) {
                        item.getImgList().add("");
                    }

                    OtherGoodsVH.this.adapter.setList(item.getImgList());


                    OtherGoodsVH.this.adapter.notifyDataSetChanged();
                }
            });

            // The icon is first drawn from the bean's flag, then each tap flips the flag and
            // redraws to match.
            img_checked_icon.setImageResource(item.isAnonymous() ? R.drawable.checked_icon : R.drawable.checked_gray_icon);
            layout_checked.setOnClickListener(v -> {
                item.toggleAnonymous();
                if (item.isAnonymous()) {
                    img_checked_icon.setImageResource(R.drawable.checked_icon);
                } else {
                    img_checked_icon.setImageResource(R.drawable.checked_gray_icon);
                }
            });

            // Only the first star list entry is used for a goods row.
            if (item.getStarList() != null && item.getStarList().size() > 0) {

                List<OrderCommentBean.DataBean.ItemListBean.StarListBean> datas = item.getStarList();
                OrderCommentBean.DataBean.ItemListBean.StarListBean bean = datas.get(0);
                text_item.setText(bean.getName());
                starLayout.setScore(bean.getScore());
                // Star i maps to tag i: tapping it sets the shown and stored score to that tag's
                // star value and shows its description. The tag list therefore needs at least as
                // many entries as there are stars.
                for (int i = 0; i < starLayout.getStars().length; i++) {
                    int index = i;
                    starLayout.getStars()[i].setOnClickListener(v -> {
                        starLayout.setScore(bean.getTag().get(index).getStar());
                        bean.setScore(bean.getTag().get(index).getStar());
                        text_des.setText(bean.getTag().get(index).getDes());
                    });
                }
            }
        }
    }

    /**
     * Holds the shop rating block, with one rating line per shop star entry, plus the post button.
     */
    class ShopVH extends RecyclerView.ViewHolder {

        LinearLayout layout_com;
        RoundTextView btn_post;

        public ShopVH(View itemView) {
            super(itemView);
            layout_com = itemView.findViewById(R.id.layout_com);
            btn_post = itemView.findViewById(R.id.btn_post);
            btn_post.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onPostButtonClicked();
                }
            });
        }

        public void setData(List<OrderCommentBean.DataBean.ShopStarListBean> shopStarList) {
            // Clearing first stops rebinding from stacking extra rating lines under the old ones.
            layout_com.removeAllViews();
            for (int i = 0; i < shopStarList.size(); i++) {
                // Each line is inflated without a parent and then added, so each shop entry gets
                // its own views and listeners.
                View view = View.inflate(mContext, R.layout.layout_shop_comment2, null);
                layout_com.addView(view);

                TextView text_item = view.findViewById(R.id.text_item);
                CommentStarLayout starLayout = view.findViewById(R.id.starLayout);
                TextView text_des = view.findViewById(R.id.text_des);

                OrderCommentBean.DataBean.ShopStarListBean bean = shopStarList.get(i);
                text_item.setText(bean.getName());
                starLayout.setScore(bean.getScore());
                for (int j = 0; j < starLayout.getStars().length; j++) {
                    int index = j;
                    // Same star-to-tag mapping as the goods row; the chosen score is written into
                    // the shop bean.
                    starLayout.getStars()[j].setOnClickListener(v -> {
                        starLayout.setScore(bean.getTag().get(index).getStar());
                        bean.setScore(bean.getTag().get(index).getStar());
                        text_des.setText(bean.getTag().get(index).getDes());
                    });
                }
            }
        }
    }

    /**
     * Four callbacks: goods row tap, picture tap with row and picture index, post button and
     * comment text change.
     */
    public interface OnItemClickListener {
        void OnItemClicked(int position);

        void OnItemPicClicked(int position, int i);

        void onPostButtonClicked();

        void onTextChanged();
    }
}
