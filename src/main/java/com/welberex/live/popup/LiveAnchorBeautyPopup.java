/*
 * Shows a popup in which the streamer picks a beauty preset, a filter, a motion effect, a
 * background or a green-screen item, and reports each pick and each slider drag through
 * OnBeautyOptionsListener. Callers chain the setters to supply positions, the level and ratio
 * arrays and the material lists, and then call build(). build() must come last because it indexes
 * beautyLevel[beautyPosition] and creates the adapters from the lists. beautiful() switches the
 * tab and its list, and setSeekBar() stores mCurrentType, which onSeeking reads to decide whether
 * a drag is a level or a ratio. Motion, background and green items that have a zip but no local
 * material path are downloaded first, and the download state is mirrored into the matching
 * adapter.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.ButtonUtils;
import com.welberex.live.R;
import com.welberex.live.adapter.AnchorFilterAdapter;
import com.welberex.live.adapter.LiveBeautyAdapter;
import com.welberex.live.adapter.LiveMotionAdapter;
import com.welberex.live.bean.streamer.Motion;
import com.welberex.live.databinding.PopupLiveAnchorBeautyBinding;
import com.welberex.live.utils.LiveUtils;
import com.tencent.liteav.demo.beauty.download.DownloadListener;
import com.tencent.liteav.demo.beauty.download.MaterialDownloader;
import com.tencent.liteav.demo.beauty.utils.ResourceUtils;
import com.tencent.liteav.demo.beauty.utils.SPUtils;
import com.tencent.liteav.demo.beauty.view.ProgressDialog;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;

import java.util.ArrayList;

/**
 * Acts as the seek-bar listener and as the item listener for all three adapter types, so every
 * user action in the popup comes back through methods of this class.
 */
public class LiveAnchorBeautyPopup extends BasePopup<PopupLiveAnchorBeautyBinding> implements OnSeekChangeListener, AnchorFilterAdapter.OnItemSelectListener, LiveBeautyAdapter.OnItemSelectListener, LiveMotionAdapter.OnItemSelectListener {
    /**
     * Tab identifiers. They are stored in mCurrentType, passed to LiveMotionAdapter, and used by
     * the resetAdapter* switches to pick the adapter.
     */
    public static final int TYPE_BEAUTY = 0;
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_MOTION = 2;
    public static final int TYPE_BACKGROUND = 3;
    public static final int TYPE_GREEN = 4;

    /**
     * 当前类型
     */
    private int mCurrentType = 0;
    /**
     * 是否是AI美颜
     */
    private boolean isAIBeauty;
    /**
     * 是否显示开始直播
     */
    private boolean isStart;

    /**
     * Index of the selected beauty preset, also used to index beautyLevel; it must stay within
     * that array.
     */
    private int beautyPosition;
    /**
     * Per-preset slider values, indexed by beautyPosition. The popup keeps the caller's array as
     * given and only reads it; drags are reported to the listener, not written back here.
     */
    private int[] beautyLevel;
    private int filterPosition;
    /**
     * Per-filter slider values, indexed by filterPosition, read in the same way as beautyLevel.
     */
    private int[] filterRatio;
    /**
     * Item lists for the motion, background and green tabs. In AI mode build() calls
     * backgroundList.isEmpty(), so backgroundList must be non-null there.
     */
    private ArrayList<Motion> motionList;
    private int motionPosition;
    private ArrayList<Motion> backgroundList;
    private int backgroundPosition;
    private ArrayList<Motion> greenList;
    private int greenPosition;

    private LiveMotionAdapter mMotionAdapter, mBackgroundAdapter, mGreenAdapter;

    /**
     * Optional; every callback site checks for null first.
     */
    private OnBeautyOptionsListener listener;

    public LiveAnchorBeautyPopup(Context context) {
        super(context);
        // Makes the popup backdrop transparent so that only the panel layout is drawn.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_anchor_beauty;
    }

    /**
     * Read only by build(), which shows or hides the start-live area flStart.
     */
    public LiveAnchorBeautyPopup setStart(boolean start) {
        isStart = start;
        return this;
    }

    /**
     * Selects the layout build() produces: all five tabs when true, only the filter list when
     * false.
     */
    public LiveAnchorBeautyPopup setAIBeauty(boolean AIBeauty) {
        isAIBeauty = AIBeauty;
        return this;
    }

    public LiveAnchorBeautyPopup setListener(OnBeautyOptionsListener listener) {
        this.listener = listener;
        return this;
    }

    public LiveAnchorBeautyPopup setBeautyPosition(int beautyPosition) {
        this.beautyPosition = beautyPosition;
        return this;
    }

    public LiveAnchorBeautyPopup setBeautyLevel(int[] beautyLevel) {
        this.beautyLevel = beautyLevel;
        return this;
    }

    public LiveAnchorBeautyPopup setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
        return this;
    }

    public LiveAnchorBeautyPopup setFilterRatio(int[] filterRatio) {
        this.filterRatio = filterRatio;
        return this;
    }

    public LiveAnchorBeautyPopup setMotionList(ArrayList<Motion> motionList) {
        this.motionList = motionList;
        return this;
    }

    public LiveAnchorBeautyPopup setMotionPosition(int motionPosition) {
        this.motionPosition = motionPosition;
        return this;
    }

    public LiveAnchorBeautyPopup setBackgroundList(ArrayList<Motion> backgroundList) {
        this.backgroundList = backgroundList;
        return this;
    }

    public LiveAnchorBeautyPopup setBackgroundPosition(int backgroundPosition) {
        this.backgroundPosition = backgroundPosition;
        return this;
    }

    public LiveAnchorBeautyPopup setGreenList(ArrayList<Motion> greenList) {
        this.greenList = greenList;
        return this;
    }

    public LiveAnchorBeautyPopup setGreenPosition(int greenPosition) {
        this.greenPosition = greenPosition;
        return this;
    }

    /**
     * Needs beautyLevel to be set in both modes, because the next progress line reads it before
     * the mode check. It also needs filterRatio, and in AI mode the three lists. Returns this so
     * it can end the setter chain.
     */
    public LiveAnchorBeautyPopup build() {
        mCurrentType = TYPE_BEAUTY;
        binding.flStart.setVisibility(isStart ? View.VISIBLE : View.GONE);
        // 默认展示美颜效果。显示滚动条
        binding.seekBar.setOnSeekChangeListener(this);
        setProgress(beautyLevel[beautyPosition]);
        if (isAIBeauty) {
            binding.tvFilter.setSelected(false);
            binding.tvBeauty.setSelected(true);
            binding.llRange.setVisibility(View.VISIBLE);
            binding.tvBeauty.setVisibility(View.VISIBLE);
            binding.viewBeauty.setVisibility(View.VISIBLE);
            binding.tvFilter.setVisibility(View.VISIBLE);
            binding.viewFilter.setVisibility(View.VISIBLE);
            binding.tvMotion.setVisibility(View.VISIBLE);
            binding.viewMotion.setVisibility(View.VISIBLE);
            binding.tvBackground.setVisibility(View.VISIBLE);
            binding.viewBackground.setVisibility(View.VISIBLE);
            binding.tvGreen.setVisibility(View.VISIBLE);

            // The adapter receives the starting position so it can mark that item as selected.
            LiveBeautyAdapter beautyAdapter = new LiveBeautyAdapter(beautyPosition);
            binding.rvBeauty.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvBeauty.setAdapter(beautyAdapter);
            beautyAdapter.setOnItemSelectListener(this);
            // Scrolls so that the item three places before the selection is brought into view. For
            // example, position 7 scrolls to 4, and positions 0 to 3 stay at the start.
            int beautyScrollPosition = beautyPosition > 3 ? beautyPosition - 3 : 0;
            binding.rvBeauty.scrollToPosition(beautyScrollPosition);

            AnchorFilterAdapter filterAdapter = new AnchorFilterAdapter(filterPosition);
            binding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvFilter.setAdapter(filterAdapter);
            filterAdapter.setOnItemSelectListener(this);
            int filterScrollPosition = filterPosition > 3 ? filterPosition - 3 : 0;
            binding.rvFilter.scrollToPosition(filterScrollPosition);

            mMotionAdapter = new LiveMotionAdapter(motionList, motionPosition, TYPE_MOTION);
            binding.rvMotion.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvMotion.setAdapter(mMotionAdapter);
            mMotionAdapter.setOnItemSelectListener(this);
            int motionScrollPosition = motionPosition > 3 ? motionPosition - 3 : 0;
            binding.rvMotion.scrollToPosition(motionScrollPosition);

            mBackgroundAdapter = new LiveMotionAdapter(backgroundList, backgroundPosition, TYPE_BACKGROUND);
            binding.rvBackground.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvBackground.setAdapter(mBackgroundAdapter);
            mBackgroundAdapter.setOnItemSelectListener(this);
            // With an empty list there is no item to scroll to, and the background tab and its
            // divider are hidden.
            if(!backgroundList.isEmpty()) {
                int backgroundScrollPosition = backgroundPosition > 3 ? backgroundPosition - 3 : 0;
                binding.rvBackground.scrollToPosition(backgroundScrollPosition);
            }
            if (backgroundList.isEmpty()) {
                binding.tvBackground.setVisibility(View.GONE);
                binding.viewBackground.setVisibility(View.GONE);
            }else{
                binding.tvBackground.setVisibility(View.VISIBLE);
                binding.viewBackground.setVisibility(View.VISIBLE);
            }

            // In this block only, the listener is set before the adapter is attached. Both happen
            // before any user tap, so either order works.
            mGreenAdapter = new LiveMotionAdapter(greenList, greenPosition, TYPE_GREEN);
            binding.rvGreen.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mGreenAdapter.setOnItemSelectListener(this);
            binding.rvGreen.setAdapter(mGreenAdapter);
            int greenScrollPosition = greenPosition > 3 ? greenPosition - 3 : 0;
            binding.rvGreen.scrollToPosition(greenScrollPosition);

            // Opens the beauty tab and loads beautyLevel[beautyPosition] into the slider again
            // through setSeekBar.
            beautiful(TYPE_BEAUTY);
        } else {
            // Filter-only mode: every other tab and divider is hidden and only the filter adapter
            // is built.
            binding.tvFilter.setSelected(true);
            binding.rvFilter.setVisibility(View.VISIBLE);
            binding.viewFilter.setVisibility(View.GONE);
            binding.llRange.setVisibility(View.GONE);
            binding.tvBeauty.setVisibility(View.GONE);
            binding.viewBeauty.setVisibility(View.GONE);
            binding.tvMotion.setVisibility(View.GONE);
            binding.viewMotion.setVisibility(View.GONE);
            binding.tvBackground.setVisibility(View.GONE);
            binding.viewBackground.setVisibility(View.GONE);
            binding.tvGreen.setVisibility(View.GONE);
            AnchorFilterAdapter filterAdapter = new AnchorFilterAdapter(filterPosition);
            binding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            binding.rvFilter.setAdapter(filterAdapter);
            filterAdapter.setOnItemSelectListener(this);
            int filterScrollPosition = filterPosition > 3 ? filterPosition - 3 : 0;
            binding.rvFilter.scrollToPosition(filterScrollPosition);

            // beautiful(TYPE_FILTER) then applies the filter tab's own visibility, including the
            // range row, and loads filterRatio[filterPosition].
            beautiful(TYPE_FILTER);
        }

        return this;
    }

    @Override
    protected void initPopup() {
        // Each tab click goes through beautiful(), which keeps the selected tab, the visible list
        // and mCurrentType in step.
        binding.tvBeauty.setOnClickListener(v -> beautiful(TYPE_BEAUTY));
        binding.tvFilter.setOnClickListener(v -> beautiful(TYPE_FILTER));
        binding.tvMotion.setOnClickListener(v -> beautiful(TYPE_MOTION));
        binding.tvBackground.setOnClickListener(v -> beautiful(TYPE_BACKGROUND));
        binding.tvGreen.setOnClickListener(v -> beautiful(TYPE_GREEN));
        binding.tvStart.setOnClickListener(v -> {
            // Returns early when ButtonUtils.isFastDoubleClick(-1, 1000L) reports a repeat, so
            // quick double taps do not start the live stream twice.
            if (ButtonUtils.isFastDoubleClick(-1, 1000L)) return;
            if (null != listener) listener.onStartLive();
        });
    }

    /**
     * Each case marks one tab selected and shows only its list. The range row stays VISIBLE for
     * beauty and filter and becomes INVISIBLE, which keeps its space, for the other tabs. A value
     * that matches no case changes no views, but setSeekBar still runs and shows 0.
     */
    private void beautiful(int position) {
        switch (position) {
            case TYPE_FILTER -> {
                binding.tvBeauty.setSelected(false);
                binding.tvFilter.setSelected(true);
                binding.tvMotion.setSelected(false);
                binding.tvBackground.setSelected(false);
                binding.tvGreen.setSelected(false);
                binding.rvBeauty.setVisibility(View.GONE);
                binding.rvFilter.setVisibility(View.VISIBLE);
                binding.rvMotion.setVisibility(View.GONE);
                binding.rvBackground.setVisibility(View.GONE);
                binding.rvGreen.setVisibility(View.GONE);
                binding.llRange.setVisibility(View.VISIBLE);
            }
            case TYPE_MOTION -> {
                binding.tvBeauty.setSelected(false);
                binding.tvFilter.setSelected(false);
                binding.tvMotion.setSelected(true);
                binding.tvBackground.setSelected(false);
                binding.tvGreen.setSelected(false);
                binding.rvBeauty.setVisibility(View.GONE);
                binding.rvFilter.setVisibility(View.GONE);
                binding.rvMotion.setVisibility(View.VISIBLE);
                binding.rvBackground.setVisibility(View.GONE);
                binding.rvGreen.setVisibility(View.GONE);
                binding.llRange.setVisibility(View.INVISIBLE);
            }
            case TYPE_BACKGROUND -> {
                binding.tvBeauty.setSelected(false);
                binding.tvFilter.setSelected(false);
                binding.tvMotion.setSelected(false);
                binding.tvBackground.setSelected(true);
                binding.tvGreen.setSelected(false);
                binding.rvBeauty.setVisibility(View.GONE);
                binding.rvFilter.setVisibility(View.GONE);
                binding.rvMotion.setVisibility(View.GONE);
                binding.rvBackground.setVisibility(View.VISIBLE);
                binding.rvGreen.setVisibility(View.GONE);
                binding.llRange.setVisibility(View.INVISIBLE);
            }
            case TYPE_GREEN -> {
                binding.tvBeauty.setSelected(false);
                binding.tvFilter.setSelected(false);
                binding.tvMotion.setSelected(false);
                binding.tvBackground.setSelected(false);
                binding.tvGreen.setSelected(true);
                binding.rvBeauty.setVisibility(View.GONE);
                binding.rvFilter.setVisibility(View.GONE);
                binding.rvMotion.setVisibility(View.GONE);
                binding.rvBackground.setVisibility(View.GONE);
                binding.rvGreen.setVisibility(View.VISIBLE);
                binding.llRange.setVisibility(View.INVISIBLE);
            }
            case TYPE_BEAUTY -> {
                binding.tvBeauty.setSelected(true);
                binding.tvFilter.setSelected(false);
                binding.tvMotion.setSelected(false);
                binding.tvBackground.setSelected(false);
                binding.tvGreen.setSelected(false);
                binding.rvBeauty.setVisibility(View.VISIBLE);
                binding.rvFilter.setVisibility(View.GONE);
                binding.rvMotion.setVisibility(View.GONE);
                binding.rvBackground.setVisibility(View.GONE);
                binding.rvGreen.setVisibility(View.GONE);
                binding.llRange.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the views are switched, so the slider value and mCurrentType always match the
        // tab just shown.
        setSeekBar(position);
    }

    /**
     * 设置当前类型并显示对应的进度
     */
    private void setSeekBar(int type) {
        // onSeeking depends on this field; it must change whenever the tab changes.
        mCurrentType = type;
        switch (mCurrentType) {
            case TYPE_BEAUTY -> setProgress(beautyLevel[beautyPosition]);
            case TYPE_FILTER -> setProgress(filterRatio[filterPosition]);
            // Motion, background and green have no strength value, so the slider and label are
            // reset to 0 while the row is invisible.
            default -> setProgress(0);
        }
    }

    /**
     * Keeps the number label equal to the slider position whenever the code moves the slider.
     */
    private void setProgress(int progress) {
        binding.seekBar.setProgress(progress);
        binding.tvRange.setText(String.valueOf(progress));
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        // Only user drags are handled, so calls to setProgress do not echo back to the listener. A
        // drag on a tab other than beauty or filter only updates the label.
        if (seekParams.fromUser) {
            binding.tvRange.setText(String.valueOf(seekParams.progress));
            if (mCurrentType == TYPE_BEAUTY) {
                if (null != listener) listener.onLevelChange(seekParams.progress);
            } else if (mCurrentType == TYPE_FILTER) {
                if (null != listener) listener.onRatioChange(seekParams.progress);
            }
        }
    }

    /**
     * Empty because the interface requires these callbacks; only onSeeking matters here.
     */
    @Override
    public void onStartTrackingTouch(TickSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(TickSeekBar seekBar) {

    }

    /**
     * Stores the new preset, moves the slider to that preset's stored level, and then notifies the
     * listener. The position must be a valid index of beautyLevel.
     */
    @Override
    public void onBeautyItemSelect(int position) {
        beautyPosition = position;
        setProgress(beautyLevel[position]);
        if (null != listener) listener.onBeautySelect(position);
    }

    @Override
    public void onFilterItemSelect(int position) {
        filterPosition = position;
        setProgress(filterRatio[position]);
        if (null != listener) listener.onFilterSelect(position);
    }

    @Override
    public void onMotionItemSelect(int position, Motion motion) {
        // Downloads only when the item has a zip and no local path yet. Items that are already
        // downloaded, or that have no zip, are selected immediately with whatever path they hold,
        // possibly empty.
        if (!StringUtils.isEmpty(motion.getZip()) && StringUtils.isEmpty(motion.getMaterialPath())) {
            downloadVideoMaterial(motion, position, TYPE_MOTION);
        } else {
            invokeMotionSelect(position, motion.getMaterialPath());
            // Marks the item as completed in its adapter through downloadSuccess.
            resetAdapterStatus(position, TYPE_MOTION);
        }
    }

    @Override
    public void onBackgroundItemSelect(int position, Motion motion) {
        if (!StringUtils.isEmpty(motion.getZip()) && StringUtils.isEmpty(motion.getMaterialPath())) {
            downloadVideoMaterial(motion, position, TYPE_BACKGROUND);
        } else {
            invokeBackgroundSelect(position, motion.getMaterialPath());
            resetAdapterStatus(position, TYPE_BACKGROUND);
        }
    }

    @Override
    public void onGreenItemSelect(int position, Motion motion) {
        if (!StringUtils.isEmpty(motion.getZip()) && StringUtils.isEmpty(motion.getMaterialPath())) {
            downloadVideoMaterial(motion, position, TYPE_GREEN);
        } else {
            invokeGreenSelect(position, motion.getMaterialPath());
            resetAdapterStatus(position, TYPE_GREEN);
        }
    }

    /**
     * Each call builds its own downloader and listener, so each download has its own progress
     * dialog. The file name goes through ResourceUtils.getString before it reaches the downloader
     * along with the zip.
     */
    private void downloadVideoMaterial(Motion motion, int position, int type) {
        MaterialDownloader materialDownloader = new MaterialDownloader(getContext(),
                ResourceUtils.getString(motion.getFileName()), motion.getZip());
        materialDownloader.start(new DownloadListener() {
            // Created lazily on the first progress callback, so a download that never reports
            // progress shows no dialog.
            private ProgressDialog mProgressDialog;

            @Override
            public void onDownloadProgress(int progress) {
                // Every UI change is posted with runOnUiThread, and the same is done in the fail
                // and success callbacks below.
                getContext().runOnUiThread(() -> {
                    if (mProgressDialog == null) {
                        mProgressDialog = new ProgressDialog();
                        mProgressDialog.createLoadingDialog(getContext());
                        // The dialog cannot be dismissed by the user; only the fail or success
                        // callback closes it.
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.show();
                    }
                    // Shows the percentage in the dialog, for example 42 as "42%", and passes the
                    // same value to the item's progress display in its adapter.
                    mProgressDialog.setMsg(progress + "%");
                    resetAdapterProgress(position, type, progress);
                });
            }

            @Override
            public void onDownloadFail(String errorMsg) {
                getContext().runOnUiThread(() -> {
                    // The null check covers a failure that arrives before any progress callback
                    // created the dialog.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    // Puts the item in its failure state, then shows the error text from the
                    // downloader as a short toast.
                    resetAdapterFail(position, type);
                    ToastUtils.showShort(errorMsg);
                });

            }

            @Override
            public void onDownloadSuccess(String filePath) {
                // Saves the path on the Motion object, so the next tap on that item takes the
                // direct-select branch. It also stores the path through SPUtils under
                // LiveUtils.getMaterialPathKey(motion).
                motion.setMaterialPath(filePath);
                SPUtils.get().put(LiveUtils.getMaterialPathKey(motion), filePath);
                getContext().runOnUiThread(() -> {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        // Cleared after dismissal so this listener holds no reference to a closed
                        // dialog.
                        mProgressDialog = null;
                    }
                    // Only marks the item as downloaded; the listener is not called here, and the
                    // selection happens on the next tap.
                    resetAdapterStatus(position, type);
                });
            }
        });
    }

    /**
     * Sends the item update to the adapter that matches the type. Types outside motion, background
     * and green are ignored.
     */
    private void resetAdapterStatus(int position, int type) {
        switch (type) {
            case TYPE_MOTION -> mMotionAdapter.downloadSuccess(position);
            case TYPE_BACKGROUND -> mBackgroundAdapter.downloadSuccess(position);
            case TYPE_GREEN -> mGreenAdapter.downloadSuccess(position);
        }
    }

    /**
     * Same routing as resetAdapterStatus, forwarding the percentage to downloadProgress.
     */
    private void resetAdapterProgress(int position, int type, int progress) {
        switch (type) {
            case TYPE_MOTION -> mMotionAdapter.downloadProgress(position, progress);
            case TYPE_BACKGROUND -> mBackgroundAdapter.downloadProgress(position, progress);
            case TYPE_GREEN -> mGreenAdapter.downloadProgress(position, progress);
        }
    }

    /**
     * Same routing, putting the item into its failure state.
     */
    private void resetAdapterFail(int position, int type) {
        switch (type) {
            case TYPE_MOTION -> mMotionAdapter.downloadFailure(position);
            case TYPE_BACKGROUND -> mBackgroundAdapter.downloadFailure(position);
            case TYPE_GREEN -> mGreenAdapter.downloadFailure(position);
        }
    }

    /**
     * Selecting a motion resets the background adapter, so at most one of those two lists shows a
     * selection. The green list is left as it is.
     */
    private void invokeMotionSelect(int position, String materialPath) {
        motionPosition = position;
        if (null != listener) listener.onMotionSelect(position, materialPath);
        mBackgroundAdapter.reset();
    }

    /**
     * The reverse case: selecting a background resets the motion adapter.
     */
    private void invokeBackgroundSelect(int position, String materialPath) {
        backgroundPosition = position;
        if (null != listener) listener.onBackgroundSelect(position, materialPath);
        mMotionAdapter.reset();
    }

    /**
     * Green selection resets neither of the other lists.
     */
    private void invokeGreenSelect(int position, String materialPath) {
        greenPosition = position;
        if (null != listener) listener.onGreenSelect(position, materialPath);
    }

    /**
     * Callbacks the host implements to apply effects. Positions are indexes into the lists or
     * arrays given to the popup. Level and ratio come from user drags on the beauty and filter
     * tabs, and the paths are the Motion material paths, which may be empty for items that have no
     * zip.
     */
    public interface OnBeautyOptionsListener {
        /**
         * 等级改变回调
         *
         * @param level
         */
        void onLevelChange(int level);

        /**
         * 比例改变
         *
         * @param ratio
         */
        void onRatioChange(int ratio);

        /**
         * 美颜选中
         *
         * @param position
         */
        void onBeautySelect(int position);

        /**
         * 滤镜选中
         *
         * @param position
         */
        void onFilterSelect(int position);

        /**
         * 动效选中
         *
         * @param position
         * @param materialPath
         */
        void onMotionSelect(int position, String materialPath);

        /**
         * 背景选中
         *
         * @param position
         * @param materialPath
         */
        void onBackgroundSelect(int position, String materialPath);

        /**
         * 绿幕选中
         *
         * @param position
         * @param materialPath
         */
        void onGreenSelect(int position, String materialPath);

        /**
         * 开始直播
         */
        void onStartLive();
    }
}
