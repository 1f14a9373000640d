/*
 * Last editing step before publishing. onCreate loads the video and cover, takes music either from
 * the intent extras or from the stored short-video music, and sets up the music and filter
 * buttons. Next in the edit view calls fetchSignature, and only its success stores the upload
 * signature and calls generateVideo. The edit view's completion callback then opens
 * TCVideoPublisherActivity with the new paths and the music fields, and finishes this screen.
 * musicId, musicPic and musicName are the music state handed on; they come from the extras, the
 * stored music or the picker result.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.ugckit.UGCKitVideoEdit;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.musics.SettingsMusicActivity;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.main.api.Api;
import com.welberex.main.bean.SignatureBean;
import com.welberex.main.databinding.ActivityVideoEditerBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Module:   TCVideoEditerActivity
 * <p>
 * Function: 视频编辑：背景音乐、滤镜；下一步取上传签名、生成视频，进入发布
 * <p>
 * Extras: key_video_editer_path, coverpath (may be missing), bgm_id, bgm_pic, bgm_name (music already in
 * the video). Without music extras, the music the short-video popup stored is laid over the video.
 */
public class TCVideoEditerActivity extends Activity {
    /**
     * Matched in onActivityResult, so only the music picker's answer is accepted there.
     */
    private static final int REQUEST_CODE_MUSIC = 13111;
    private ActivityVideoEditerBinding binding;
    private String musicId;
    private String musicPic;
    private String musicName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoEditerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        binding.videoEdit.setVideoPath(intent.getStringExtra("key_video_editer_path"), intent.getStringExtra("coverpath"));
        // When bgm_id is present, only the three fields are copied and setBGM is not called here.
        if (intent.hasExtra("bgm_id")) {
            musicId = intent.getStringExtra("bgm_id");
            musicPic = intent.getStringExtra("bgm_pic");
            musicName = intent.getStringExtra("bgm_name");
        } else if ("music".equals(MMKVHelper.getMusicType())) {
            MusicInfo music = new MusicInfo();
            music.path = MMKVHelper.getMusicPath();
            music.name = MMKVHelper.getMusicName();
            music.id = MMKVHelper.getMusicID();
            music.pic = MMKVHelper.getMusicPic();
            // setMusic ignores an entry with an empty path, so a stored track without a file
            // leaves the music fields null.
            setMusic(music);
        }

        binding.videoEditLayout.tvBgm.setText("音乐");
        binding.videoEditLayout.tvBgm.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SettingsMusicActivity.class), REQUEST_CODE_MUSIC));
        binding.videoEditLayout.tvFilter.setText("滤镜");
        // The filter button opens TCVideoEffectActivity with no extras and no result is read back
        // here.
        binding.videoEditLayout.tvFilter.setOnClickListener(v -> startActivity(new Intent(this, TCVideoEffectActivity.class)));
        // motion, paster, speed and subtitle effects need the real renderer
        binding.videoEditLayout.tvMotion.setVisibility(View.GONE);
        binding.videoEditLayout.tvPaster.setVisibility(View.GONE);
        binding.videoEditLayout.tvSpeed.setVisibility(View.GONE);
        binding.videoEditLayout.tvSubtitle.setVisibility(View.GONE);

        binding.videoEdit.setOnEditListener(new UGCKitVideoEdit.OnEditListener() {
            @Override
            public void onEditNext() {
                // The video is not generated here. A failed signature request shows a toast and
                // leaves the user on this screen.
                fetchSignature();
            }

            @Override
            public void onEditCompleted(String videoPath, String coverPath) {
                Intent publish = new Intent(TCVideoEditerActivity.this, TCVideoPublisherActivity.class);
                publish.putExtra("key_video_editer_path", videoPath);
                publish.putExtra("coverpath", coverPath);
                // These three may be null when no music came from the extras, the stored music or
                // the picker, and the publisher then receives null values.
                publish.putExtra("bgm_id", musicId);
                publish.putExtra("bgm_pic", musicPic);
                publish.putExtra("bgm_name", musicName);
                startActivity(publish);
                // The editor is finished once publishing starts, so backing out of the publisher
                // skips this screen.
                finish();
            }

            @Override
            public void onEditCanceled() {
                finish();
            }
        });
    }

    /** The upload signature the publish screen reads (key_video_sign); then the video is generated. */
    private void fetchSignature() {
        // The request and its disposal run on the io scheduler, and the callbacks run on the main
        // thread, because they touch the views and show toasts.
        RetrofitFactory.getInstance().create(Api.class)
                .signature("type_user_key", "signature", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SignatureBean>() {
                    @Override
                    public void onSucceed(SignatureBean result) {
                        // The signature is stored before generateVideo is called, so it is already
                        // there when the publisher reads key_video_sign.
                        MMKVHelper.getInstance().putString("key_video_sign", result.getData());
                        binding.videoEdit.generateVideo();
                    }

                    @Override
                    public void onFail(SignatureBean result, int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void setMusic(MusicInfo music) {
        // A null track or an empty path changes nothing: the previous music and fields stay as
        // they were.
        if (music == null || TextUtils.isEmpty(music.path)) return;
        binding.videoEdit.setBGM(music);
        musicId = music.id;
        musicPic = music.pic;
        musicName = music.name;
    }

    /** The track in the music picker's result (result code 1). */
    static MusicInfo musicInfo(Intent data) {
        MusicInfo music = new MusicInfo();
        // A missing bgm_position extra becomes -1, and any missing string extra becomes null.
        music.position = data.getIntExtra("bgm_position", -1);
        music.path = data.getStringExtra("bgm_path");
        music.name = data.getStringExtra("bgm_name");
        music.id = data.getStringExtra("bgm_id");
        music.pic = data.getStringExtra("bgm_pic");
        return music;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_FIRST_USER with data is accepted; RESULT_OK, RESULT_CANCELED and a null
        // intent leave the music unchanged.
        if (requestCode == REQUEST_CODE_MUSIC && resultCode == RESULT_FIRST_USER && data != null) {
            setMusic(musicInfo(data));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the edit view's resources after the activity has been torn down; binding is set
        // in onCreate, so it is present here.
        binding.videoEdit.release();
    }
}
