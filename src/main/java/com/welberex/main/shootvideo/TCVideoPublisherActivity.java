/*
 * Uploads an edited short video and its cover through UGCKitVideoPublish, then passes the
 * resulting URLs and background-music details to VideoBeforeActivity. onCreate reads the paths,
 * the cache flag and the music extras from the intent. It then fetches the stored upload
 * signature, sets the paths and registers the publish listener. A completed upload with both URLs
 * opens the next screen and closes both the recording screen and this one. onDestroy releases the
 * upload resources.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.main.R;
import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;

/**
 * Module:   TCVideoPublisherActivity
 * <p>
 * Function: 视频发布界面
 * <p>
 * 1、上传录制好的短视频
 */
public class TCVideoPublisherActivity extends Activity {
    private UGCKitVideoPublish mUGCKitVideoPublish;

    private String mVideoPath = null;
    private String mCoverPath = null;
    private boolean mDisableCache;

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which yields null when an
     * extra is absent, so these can be null when forwarded.
     */
    private String musicId = "";
    private String musicPic = "";
    private String musicName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        initWindowParam();
        setContentView(R.layout.activity_video_publisher);

        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        // Defaults to false when the extra is missing, and is passed unchanged to setCacheEnable
        // below.
        mDisableCache = getIntent().getBooleanExtra("nocache", false);

        musicId = getIntent().getStringExtra("bgm_id");
        musicPic = getIntent().getStringExtra("bgm_pic");
        musicName = getIntent().getStringExtra("bgm_name");

        mUGCKitVideoPublish = findViewById(R.id.video_publish_layout);
        mUGCKitVideoPublish.fetchSignature(MMKVHelper.getVideoSign());//先获取签名
        mUGCKitVideoPublish.setPublishPath(mVideoPath, mCoverPath);
        //设置缓存上传
        mUGCKitVideoPublish.setCacheEnable(mDisableCache);
        //监听发布事件
        mUGCKitVideoPublish.setOnPublishListener(new UGCKitVideoPublish.OnPublishListener() {

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // If either URL is empty, the user gets a toast and the screen stays open; nothing
                // is forwarded and no activity is closed.
                if (TextUtils.isEmpty(result.videoURL) || TextUtils.isEmpty(result.coverURL)) {
                    ToastUtils.showShort("发布失败，请重新编辑~");
                    return;
                }
                VideoBeforeActivity.newInstance(result.videoURL, result.coverURL, musicId, musicPic, musicName);
                //关闭录制界面
                ActivityUtils.finishActivity(TCVideoRecordActivity.class);
                finish();
            }

            @Override
            public void onPublishCancel() {
                finish();
            }
        });
    }

    private void initWindowParam() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉信息栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放上传占用资源
        mUGCKitVideoPublish.release();
    }
}
