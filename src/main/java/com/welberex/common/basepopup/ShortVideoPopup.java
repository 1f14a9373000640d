/*
 * Offers three ways to start short-video content: record, pick a video or pick a picture. Each
 * button first clears the music keys in MMKV. It then asks the server for upload limits and saves
 * the minimum time, maximum time and max_m values in SharedPreferencesUtils. On success it writes
 * the music chosen through setType back to MMKV, but only when music is true, then opens the
 * matching ARouter route, notifies the optional listener and dismisses itself. setType must be
 * called before a button is tapped for its values to be used.
 */
package com.welberex.common.basepopup;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.R;
import com.welberex.common.databinding.PopupShortVideoBinding;
import com.welberex.common.utils.SharedPreferencesUtils;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.UploadLimitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShortVideoPopup extends BasePopup<PopupShortVideoBinding> {

    public ShortVideoPopup(Context context) {
        super(context);
    }

    /**
     * False unless setType passes true; in that case the music keys stay empty after setNull and
     * no music is carried into the next screen.
     */
    private boolean music = false;
    private String path;
    private String name;
    private String id;
    private String pic;

    /**
     * Optional, and skipped when null.
     */
    private OnStartCardListener onStartCardListener;

    @Override
    protected int getLayoutId() {
        return R.layout.popup_short_video;
    }

    @Override
    protected void initPopup() {
        binding.tvRecord.setOnClickListener(v -> {
            uploadLimit(0);
        });

        binding.tvEditer.setOnClickListener(v -> {
            uploadLimit(1);
        });

        binding.tvPicture.setOnClickListener(v -> {
            uploadLimit(2);
        });

        binding.ivClose.setOnClickListener(v -> {
            delayDismiss();
        });
    }

    /**
     * Only stores the values; they are read later, when a button is tapped and the request
     * succeeds. Returns this for chaining.
     */
    public ShortVideoPopup setType(boolean music, String path, String name, String id, String pic) {
        this.music = music;
        this.path = path;
        this.name = name;
        this.id = id;
        this.pic = pic;
        return this;
    }

    // position: 0 record, 1 pick video, 2 pick picture
    private void uploadLimit(int position) {
        // Runs before the request, so even a failed or erroring request leaves all music keys
        // empty.
        setNull();
        RetrofitFactory.getInstance()
                .create(Api.class)
                .uploadLimit("type_device_key", "upload_limit")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadLimitBean>() {
                    @Override
                    public void onSucceed(UploadLimitBean result) {
                        // The three limits are saved for every position, before any navigation.
                        SharedPreferencesUtils.setMinTime(result.getData().getMin_time());
                        SharedPreferencesUtils.setMaxTime(result.getData().getMax_time());
                        SharedPreferencesUtils.setMaxm(result.getData().getMax_m());

                        // The position picks the route. A value outside 0 to 2 opens no screen,
                        // but the listener is still notified and the popup is still dismissed.
                        if (position == 0) {
                            if (music) {
                                setMusicData();
                            }
                            ARouter.getInstance().build("/main/Video_Record").navigation();
                        } else if (position == 1) {
                            if (music) {
                                setMusicData();
                            }
                            ARouter.getInstance().build("/main/Video_Picker").navigation();
                        } else if (position == 2) {
                            if (music) {
                                setMusicData();
                            }
                            ARouter.getInstance().build("/main/Picture_Picker").navigation();
                        }
                        if (onStartCardListener != null) {
                            onStartCardListener.onStartCardActClick();
                        }
                        // The popup is dismissed only on success. On fail or error it stays open
                        // with a toast, so the user can tap again.
                        delayDismiss();
                    }

                    @Override
                    public void onFail(UploadLimitBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    public ShortVideoPopup OnStartCardListener(OnStartCardListener listener) {
        onStartCardListener = listener;
        return this;
    }

    private void setNull() {
        // Keys are overwritten with empty strings, not removed, so readers find them present but
        // empty.
        MMKVHelper.getInstance().putString("key_music_type", "");
        MMKVHelper.getInstance().putString("key_music_path", "");
        MMKVHelper.getInstance().putString("key_music_name", "");
        MMKVHelper.getInstance().putString("key_music_id", "");
        MMKVHelper.getInstance().putString("key_music_pic", "");

        // The three "_load" keys are cleared here, but setMusicData never writes them back.
        MMKVHelper.getInstance().putString("key_music_name_load", "");
        MMKVHelper.getInstance().putString("key_music_id_load", "");
        MMKVHelper.getInstance().putString("key_music_pic_load", "");
    }

    /**
     * Writes the five values stored by setType under the same keys that setNull clears, with the
     * type key set to "music".
     */
    private void setMusicData() {
        MMKVHelper.getInstance().putString("key_music_type", "music");
        MMKVHelper.getInstance().putString("key_music_path", path);
        MMKVHelper.getInstance().putString("key_music_name", name);
        MMKVHelper.getInstance().putString("key_music_id", id);
        MMKVHelper.getInstance().putString("key_music_pic", pic);
    }

    public interface OnStartCardListener {
        void onStartCardActClick();
    }
}
