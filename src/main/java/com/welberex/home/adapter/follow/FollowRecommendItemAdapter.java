/*
 * Binds one recommended user: avatar, bold nickname, a three-column grid of their videos and a
 * follow button. The bean's is_sub flag is the shared state: binding reads it to style the button,
 * each tap reads it to choose add or cancel, and each successful request flips it.
 */
package com.welberex.home.adapter.follow;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.utils.TypefaceUtil;
import com.welberex.home.R;
import com.welberex.home.api.Api;
import com.welberex.home.bean.follow.RecommendBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowRecommendItemAdapter extends BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder> {

    public FollowRecommendItemAdapter() {
        super(R.layout.item_follow_recommend_follow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecommendBean.DataBean dataBean) {
        CircleImageView imageView = baseViewHolder.getView(R.id.circle_imageview);
        AppCompatTextView tv_title = baseViewHolder.getView(R.id.tv_title);
        Glide.with(getContext())
                .load(dataBean.getUser().getHead_image())
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView);
        tv_title.setText(dataBean.getUser().getNick_name());
        tv_title.setTypeface(TypefaceUtil.getBoldTypeface());

        // A new grid adapter is created per bind, so recycled rows never show another user's
        // videos.
        FollowRecommendListItemAdapter adapter = new FollowRecommendListItemAdapter();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setList(dataBean.getVideos());
        // The avatar only reacts when the user has videos, and only the first video decides. If it
        // is live and carries a live object with a non-empty room id, that live room opens with
        // its cover. If it is live but lacks those, nothing happens. If it is not live, the
        // personal page opens by member id.
        imageView.setOnClickListener(v -> {
            //有视频时才响应点击
            if (dataBean.getVideos().size() > 0) {
                //如果视频的is_live是true，测进入正在直播的直播内，否则进入个人主页
                if (dataBean.getVideos().get(0).isIs_live()) {
                    if (dataBean.getVideos().get(0).getLive() != null) {
                        if (!StringUtils.isEmpty(dataBean.getVideos().get(0).getLive().getLive_room_id()))
                            ARouterUtils.startLiveActivity(dataBean.getVideos().get(0).getLive().getLive_room_id(), dataBean.getVideos().get(0).getLive().getLive_cover());
                    }
                } else {
                    ARouterUtils.startPersonalActivity(dataBean.getUser().getMember_id());
                }
            }
        });
        // Video taps pass the grid's whole list as JSON, the tapped position and this user's
        // member id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            //视频
            ARouterUtils.startVideoIndexActivity(GsonUtils.toJson(adapter.getData()), position,
                    4098,
                    dataBean.getUser().getMember_id(), "0", 1);
        });

        //关注
        TextView tv_follow = baseViewHolder.getView(R.id.tv_follow);
        // Tagging the button with the bean it was bound for lets the network callbacks below tell
        // whether the view has since been recycled for another user.
        tv_follow.setTag(dataBean);
        // The button style comes from is_sub at bind time: followed shows 已关注 with color_FF8B8B
        // and textview_border2, otherwise 关注 with color_FF3F3F and textview_border. Both branches
        // set every attribute, so a recycled button carries nothing over.
        if (dataBean.getUser().isIs_sub()) {
            tv_follow.setText("已关注");
            tv_follow.setTextColor(getContext().getResources().getColor(R.color.color_FF8B8B));
            tv_follow.setTypeface(TypefaceUtil.getBoldTypeface());
            tv_follow.setBackgroundResource(R.drawable.textview_border2);
        } else {
            tv_follow.setText("关注");
            tv_follow.setTextColor(getContext().getResources().getColor(R.color.color_FF3F3F));
            tv_follow.setTypeface(TypefaceUtil.getBoldTypeface());
            tv_follow.setBackgroundResource(R.drawable.textview_border);
        }
        // The lambda reads is_sub when tapped rather than at bind time, so after a successful
        // toggle the next tap on the same row sends the opposite request.
        tv_follow.setOnClickListener(v -> {
            //取消关注
            if (dataBean.getUser().isIs_sub()) {
                // The request runs on the io scheduler and delivers its result on the main thread,
                // where the button can be updated.
                RetrofitFactory.getInstance().create(Api.class)
                        .cancelFavMember("type_user_key", "cancel_fav_member", MMKVHelper.getUid(), dataBean.getUser().getMember_id())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResponse>() {

                            @Override
                            public void onSucceed(BaseResponse baseResponse) {
                                // If the button now holds another bean, the row was recycled while
                                // the request ran. Only this bean's flag is updated and the
                                // message shown, leaving the other user's button as it is; a later
                                // bind styles from the updated flag.
                                if (tv_follow.getTag() != dataBean) {
                                    dataBean.getUser().setIs_sub(false);
                                    ToastUtils.showShort(baseResponse.getMsg());
                                    return;
                                }
                                tv_follow.setText("关注");
                                tv_follow.setTextColor(getContext().getResources().getColor(R.color.color_FF3F3F));
                                tv_follow.setBackgroundResource(R.drawable.textview_border);
                                dataBean.getUser().setIs_sub(false);

                                ToastUtils.showShort(baseResponse.getMsg());
                            }

                            @Override
                            public void onFail(BaseResponse baseResponse, int errorCode, String msg) {
                                // On failure the flag and the button stay as they were, and only
                                // the response message is shown.
                                ToastUtils.showShort(baseResponse.getMsg());

                            }
                        });
            } else {
                //添加关注
                RetrofitFactory.getInstance().create(Api.class)
                        .addFavMember("type_user_key", "add_fav_member", MMKVHelper.getUid(), dataBean.getUser().getMember_id(), "")
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResponse>() {

                            @Override
                            public void onSucceed(BaseResponse baseResponse) {
                                // This is the same recycling check as on the cancel path, setting
                                // the flag to true instead.
                                if (tv_follow.getTag() != dataBean) {
                                    dataBean.getUser().setIs_sub(true);
                                    ToastUtils.showShort(baseResponse.getMsg());
                                    return;
                                }
                                tv_follow.setText("已关注");
                                tv_follow.setTextColor(getContext().getResources().getColor(R.color.color_FF8B8B));
                                tv_follow.setBackgroundResource(R.drawable.textview_border2);
                                dataBean.getUser().setIs_sub(true);
                                ToastUtils.showShort(baseResponse.getMsg());
                            }

                            @Override
                            public void onFail(BaseResponse baseResponse, int errorCode, String msg) {
                                ToastUtils.showShort(baseResponse.getMsg());
                            }
                        });
            }
        });
    }
}
