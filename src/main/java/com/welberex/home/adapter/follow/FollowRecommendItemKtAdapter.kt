/*
 * Binds one recommended creator row in the follow feed: avatar, bold nickname, a three-column grid
 * of that creator's videos, and a follow button. Each bind creates a new
 * FollowRecommendListItemKtAdapter for the nested grid and fills it with item.videos. Taps on the
 * avatar, a video cell or the follow button open other screens or call the follow API. The follow
 * state lives in item.user.isIs_sub, which the button reads at tap time and the network callbacks
 * rewrite. The button's tag lets an asynchronous result tell whether the row still shows the same
 * item.
 */
package com.welberex.home.adapter.follow

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.base.BaseObserver
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.MMKVHelper
import com.welberex.common.utils.TypefaceUtil
import com.welberex.home.R
import com.welberex.home.api.Api
import com.welberex.home.bean.follow.RecommendBean
import com.welberex.network.RetrofitFactory
import com.welberex.network.bean.BaseResponse
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowRecommendItemKtAdapter :
    BaseQuickAdapter<RecommendBean.DataBean, BaseViewHolder>(R.layout.item_follow_recommend_follow) {
    /**
     * Runs on every bind, including rebinds of recycled holders, so each view property and
     * listener set here replaces the one from the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: RecommendBean.DataBean) {
        //圆形头像
        val circleImageView = holder.getView<CircleImageView>(R.id.circle_imageview)
        // The same default image is shown while loading and when loading fails.
        Glide.with(context)
            .load(item.user.head_image)
            .placeholder(R.drawable.default_img80)
            .error(R.drawable.default_img80)
            .into(circleImageView)
        //标题
        val tv_title = holder.getView<AppCompatTextView>(R.id.tv_title)
        tv_title.text = item.user.nick_name
        tv_title.setTypeface(TypefaceUtil.getBoldTypeface())
        //列表
        val liveVerticalRecommendListItemKtAdapter =
            FollowRecommendListItemKtAdapter()
        val liveExcellentRecyclerView =
            holder.getView<RecyclerView>(R.id.recyclerView)
        // A new adapter and layout manager are attached on each bind, so the grid never keeps the
        // previous item's videos.
        liveExcellentRecyclerView.layoutManager = GridLayoutManager(context, 3)
        liveExcellentRecyclerView.adapter = liveVerticalRecommendListItemKtAdapter
        liveVerticalRecommendListItemKtAdapter.setList(item.videos)
        // Does nothing when the creator has no videos, and only the first video decides the
        // target. If it is live and has a non-empty live_room_id, the live room opens with its
        // cover. If it is live but lacks room data, nothing happens. Otherwise the creator's
        // personal page opens.
        circleImageView.setOnClickListener {
            if (item.videos.size > 0) {
                if (item.getVideos()[0].isIs_live) {
                    if (item.getVideos()[0].live != null && !StringUtils.isEmpty(
                            item.getVideos()[0].live.live_room_id
                        )
                    ) {
                        ARouterUtils.startLiveActivity(
                            item.getVideos()[0].live.live_room_id,
                            item.getVideos()[0].live.live_cover
                        )
                    }
                } else {
                    ARouterUtils.startPersonalActivity(item.user.member_id)
                }
            }
        }
        // Sends the whole grid list, serialized to JSON, together with the tapped position, so the
        // video screen receives all of this creator's videos and the index of the tapped one.
        liveVerticalRecommendListItemKtAdapter.setOnItemClickListener { adapter, view, position ->
            ARouterUtils.startVideoIndexActivity(
                GsonUtils.toJson(liveVerticalRecommendListItemKtAdapter.data),
                position,
                4098,
                item.user.member_id,
                "0"
            )
        }
        val tv_follow = holder.getView<TextView>(R.id.tv_follow)
        // The tag records which item this button currently shows. The request callbacks compare it
        // by identity to detect that the holder was rebound to another item before the response
        // arrived.
        tv_follow.tag = item
        // The style comes from the stored flag, so a row rebound after a successful toggle shows
        // the updated state.
        if (item.user.isIs_sub) {
            tv_follow.text = "已关注"
            tv_follow.setTextColor(ContextCompat.getColor(tv_follow.context, R.color.color_FF8B8B))
            tv_follow.setBackgroundResource(R.drawable.textview_border2)
        } else {
            tv_follow.text = "关注"
            tv_follow.setTextColor(ContextCompat.getColor(tv_follow.context, R.color.color_FF3F3F))
            tv_follow.setTypeface(TypefaceUtil.getBoldTypeface())
            tv_follow.setBackgroundResource(R.drawable.textview_border)
        }
        // The branch is chosen from isIs_sub at tap time, not at bind time, so the button toggles:
        // a followed creator gets cancel_fav_member and an unfollowed one gets add_fav_member. The
        // request runs on the IO scheduler and results come back on the main thread, where views
        // may be changed.
        tv_follow.setOnClickListener {
            if (item.user.isIs_sub) {
                RetrofitFactory.getInstance().create(Api::class.java)!!
                    .cancelFavMember(
                        "type_user_key",
                        "cancel_fav_member",
                        MMKVHelper.getUid(),
                        item.user.member_id
                    )!!
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseResponse>() {
                        override fun onSucceed(result: BaseResponse) {
                            // A mismatched tag means the row now shows a different creator. Only
                            // this item's flag is updated and the view is left alone, and the new
                            // state appears when this item is bound again.
                            if (tv_follow.tag !== item) {
                                item.user.isIs_sub = false
                                ToastUtils.showShort(result.msg)
                                return
                            }
                            tv_follow.text = "关注"
                            tv_follow.setTextColor(
                                ContextCompat.getColor(
                                    tv_follow.context,
                                    R.color.color_FF3F3F
                                )
                            )
                            tv_follow.setTypeface(TypefaceUtil.getBoldTypeface())
                            tv_follow.setBackgroundResource(R.drawable.textview_border)
                            // The flag is set after restyling, so the next tap on this button
                            // sends add_fav_member.
                            item.user.isIs_sub = false
                            ToastUtils.showShort(result.msg)
                        }

                        // On failure the flag and the button stay as they were, and only the
                        // response message is shown.
                        override fun onFail(result: BaseResponse, status: Int, msg: String) {
                            ToastUtils.showShort(result.msg)
                        }
                    })
            } else {
                // Follows the same flow as the cancel branch but with the follow action; the
                // trailing argument is sent as an empty string.
                RetrofitFactory.getInstance().create(Api::class.java)!!
                    .addFavMember(
                        "type_user_key",
                        "add_fav_member",
                        MMKVHelper.getUid(),
                        item.user.member_id,
                        ""
                    )!!
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseResponse>() {
                        override fun onSucceed(result: BaseResponse) {
                            // Uses the same rebinding check as the cancel branch: it updates the
                            // data and leaves a row showing another creator untouched.
                            if (tv_follow.tag !== item) {
                                item.user.isIs_sub = true
                                ToastUtils.showShort(result.msg)
                                return
                            }
                            tv_follow.text = "已关注"
                            tv_follow.setTextColor(
                                ContextCompat.getColor(
                                    tv_follow.context,
                                    R.color.color_FF8B8B
                                )
                            )
                            tv_follow.setBackgroundResource(R.drawable.textview_border2)
                            // After this, the next tap on this button sends cancel_fav_member.
                            item.user.isIs_sub = true
                            ToastUtils.showShort(result.msg)
                        }

                        override fun onFail(result: BaseResponse, status: Int, msg: String) {
                            ToastUtils.showShort(result.msg)
                        }
                    })
            }
        }

    }

}
