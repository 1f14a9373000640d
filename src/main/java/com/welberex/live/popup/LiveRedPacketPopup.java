/*
 * Shows a red-packet popup in a live room: an avatar and name, a countdown, and a rob control
 * that, once the countdown has reached zero, asks the server for the packet and shows the outcome
 * and the list it returns. Callers chain setHead_image, setName, setTime and setId, then call
 * build, which loads the avatar, sets the name and draws the countdown. After that, each call to
 * setTimeDown stores the new time and switches the countdown views. A click on the time area reads
 * that same time field, so the rob only proceeds once setTime or a later tick has brought it to 0
 * or below. A successful response fills the result views and passes the packet id to the
 * OnRobFinishListener.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.common.utils.TimeUtils;
import com.welberex.live.R;
import com.welberex.live.adapter.LiveRedPacketAdapter;
import com.welberex.live.api.Api;
import com.welberex.live.bean.RedPacketBean;
import com.welberex.live.databinding.PopupLiveRedPacketBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveRedPacketPopup extends BasePopup<PopupLiveRedPacketBinding> {
    public LiveRedPacketPopup(Fragment fragment) {
        super(fragment);
    }

    public LiveRedPacketPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_red_packet;
    }

    @Override
    protected void initPopup() {
        binding.ivClose.setOnClickListener(view -> delayDismiss());
        binding.viewTimeLocation.setOnClickListener(view -> onRobClick());
    }

    private String head_image;
    private String name;
    private int time;
    private String id;

    /**
     * A rob only goes ahead when the time left (set by setTime, then by each setTimeDown tick) is
     * 0 or less.
     */
    private void onRobClick() {
        if (time <= 0) {
            // Clicks within 1000 ms of the previous one are dropped, so a double tap sends at most
            // one request.
            if (ButtonUtils.isFastDoubleClick(-1, 1000L)) return;
            // A user who is not logged in gets no request: the popup closes after 50 ms and then
            // the login screen opens.
            if (!ARouterUtils.isLogin(false)) {
                delayDismissWith(50L, ARouterUtils::startLoginActivity);
                return;
            }
            // The request runs on the IO scheduler and its result arrives on the main thread,
            // which the view updates in onSucceed need. Only onSucceed is overridden here, so no
            // failure path is handled in this class.
            RetrofitFactory.getInstance().create(Api.class)
                    .getPacket("type_user_key", "get_packet", id, MMKVHelper.getUid())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RedPacketBean>() {
                        @Override
                        public void onSucceed(RedPacketBean result) {
                            // Status 1 shows the message and amount in llResult; any other status
                            // hides llResult and shows the message in tvNothing instead. INVISIBLE
                            // rather than GONE keeps the hidden view's space, so the layout does
                            // not shift.
                            if (result.getData().getGet_packet_status() == 1) {
                                binding.llResult.setVisibility(View.VISIBLE);
                                binding.tvNothing.setVisibility(View.INVISIBLE);
                                binding.tvSuccess.setText(result.getData().getGet_packet_msg());
                                binding.tvAmount.setText(result.getData().getGet_price());
                            } else {
                                binding.llResult.setVisibility(View.INVISIBLE);
                                binding.tvNothing.setVisibility(View.VISIBLE);
                                binding.tvNothing.setText(result.getData().getGet_packet_msg());
                            }
                            binding.ivContentBg.setVisibility(View.VISIBLE);
                            binding.viewLine.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are created on each success, so a
                            // second rob replaces the earlier list instead of adding to it.
                            binding.rv.setLayoutManager(new LinearLayoutManager(LiveRedPacketPopup.this.getContext()));
                            LiveRedPacketAdapter adapter = new LiveRedPacketAdapter();
                            // More than five entries add a footer view to the list and hide
                            // llNoMore; five or fewer show llNoMore. For example, a list of 6 gets
                            // the footer, a list of 5 does not.
                            if (result.getData().getGet_packet_list().size() > 5) {
                                adapter.setFooterView(LayoutInflater.from(LiveRedPacketPopup.this.getContext()).inflate(R.layout.layout_common_footer, binding.rv, false));
                                binding.llNoMore.setVisibility(View.INVISIBLE);
                            } else {
                                binding.llNoMore.setVisibility(View.VISIBLE);
                            }
                            binding.rv.setAdapter(adapter);
                            adapter.setList(result.getData().getGet_packet_list());

                            // The listener is optional and is called only after the views are
                            // filled, with the id the request used.
                            if (listener != null)
                                listener.onRobFinish(id);

                        }
                    });
        }
    }

    public LiveRedPacketPopup setHead_image(String head_image) {
        this.head_image = head_image;
        return this;
    }

    public LiveRedPacketPopup setName(String name) {
        this.name = name;
        return this;
    }


    /**
     * Only stores the value; the countdown views are drawn from it when build runs.
     */
    public LiveRedPacketPopup setTime(int time) {
        this.time = time;
        return this;
    }

    public LiveRedPacketPopup setId(String id) {
        this.id = id;
        return this;
    }

    private OnRobFinishListener listener;

    public LiveRedPacketPopup setOnRobFinishListener(OnRobFinishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reads the fields once, so it must run after the setters; later calls to setHead_image or
     * setName are not shown unless build runs again.
     */
    public LiveRedPacketPopup build() {
        Glide.with(getContext())
                .load(head_image)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.circleImage);

        binding.tvName.setText(name);
        setTimeDown(time);
        return this;
    }

    /**
     * Stores the seconds left and picks one of three states: above 60 shows tvCountdownMinute, 1
     * to 60 shows tvCountdownSecond, and 0 or less shows ivRob. For example, 75 shows
     * TimeUtils.formatTime(75) in tvCountdownMinute, while 30 shows TimeUtils.formatTime(30) in
     * tvCountdownSecond.
     */
    public void setTimeDown(int time) {
        this.time = time;
        if (time > 60) {
            binding.tvCountdownMinute.setVisibility(View.VISIBLE);
            binding.tvCountdownMinute.setText(TimeUtils.formatTime(time));
            binding.tvCountdownSecond.setVisibility(View.GONE);
            binding.ivRob.setVisibility(View.GONE);
        } else if (time > 0) {
            binding.tvCountdownMinute.setVisibility(View.GONE);
            binding.tvCountdownSecond.setVisibility(View.VISIBLE);
            binding.tvCountdownSecond.setText(TimeUtils.formatTime(time));
            binding.ivRob.setVisibility(View.GONE);
        } else {
            binding.tvCountdownMinute.setVisibility(View.GONE);
            binding.tvCountdownSecond.setVisibility(View.GONE);
            binding.ivRob.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callback after a successful rob request, given the id of the packet that was requested.
     */
    public interface OnRobFinishListener {
        void onRobFinish(String packetId);
    }

}
