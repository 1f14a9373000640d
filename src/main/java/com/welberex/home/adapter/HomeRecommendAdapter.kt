/*
 * Drives a home feed list with four row kinds: banner, new-user zone, goods and video. Each kind
 * binds its own layout and opens its own screen when tapped. All video rows share one lazily built
 * player. The host calls setPlayPosition with the row to play; it stops the player, frees the old
 * view and notifies the old and new rows with a Bundle payload. That payload sends binding to the
 * payload overload of convert, which attaches the player to the target row and starts it, while
 * other rows show their cover and play icon. When a clip ends, its row is marked finished and its
 * position moves to mCurrentEndPosition, so the next setPlayPosition call stops the player and
 * skips that row.
 */
package com.welberex.home.adapter

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welberex.base.router.ARouterUtils
import com.welberex.base.utils.MMKVHelper
import com.welberex.base.viewmodel.TitleLayout
import com.welberex.common.view.LiveStateView
import com.welberex.home.R
import com.welberex.home.bean.ListBean
import com.welberex.home.ui.activity.HbChoicenessActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class HomeRecommendAdapter : BaseMultiItemQuickAdapter<ListBean, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * Maps each ListBean.itemType value to its row layout; both convert overloads branch on the
     * same four values, so a new kind needs an entry here and a branch there.
     */
    init {
        addItemType(1, R.layout.item_recommend_banner)
        addItemType(2, R.layout.item_recommend_new_zone)
        addItemType(3, R.layout.item_recommend_goods)
        addItemType(4, R.layout.item_recommend_video)
    }

    /** 播放器播放*/
    private val mTxVodPlayer: TXVodPlayer by lazy {
        // One player serves every video row; it is created on first use with the adapter's context
        // and is rebound to whichever row is current.
        TXVodPlayer(context)
    }

    /**
     * The view the player last drew into, kept so it can be destroyed when playback moves to
     * another row or is stopped.
     */
    private var mCurrentVideoView: TXCloudVideoView? = null
    /**
     * Adapter position of the row that should be playing, or INVALID_POSITION when none; both
     * convert overloads read it to decide whether a row keeps its cover.
     */
    var mCurrentPlayPosition = INVALID_POSITION
    /**
     * Position of the row whose clip just ended, set by the end event; while it is valid, the next
     * setPlayPosition call stops the player and then clears it.
     */
    var mCurrentEndPosition = INVALID_POSITION

    /**
     * Full bind: fills the row for its kind and sets a row-wide tap target; video rows only get
     * static content here, and playback starts in the payload overload.
     */
    override fun convert(holder: BaseViewHolder, item: ListBean) {
        when(item.itemType) {
            1 -> {
                dataTypeBanner(holder,item)
                holder.itemView.setOnClickListener {
                    //跳转至活动首页
                    ActivityUtils.startActivity(HbChoicenessActivity::class.java)
                }
            }
            2 -> {
                dataTypeNewZone(holder,item)
                holder.itemView.setOnClickListener {
                    //跳转至新人专区
                    ARouterUtils.startNewSpecialZoneActivity()
                }
            }
            3 -> {
                dataTypeGoods(holder,item)
                holder.itemView.setOnClickListener {
                    //跳转至商品详情
                    ARouterUtils.startMallGoodActivity(item.goods_id.toInt(), "1", "", "")
                }
            }
            4 -> {
                dataTypeVideo(holder,item)
                holder.itemView.setOnClickListener {
                    ARouterUtils.startVideoActivity(4112,item.id)
                }
            }
        }
    }

    /**
     * Partial bind, reached when a row is notified with a payload as setPlayPosition does; only
     * video rows react. The row at mCurrentPlayPosition starts playing unless its clip already
     * ended; any other video row is reset to show its cover and play icon.
     */
    override fun convert(holder: BaseViewHolder, item: ListBean, payloads: List<Any>) {
        if (item.itemType == 4){
            val videoView = holder.getView<TXCloudVideoView>(R.id.video_view)
            //开始播放
            if (holder.layoutPosition == mCurrentPlayPosition && !item.finish){
                // The listener is replaced on every start because the single player may have
                // served another row; it captures this holder, so events update only the row being
                // started.
                mTxVodPlayer.setVodListener(object : ITXVodPlayListener {
                    override fun onPlayEvent(txVodPlayer: TXVodPlayer, event: Int, param: Bundle) {
                        when (event) {
                            TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                                //第一帧
                                holder.setVisible(R.id.iv_cover, false)
                                holder.setVisible(R.id.iv_play, false)
                            }
                            // Marking the item finished and moving the position into
                            // mCurrentEndPosition means a later setPlayPosition for this row stops
                            // the player and does not restart the clip.
                            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                                //播放结束
                                txVodPlayer.stopPlay(false)
                                item.finish = true
                                //交接播放位置
                                mCurrentEndPosition = mCurrentPlayPosition
                                mCurrentPlayPosition = INVALID_POSITION
                                holder.setVisible(R.id.iv_play, true)
                                holder.setVisible(R.id.iv_cover, true)
                            }
                        }
                    }
                    override fun onNetStatus(txVodPlayer: TXVodPlayer?, bundle: Bundle?) {
                    }

                })
                // Attach this row's view, start the stream from item.url, then remember the view
                // so setPlayPosition or stopPlay can destroy it.
                mTxVodPlayer.setPlayerView(videoView)
                mTxVodPlayer.startPlay(item.url)
                mCurrentVideoView = videoView
            }else{
                // Rows that are not current, or whose clip already finished, show the cover and
                // play icon again.
                holder.setVisible(R.id.iv_cover, true)
                holder.setVisible(R.id.iv_play, true)
            }
        }
    }

    //banner图
    private fun dataTypeBanner(holder: BaseViewHolder, item: ListBean){
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(item.img)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView)
    }

    //新人专区
    private fun dataTypeNewZone(holder: BaseViewHolder, item: ListBean){
        // Fills up to two product slots from item.goods; with an empty list nothing in the row is
        // touched.
        if (item.goods.isNotEmpty()){
            val iv1 = holder.getView<ImageView>(R.id.imageView1)
            val iv2 = holder.getView<ImageView>(R.id.imageView2)
            Glide.with(context).load(item.goods[0].pic)
                    .placeholder(R.drawable.default_img80)
                    .error(R.drawable.default_img80)
                    .into(iv1)
            // For goods_price "19.90" the text is "¥19.90" (length 6): the spans shrink index 0,
            // the ¥ sign, and indices 4–5, the last two characters, to 76% size. The goods and
            // video rows format prices the same way.
            val price1 = "¥%s".format(item.goods[0].goods_price)
            val sp1 = SpannableString(price1)
            sp1.setSpan(RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sp1.setSpan(RelativeSizeSpan(0.76f), sp1.length - 2, sp1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_price1,sp1)
            holder.getView<LinearLayout>(R.id.ll_new_zone_1).setOnClickListener {
                ARouterUtils.startMallGoodActivity(item.goods[0].goods_id.toInt(),"0", MMKVHelper.getUid(), "")
            }
            if (item.goods.size > 1){
                Glide.with(context).load(item.goods[1].pic)
                        .placeholder(R.drawable.default_img80)
                        .error(R.drawable.default_img80)
                        .into(iv2)
                val price2 = "¥%s".format(item.goods[1].goods_price)
                val sp2 = SpannableString(price2)
                sp2.setSpan(RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                sp2.setSpan(RelativeSizeSpan(0.76f), sp2.length - 2, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.tv_price2,sp2)
                holder.getView<LinearLayout>(R.id.ll_new_zone_2).setOnClickListener {
                    ARouterUtils.startMallGoodActivity(item.goods[1].goods_id.toInt(), "0", MMKVHelper.getUid(), "")
                }
            } else {
                // With only one product, the second slot's tap is cleared so a recycled row cannot
                // open the previous product, and below its image is made INVISIBLE, which keeps
                // its space in the layout.
                holder.getView<LinearLayout>(R.id.ll_new_zone_2).setOnClickListener(null)
                holder.getView<LinearLayout>(R.id.ll_new_zone_2).isClickable = false
            }
            iv2.visibility = if (item.goods.size > 1) View.VISIBLE else View.INVISIBLE
            holder.setVisible(R.id.tv_price2, item.goods.size > 1)
        }
    }

    //商品数据
    private fun dataTypeGoods(holder: BaseViewHolder, item: ListBean){
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(item.pic)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView)
        //商品名称,商品标签
        val layoutTitle = holder.getView<TitleLayout>(R.id.layout_title)
        layoutTitle.setText(item.goods_name,item.tags)

        val price = "¥%s".format(item.goods_price)
        val sp = SpannableString(price)
        sp.setSpan(RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(RelativeSizeSpan(0.76f), sp.length - 2, sp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_price,sp)
        holder.setText(R.id.tv_sales, "已售${item.virtual_sales}件")

        val liveStateView = holder.getView<LiveStateView>(R.id.live_state_view)
        // is_living "1" shows the badge with the current viewer count; any other value hides it.
        if (item.is_living == "1"){
            liveStateView.setLiveState(item.now_see_live_num)
            liveStateView.visibility = View.VISIBLE
        }else{
            liveStateView.visibility = View.GONE
        }
        // The tap passes goods_id to the listener given to setLiveStateViewListener, which must be
        // set before any badge is tapped because mListener is lateinit.
        liveStateView.setOnClickListener {
            mListener(item.goods_id)
        }
    }

    //视频
    private fun dataTypeVideo(holder: BaseViewHolder, item: ListBean){
        //封面
        val coverIv = holder.getView<ImageView>(R.id.iv_cover)
        // The playing row's cover and play icon are left as they are, so a full rebind of that row
        // does not cover a running video.
        if (holder.layoutPosition != mCurrentPlayPosition){
            holder.setVisible(R.id.iv_cover, true)
            holder.setVisible(R.id.iv_play, true)
        }
        Glide.with(context).load(item.image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(coverIv)
        //视频标题
        holder.setText(R.id.tv_title,item.title)
        //销量
        holder.setText(R.id.tv_sales,"已售${item.virtual_sales}件")
        //商品
        val imageView = holder.getView<ImageView>(R.id.imageView)
        Glide.with(context).load(item.pic)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(imageView)
        val price = "¥%s".format(item.goods_price)
        val sp = SpannableString(price)
        sp.setSpan(RelativeSizeSpan(0.76f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(RelativeSizeSpan(0.76f), sp.length - 2, sp.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_price,sp)

    }

    //播放视频指定的位置的视频
    fun setPlayPosition(position: Int){
        // A clip ended since the last call: clear the marker and stop the player before choosing
        // the new row.
        if (mCurrentEndPosition != INVALID_POSITION) {
            mCurrentEndPosition = INVALID_POSITION
            // 停止播放视频
            stopPlay()
        }
        // 当前需要播放的位置
        var newPosition = position
        // 判断当前播放的视频是否已经播放结束了，如果结束了则不播放
        if (newPosition != INVALID_POSITION && getItem(newPosition).finish) {
            // A finished clip counts as no target, so scrolling back to it leaves it showing its
            // cover.
            newPosition = INVALID_POSITION
        }

        // 上个视频播放的位置
        val last: Int = mCurrentPlayPosition

        // 如果当前要播放的视频和之前播放的视频是同一个位置的话就不处理
        if (newPosition != last) {
            // 记录当前的视频播放位置
            mCurrentPlayPosition = newPosition

            // 停止之前的播放器并释放掉
            mTxVodPlayer.stopPlay(true)
            // The old row's view is detached and destroyed before the rows are rebound, because
            // the payload bind reattaches the same player to the new row's view.
            mTxVodPlayer.setPlayerView(null)

            mCurrentVideoView?.let {
                it.onDestroy()
                mCurrentVideoView = null
            }

            // Example: while row 3 plays, the caller passes 5; mCurrentPlayPosition becomes 5, row
            // 3 is notified and shows its cover, and row 5 is notified and starts. If that clip
            // ends and 5 is passed again, the player is stopped, newPosition becomes -1 because
            // row 5 is finished, and that equals the stored -1, so nothing is notified.
            if (last != INVALID_POSITION) {
                notifyItemChanged(last, Bundle())
            }
            if (newPosition != INVALID_POSITION) {
                notifyItemChanged(newPosition, Bundle())
            }
        }
    }

    fun pausePlay() {
        // Pausing moves playback to no row: the player stops and the row that was playing is
        // notified so it shows its cover; finished flags stay set.
        setPlayPosition(INVALID_POSITION)
    }

    fun stopPlay() {
        // Stops and releases the player without changing mCurrentPlayPosition or notifying rows,
        // so a row's cover state stays as it is until that row is rebound.
        mTxVodPlayer.stopPlay(true)
        mTxVodPlayer.setPlayerView(null)
        mCurrentVideoView?.let {
            it.onDestroy()
            mCurrentVideoView = null
        }
    }

    /**
     * Receives the goods_id string from a live badge tap.
     */
    private lateinit var mListener: (liveId: String) -> Unit

    fun setLiveStateViewListener(listener: (id: String) -> Unit){
        mListener = listener
    }

    companion object {
        /**
         * Marks "no row" and sits below every valid adapter position.
         */
        private const val INVALID_POSITION = -1
    }

}
