/*
 * Collects what is needed to publish a recorded short video: a cover image, a title, optional
 * related goods and an optional location. A click on a view in onClickView either opens a picker
 * or calls the view model. Results come back through LiveData observers and an OpenListener, both
 * registered in viewModelBack, or through onActivityResult, and they update the fields that the
 * "next" button sends to addVideo. The cover must be set and the title filled before the publish
 * request is made. After a successful publish, this screen and the earlier picking and cutting
 * screens are all closed.
 */
package com.welberex.main.shootvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.Utils;
import com.welberex.main.R;
import com.welberex.main.databinding.ActivityVideoBeforeBinding;
import com.welberex.main.viewmodel.VideoBeforeViewModel;

import java.io.File;
import java.util.ArrayList;

public class VideoBeforeActivity extends BaseActivity<ActivityVideoBeforeBinding, VideoBeforeViewModel> implements BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack {

    private static final String KEY_COVER_URL = "key_cover_url";
    private static final String KEY_VIDEO_URL = "key_video_url";

    /**
     * Request codes for the goods picker and the map picker; onActivityResult uses them to tell
     * which result has arrived.
     */
    private static final int REQUEST_CODE_GOODS = 1639;
    private static final int REQUEST_CODE_LOCATION = 1640;

    private static final int LOCATION_ING = 1;//定位中
    private static final int LOCATION_SUCCESS = 2;//定位成功
    private static final int LOCATION_FAILURE = 3;//定位失败

    /**
     * Public extra keys that the map picker's result is read with in onActivityResult.
     */
    public static final String KEY_ADDRESS = "key_address";
    public static final String KEY_POI_NAME = "key_poi_name";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";

    /**
     * An empty value means no cover; tv_next refuses to publish while it is empty. It holds either
     * a restored URL or a URL passed to setCovers.
     */
    private String mCoverPath = "";
    private String coverURL;
    private String videoURL;

    private ArrayList<Goods2> mGoodsList = new ArrayList<>();
    private String mRelevanceExplain = "";

    /**
     * Holds -1 when no location is shown or one of the LOCATION_ constants while locating; the
     * coordinates stay "" until a fix or a map pick succeeds.
     */
    private int mLocationState = -1;
    private String mLatitude = "";
    private String mLongitude = "";
    private String mPoiName;
    private String mAddress;
    private boolean mIsAllGoods;
    private int mSelectedTextColor;

    private String musicId = "";
    private String musicPic = "";
    private String musicName = "";

    private BottomOperationPopup popup;

    /**
     * Puts the video and cover URLs and the three background-music values into a bundle, under the
     * same keys that initView reads from savedInstanceState.
     */
    public static void newInstance(String videoUrl, String coverUrl, String musicId, String musicPic, String musicName) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VIDEO_URL, videoUrl);
        bundle.putString(KEY_COVER_URL, coverUrl);
        bundle.putString("bgm_id", musicId);
        bundle.putString("bgm_pic", musicPic);
        bundle.putString("bgm_name", musicName);
        ActivityUtils.startActivity(bundle, VideoBeforeActivity.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View getContentView() {
        binding = ActivityVideoBeforeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected VideoBeforeViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(VideoBeforeViewModel.class);
    }

    @Override
    protected void onClickView(@NonNull View v) {
        super.onClickView(v);
        int vId = v.getId();
        if (vId == R.id.title_back_tv) {
            finish();
        } else if (vId == R.id.rl_cover) {
            // The first popup option goes to onDoFirst and the second to onDoSecond through the
            // callbacks this activity implements; cancel has no listener.
            popup = new BottomOperationPopup(this);
            popup.setOnDoFirstListener("拍照", 0, this)
                    .setOnDoSecondListener("从相册选择", 0, this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            popup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (vId == R.id.iv_delete) {
            // Clears the preview and empties mCoverPath, so publishing is blocked again until a
            // new cover is set.
            binding.ivCover.setImageDrawable(null);
            binding.ivCover.setVisibility(View.INVISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            mCoverPath = "";
        } else if (vId == R.id.ll_set_goods) {
            // The goods picker is not opened here: the user lookup finishes in the getmSuccess
            // observer, which checks the anchor flag first.
            showLoadView();
            mViewModel.getMyUser("user_index", MMKVHelper.getUid());
        } else if (vId == R.id.tv_next) {
            String title = binding.etTitle.getText().toString();
            // The cover is checked before the title, so with both missing only the cover message
            // is shown.
            if (TextUtils.isEmpty(mCoverPath)) {
                ToastUtils.showShort("您还没有设置短视频封⾯");
                return;
            }
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("您还没有设置短视频标题");
                return;
            }
            // The goods are joined into one string of their ids; an empty list gives whatever
            // generateStr returns for no items.
            String goodsIds = Utils.generateStr(mGoodsList, Goods2::getId);
            showLoadView();
            // Location values go out as they are: "" coordinates when nothing was located, and
            // mPoiName and mAddress may still be null.
            mViewModel.addVideo("add", MMKVHelper.getUid(), videoURL, "", "", musicId, musicPic, musicName, mCoverPath, title, goodsIds, mLongitude, mLatitude, mPoiName, mAddress);
        } else if (vId == R.id.ll_location) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isLocationEnabled = LocationManagerCompat.isLocationEnabled(lm);
            // The map picker opens only when device location is switched on; otherwise the same
            // dialog used for a refused permission is shown.
            if (isLocationEnabled) {
                ARouter.getInstance().build("/live/Stream_Map").navigation(VideoBeforeActivity.this, REQUEST_CODE_LOCATION);
            } else {
                showLocationDialog();
            }
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.llSetGoods, binding.tvNext, binding.llLocation, binding.rlCover, binding.ivDelete);
        // The saved URLs and music values are restored only when the activity is being recreated;
        // a missing music value becomes "" so it is never sent as null.
        if (savedInstanceState != null) {
            videoURL = savedInstanceState.getString(KEY_VIDEO_URL);
            coverURL = savedInstanceState.getString(KEY_COVER_URL);
            musicId = savedInstanceState.getString("bgm_id");
            musicPic = savedInstanceState.getString("bgm_pic");
            musicName = savedInstanceState.getString("bgm_name");
            // The restored cover URL counts as a set cover, so tv_next accepts it without a new
            // upload.
            mCoverPath = coverURL;
            Glide.with(this).load(mCoverPath).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.ivCover);
            if (TextUtils.isEmpty(musicId)) {
                musicId = "";
            }
            if (TextUtils.isEmpty(musicPic)) {
                musicPic = "";
            }
            if (TextUtils.isEmpty(musicName)) {
                musicName = "";
            }
        }
        mSelectedTextColor = Utils.getColor(R.color.color_565656);
        checkLocation();

        // The loading view shown here is dismissed by the getDca observer, whether the request
        // succeeds or fails.
        showLoadView();
        mViewModel.dca("dca", MMKVHelper.getUid());

        // Registers every observer and the listener that the earlier requests report to.
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getDca().observe(VideoBeforeActivity.this, dcaBean -> {
            dismissLoadView();
            // On success, the returned text is kept in mRelevanceExplain and later passed to the
            // goods picker.
            if (dcaBean.getStatus() == 1) {
                mRelevanceExplain = dcaBean.getData();
            } else {
                ToastUtils.showShort(dcaBean.getMsg());
            }
        });
        mViewModel.OpenListener(new VideoBeforeViewModel.OpenListener() {
            @Override
            public void setRelativeGoods(ArrayList<Goods2> goodsList, int goodsCount, SpannableString setGoodsTxt, String mSelectShopIdGoodsIds) {
                mGoodsList = goodsList;
                if (goodsCount != 0) {
                    binding.tvGoods.setText(setGoodsTxt);
                    binding.tvGoods.setTextColor(mSelectedTextColor);
                } else {
                    binding.tvGoods.setText(R.string.stream_before_open_set_goods_desc);
                    binding.tvGoods.setTextColor(Utils.getColor(R.color.color_565656));
                }
            }

            @Override
            public void setCover(String url) {
                setCovers(url);
            }

            @Override
            public void setCoverPath(String pathOfImg) {
                // 上传图片
                mViewModel.uploadImageCommon("upload_image_common", new File(pathOfImg));
            }
        });

        //图片上传成功
        mViewModel.getUploadImageSuccess().observe(this, uploadImageBean -> {
            // Only a successful upload changes the cover; a failed upload leaves mCoverPath and
            // the preview as they were.
            if (uploadImageBean.getStatus() == 1) {
                setCovers(uploadImageBean.getUrl());
            }
        });

        //发布成功
        mViewModel.getAddVideo().observe(this, baseResponse -> {
            dismissLoadView();
            // On success, the whole publishing flow is closed: this screen plus the picture and
            // video pick, join and cut screens.
            if (baseResponse.getStatus() == 1) {
                ToastUtils.showShort("发布成功~");
                VideoBeforeActivity.this.finish();
                ActivityUtils.finishActivity(TCPicturePickerActivity.class);
                ActivityUtils.finishActivity(TCPictureJoinActivity.class);
                ActivityUtils.finishActivity(TCVideoPickerActivity.class);
                ActivityUtils.finishActivity(TCVideoCutActivity.class);
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        //查询用户信息
        mViewModel.getmSuccess().observe(this, myBean -> {
            dismissLoadView();
            if (myBean.status == 1) {
                // An is_anchor value of "0" blocks choosing goods; any other value opens the goods
                // picker with the current list, the explain text and the all-goods flag.
                if (TextUtils.equals("0", myBean.getData().getMember().getIs_anchor())) {
                    ToastUtils.showShort("您还不是主播，不可选择关联商品哦~");
                } else {
                    ARouter.getInstance().build("/live/Stream_Add_Goods")
                            .withSerializable("key_goods_list", mGoodsList)
                            .withString("key_select_shop_id", "")
                            .withBoolean("KEY_ALL_GOODS", mIsAllGoods)
                            .withString("key_relevance_explain", mRelevanceExplain)
                            .withBoolean("key_type", false)
                            .navigation(VideoBeforeActivity.this, REQUEST_CODE_GOODS);
                }
            } else {
                ToastUtils.showShort(myBean.getMsg());
            }
        });
    }

    /**
     * Makes the given URL the cover to be published and shows it, with the default image as
     * placeholder and on load error.
     */
    private void setCovers(String url) {
        mCoverPath = url;
        Glide.with(this).load(url).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(binding.ivCover);
        binding.ivCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDoFirst() {
        mViewModel.album(this);
    }

    @Override
    public void onDoSecond() {
        mViewModel.selectorImage(this);
    }

    /**
     * 检索定位相关
     */
    private void checkLocation() {
        new RxPermissions(VideoBeforeActivity.this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showLocation();
                    } else {
                        showLocationDialog();
                    }
                }).isDisposed();
    }

    private void showLocationDialog() {
        // Choosing to go ahead asks for the permissions again and hides the location row if they
        // are still refused; choosing later hides it at once.
        CenterSelectPopup popup = new CenterSelectPopup(this, new CenterSelectPopup.OnGoFinishCallBack() {
            @Override
            public void onGoFinish(int clickId) {
                new RxPermissions(VideoBeforeActivity.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                showLocation();
                            } else {
                                hideLocation();
                            }
                        }).isDisposed();
            }

            @Override
            public void onLater(int clickId) {
                hideLocation();
            }
        });
        popup.setLocationId(1).setTag(2).build();
        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Shows the location row and a "locating" text right away, then fills the fields from the
     * asynchronous result.
     */
    private void showLocation() {
        binding.llLocation.setVisibility(View.VISIBLE);
        mLocationState = LOCATION_ING;
        binding.tvAddress.setText("正在定位...");
        LocationUtils.location(aMapLocation -> {
            // Only a successful fix overwrites the coordinates; after a failure they keep their
            // earlier values, which is "" if nothing was located before.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mLocationState = LOCATION_SUCCESS;
                mLatitude = String.valueOf(aMapLocation.getLatitude());
                mLongitude = String.valueOf(aMapLocation.getLongitude());
                mPoiName = aMapLocation.getPoiName();
                // The address is built by joining province, city, district, street and street
                // number with no separators.
                mAddress = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();
                binding.tvAddress.setText(mPoiName);
            } else {
                mLocationState = LOCATION_FAILURE;
                binding.tvAddress.setText("定位失败");
            }
        });
    }

    /**
     * Resets the state to -1 and removes the row, but leaves any coordinates, POI and address
     * already stored in place.
     */
    private void hideLocation() {
        mLocationState = -1;
        binding.llLocation.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one that returns no data changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_GOODS) {
                // The selected goods go to the view model rather than straight into mGoodsList;
                // the list kept here only changes when setRelativeGoods is called on the listener.
                ArrayList<Goods2> selectedGoodsList = (ArrayList<Goods2>) data.getSerializableExtra("key_goods_list");
                mViewModel.setRelativeGoods(selectedGoodsList);
            } else if (requestCode == REQUEST_CODE_LOCATION) {
                // A location picked on the map replaces any earlier GPS result in all four fields
                // and counts as a successful location.
                mLocationState = LOCATION_SUCCESS;
                mLongitude = data.getStringExtra(KEY_LONGITUDE);
                mLatitude = data.getStringExtra(KEY_LATITUDE);
                mPoiName = data.getStringExtra(KEY_POI_NAME);
                mAddress = data.getStringExtra(KEY_ADDRESS);
                binding.tvAddress.setText(mPoiName);
            }
        }
    }
}
