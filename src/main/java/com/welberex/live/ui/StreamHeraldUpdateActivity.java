/*
 * Builds the form for creating or editing a scheduled live stream announcement, with a cover
 * image, title, theme, goods, start time and optional location, and sends it through
 * UpdateViewModel. initView picks add or edit mode, issues firstDataRequest and registers the
 * observers in modelViewBack. The first response fills the theme list, goods, note and any saved
 * fields, then calls checkLocation(true). Clicks in onClickView open popups and child activities,
 * whose results come back in onActivityResult and update the shared fields. Publish checks those
 * fields in a fixed order before calling request, and the result observers finish the screen with
 * RESULT_OK.
 */
package com.welberex.live.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.LastOpenInfo;
import com.welberex.common.bean.Theme;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.FileUtils;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.ActivityStreamHeraldUpdateBinding;
import com.welberex.live.popup.StreamHeraldTimeSelectPopup;
import com.welberex.live.ui.map.StreamMapsActivity;
import com.welberex.live.viewmodel.UpdateViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播预告设置
 */
public class StreamHeraldUpdateActivity extends BaseActivity<ActivityStreamHeraldUpdateBinding, UpdateViewModel>
        implements BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack, NormalSelectPopup.OnDialogRightClickListener {

    /**
     * Used as the bundle key in newInstance and as the key read from the saved state bundle in
     * initView.
     */
    private static final String KEY_HERALD_ID = "key_herald_id";
    /**
     * Request codes that tell the theme, goods and map results apart in onActivityResult.
     */
    private static final int REQUEST_CODE_THEME = 1638;
    private static final int REQUEST_CODE_GOODS = 1639;
    private static final int REQUEST_CODE_LOCATION = 1640;

    /**
     * Values passed to showLocationDialog; its onGoFinish callback asks for permissions again on
     * ID_REQUEST_PERMISSION and opens system location settings on ID_TO_LOCATION_SETTING.
     */
    private static final int ID_REQUEST_PERMISSION = 1;
    private static final int ID_TO_LOCATION_SETTING = 3;
    /**
     * Ids given to the NormalSelectPopup dialogs so that onDialogRightClick can tell the theme
     * change confirmation from the delete confirmation.
     */
    private static final int ID_CHANGE_THEME = 1911;
    private static final int ID_DELETE = 2184;

    private NormalSelectPopup popup;
    private NormalSelectPopup popups;
    private BottomOperationPopup canclePop;

    private StreamHeraldTimeSelectPopup timesPop;

    /**
     * Empty means add mode; a non-empty id switches initView, firstDataRequest and request to the
     * edit variants and shows the delete button.
     */
    private String mHeraldId = ""; // 编辑的 herald id
    /**
     * Operation name handed to the view model, overwritten by firstDataRequest and by request
     * before each call.
     */
    private String act;
    private boolean mIsAll;
    /**
     * Explanation text from the first response, forwarded unchanged to the goods selection screen.
     */
    private String mRelation = "";
    /**
     * Empty means no cover, and publish refuses it; setCover stores the URL returned by the upload
     * or the saved cover of an edited announcement.
     */
    private String mCoverPath = "";
    /**
     * Null until the first response succeeds; tapping the theme row while it is null repeats the
     * first request instead of opening the selector.
     */
    private ArrayList<Theme> mTheme;
    /**
     * Coordinates kept as strings; filled from the saved announcement, a location fix or the map
     * picker, cleared by hideLocation and replaced by stored defaults in request when the location
     * switch is off.
     */
    private String mLng = "";
    private String mLt = "";
    /**
     * Shop of the selected goods; cleared when the theme changes and replaced by the goods screen
     * result.
     */
    private String mSelectShopId;

    /**
     * Goods ids grouped by shop as JSON, "[]" when no goods are selected; rebuilt by each
     * setRelativeGoods call.
     */
    private String mSelectShopIdGoodsId;
    /**
     * Null until the first response arrives, then replaced as a whole by setRelativeGoods.
     */
    private ArrayList<Goods2> mGoods;

    /**
     * Id of the chosen theme; empty blocks publish and makes the theme row open the selector
     * directly.
     */
    private String mSelectThemeId = "";

    private String mLiveId;
    /**
     * Copied from the chosen theme; when true, publish requires at least one selected goods item.
     */
    private boolean mThemeRelevance = false;

    /**
     * "1" from a saved announcement means location display was on; checkLocation reads it once and
     * resets it to "", so later enables go through the permission path.
     */
    private String mShowLocation;

    /**
     * "1" turns the find-location switch on when showLocation runs.
     */
    private String mFindLocation;

    /**
     * Set from the chosen theme; the find-location row is shown only while this is true and the
     * location switch is on.
     */
    private boolean mCanFindLocation = false;

    private String mPoiName;

    //定位状态描述
    private int mLocationState = -1;

    /**
     * States of mLocationState, which starts at -1 and returns to -1 in hideLocation; with the
     * location switch on, publish goes ahead only in LOCATION_SUCCESS.
     */
    private static final int LOCATION_ING = 1;
    private static final int LOCATION_SUCCESS = 2;
    private static final int LOCATION_FAILURE = 3;

    /**
     * Address text sent with the request; built from the location fix, taken from the map picker
     * or from the saved announcement.
     */
    private String mAddress;
    /**
     * Set in initView and applied to the goods, theme and time rows once they hold a chosen value.
     */
    private int mSelectedTextColor;

    /**
     * mDay is 0 for today and any other value for tomorrow; all three stay INVALID_SELECT until
     * the time popup returns, which blocks publish.
     */
    private int mDay = -1;
    private int mHour = -1;
    private int mMinute = -1;
    /**
     * Start time as epoch seconds in a string, produced by getSelectTime.
     */
    private String mTime;
    private static final int INVALID_SELECT = -1;

    /**
     * Starts the screen for a result from a fragment; the caller gets RESULT_OK after a successful
     * publish, edit or delete.
     */
    public static void newInstance(Fragment fragment, String heraldId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HERALD_ID, heraldId);
        ActivityUtils.startActivityForResult(bundle, fragment, StreamHeraldUpdateActivity.class, requestCode);
    }

    @Override
    protected View getContentView() {
        // The base class uses the binding assigned here as the content view, and the rest of the
        // class reads it.
        binding = ActivityStreamHeraldUpdateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected UpdateViewModel getViewModel() {
        // Obtained through ViewModelProvider with the base factory, so it is scoped to this
        // activity.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(UpdateViewModel.class);
    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();

        if (id == R.id.title_back_tv) {
            finish();

        } else if (id == R.id.rl_cover) {
            // The first option opens the camera through onDoFirst and the second the gallery
            // through onDoSecond; cancel has no listener.
            canclePop = new BottomOperationPopup(this);
            canclePop.setOnDoFirstListener("拍照", 0, StreamHeraldUpdateActivity.this)
                    .setOnDoSecondListener("从相册选择", 0, StreamHeraldUpdateActivity.this)
                    .setOnDoCancelListener("取消", 0, null)
                    .build();
            canclePop.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();

        } else if (id == R.id.iv_delete) {

            // Clearing the cover hides both the image and its delete icon and empties mCoverPath,
            // so publish stays blocked until a new cover is uploaded.
            binding.ivCover.setImageDrawable(null);
            binding.ivCover.setVisibility(View.INVISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            mCoverPath = "";

        } else if (id == R.id.ll_set_theme) {
            // 判断是否有数据
            if (mTheme == null) {
                // Themes are not loaded yet, so this only repeats the first request; the user has
                // to tap again after it returns.
                firstDataRequest();
            } else {
                // With no theme yet the selector opens directly; otherwise a confirmation comes
                // first, because a new theme clears the goods in onActivityResult.
                if (TextUtils.isEmpty(mSelectThemeId)) {
                    StreamThemeSelectActivity.newInstance(this, null, REQUEST_CODE_THEME, mTheme, mSelectThemeId);
                } else {
                    showChangeThemeDialog();
                }
            }

        } else if (id == R.id.ll_set_goods) {
            if (mGoods == null) {
                firstDataRequest();
            } else {
                // The goods screen gets the current list, shop id, all-goods flag and explanation
                // text, and returns its choice under REQUEST_CODE_GOODS.
                StreamAddGoodsActivity.newInstance(this, null, mGoods, mSelectShopId, mIsAll, mRelation, true, REQUEST_CODE_GOODS);
            }

        } else if (id == R.id.ll_set_time) {
            // The callback stores the choice and builds the row text with zero padding, for
            // example day 1, hour 9, minute 5 gives "已设置明天09:05直播", while day 0 gives "今天".
            timesPop = new StreamHeraldTimeSelectPopup(this, (day, hour, minute) -> {

                mDay = day;
                mHour = hour;
                mMinute = minute;

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("已设置").append(mDay == 0 ? "今天" : "明天")
                        .append(hour < 10 ? "0" + hour : hour)
                        .append(":").append(minute < 10 ? "0" + minute : minute).append("直播");

                binding.tvTime.setText(stringBuilder);
                binding.tvTime.setTextColor(mSelectedTextColor);
                mTime = getSelectTime(day, hour, minute);
            });
            timesPop.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();

        } else if (id == R.id.view_select_show_location) {
            // The row works as a toggle: when on, hideLocation clears every location field; when
            // off, checkLocation(false) starts the permission and location flow.
            if (binding.switchShowLocation.isChecked()) {
                hideLocation();
            } else {
                checkLocation(false);
            }

        } else if (id == R.id.view_select_find_location) {
            // Turning find-location on is allowed only while no goods are selected; turning it off
            // always works.
            if (binding.switchFindLocation.isChecked()) {
                binding.switchFindLocation.setChecked(false);
            } else {
                //存在商品时
                if (!mGoods.isEmpty()) {
                    ToastUtils.showShort("地图查找功能仅未关联商品时可开启");
                } else {
                    binding.switchFindLocation.setChecked(true);
                }
            }

        } else if (id == R.id.ll_location) {

            //检查定位服务是否开启
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // The map picker opens only while system location is enabled, and its result arrives
            // under REQUEST_CODE_LOCATION; otherwise a dialog offers the system settings.
            if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                ActivityUtils.startActivityForResult(StreamHeraldUpdateActivity.this, StreamMapsActivity.class, REQUEST_CODE_LOCATION);

            } else {
                showLocationDialog(ID_TO_LOCATION_SETTING);
            }

        } else if (id == R.id.tv_publish) {
            // Checks run in order: cover, title, theme, goods when the theme requires them, time,
            // then location state; the first failure shows a toast and nothing is sent.
            String title = binding.etTitle.getText().toString();
            //直播封面
            if (TextUtils.isEmpty(mCoverPath)) {
                ToastUtils.showShort("您还没有设置直播封\u2faf");

            } else if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort("您还没有设置直播标题");

            } else if (TextUtils.isEmpty(mSelectThemeId)) {
                ToastUtils.showShort("您还没有设置直播频道");

                //主题关联商品
            } else if (mThemeRelevance && mGoods.isEmpty()) {
                ToastUtils.showShort("您还没有设置直播宝贝");

            } else if (mDay == INVALID_SELECT || mHour == INVALID_SELECT || mMinute == INVALID_SELECT || TextUtils.isEmpty(mTime)) {
                ToastUtils.showShort("您还没有选择直播时间");
            }
            //开启定位
            else if (binding.switchShowLocation.isChecked()) {

                // A running fix and a failed or unset state give different hints; only a finished
                // fix or a map pick lets the request go out.
                if (mLocationState != LOCATION_SUCCESS) {
                    if (mLocationState == LOCATION_ING) {
                        ToastUtils.showShort("正在定位中");
                    } else {
                        ToastUtils.showShort("定位失败，请选择位置");
                    }
                } else {
                    request(title);
                }
            } else {
                // With the location switch off, request substitutes the stored default
                // coordinates.
                request(title);
            }

        } else if (id == R.id.right_tv) {
            // The right title button is visible only in edit mode, so delete is reachable only for
            // an existing announcement.
            showDeleteDialog();

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        // Only these views take clicks; each of them has a branch in onClickView.
        addDebouncingViews(new View[]{
                binding.titleBackTv,
                binding.rlCover,
                binding.ivDelete,
                binding.llSetTheme,
                binding.llSetGoods,
                binding.llSetTime,
                binding.viewSelectShowLocation,
                binding.viewSelectFindLocation,
                binding.llLocation,
                binding.tvPublish,
                binding.rightTv,
        });

        // The id comes only from the saved state bundle; when it is absent, mHeraldId stays "" and
        // the screen is in add mode.
        if (savedInstanceState != null) {
            mHeraldId = savedInstanceState.getString(KEY_HERALD_ID);
        }
        if (TextUtils.isEmpty(mHeraldId)) {
            binding.titleTv.setText(R.string.stream_herald_add_title);
            binding.rightTv.setVisibility(View.INVISIBLE);

            binding.tvPublish.setTvText(R.string.stream_herald_publish);
        } else {
            binding.titleTv.setText(R.string.stream_herald_change_title);
            binding.rightTv.setVisibility(View.VISIBLE);

            binding.rightTv.setText(R.string.stream_herald_right_title);
            binding.rightTv.setTypeface(Typeface.DEFAULT_BOLD);
            binding.rightTv.setTextColor(Utils.getColor(R.color.color_FF4556));

            binding.tvPublish.setTvText(R.string.stream_herald_change);
        }
        // Set before the first request so the observers can use it when the response fills the
        // rows.
        mSelectedTextColor = Utils.getColor(R.color.color_565656);
        // Observers are registered after the request is issued; LiveData still delivers a value
        // set in between once the activity is active.
        firstDataRequest();

        modelViewBack();
    }

    private void modelViewBack() {
        // Status 1 means success; on success, fields are assigned in order, and setInfo must come
        // after mTheme because it searches that list.
        mViewModel.getStreamOpenResponse().observe(this, streamOpenBean -> {
            dismissLoadView();
            if (streamOpenBean.getStatus() == 1) {

                mIsAll = streamOpenBean.getData().getMember().isAllGoods();
                mTheme = streamOpenBean.getData().getThemeList();

                //收集并设置数据
                ArrayList<Goods2> array = streamOpenBean.getData().getGoodsList();
                setRelativeGoods(array);
                //备注
                mRelation = streamOpenBean.getData().getRelevanceExplain();

                //编辑模式下设置
                LastOpenInfo info = streamOpenBean.getData().getLive();
                setInfo(info);

                // Passing true makes a saved location switch appear without the user-toggle call;
                // with no saved state, permissions are requested.
                checkLocation(true);

            } else {
                ToastUtils.showShort(streamOpenBean.getMsg());
            }
        });

        // A successful add or edit returns RESULT_OK and closes; any other status shows the server
        // message and leaves the form as it is.
        mViewModel.getRequsetResponse().observe(this, baseResponse -> {
            dismissLoadView();
            if (baseResponse.getStatus() == 1) {
                setResult(RESULT_OK);
                finish();

            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

        // The delete result is a boolean; false only hides the loading view.
        mViewModel.getDelResponse().observe(this, b -> {
            dismissLoadView();
            if (b) {
                setResult(RESULT_OK);
                finish();
            }
        });


        // On status 1 the returned URL becomes the cover, so mCoverPath holds the uploaded
        // address; any other status changes nothing and shows no message.
        mViewModel.getUploadImageSuccess().observe(this, bean -> {
            if (bean.getStatus() == 1) {
                //设置封面图
                String url = bean.getUrl();
                setCover(url);
            }
        });
    }

    /**
     * 数据初始化
     */
    private void firstDataRequest() {
        // The add variant loads only themes and goods; the edit variant also returns the saved
        // announcement that setInfo applies.
        if (TextUtils.isEmpty(mHeraldId)) {
            act = "live_broadcast";
        } else {
            act = "notice_live_detail";
        }
        showLoadView();
        mViewModel.firstDataRequest(act, mHeraldId, MMKVHelper.getUid());
    }

    /**
     * Replaces the goods list, rebuilds the grouped JSON and updates the row; with no goods the
     * row shows the placeholder text in grey.
     */
    private void setRelativeGoods(ArrayList<Goods2> array) {
        mGoods = array;
        List<Map<String, Object>> ids = getSelectShopGoodIds(array);
        mSelectShopIdGoodsId = ids.size() == 0 ? "[]" : GsonUtils.toJson(ids);
        int size = array.size();
        if (size == 0) {
            binding.tvGoods.setText(R.string.stream_before_open_set_goods_desc);
            binding.tvGoods.setTextColor(Utils.getColor(R.color.color_999999));
        } else {
            String string = Utils.getString(R.string.stream_before_open_set_goods_size_desc, size);
            SpannableString str = new SpannableString(string);
            //加粗“择”字之后的商品数量
            int spanStartIndex = string.indexOf("择");
            if (spanStartIndex != -1) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                str.setSpan(boldSpan, spanStartIndex + 1, spanStartIndex + 1 + String.valueOf(size).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.tvGoods.setText(str);
            binding.tvGoods.setTextColor(mSelectedTextColor);
        }
    }

    /**
     * 多商品数据处理
     *
     * @param list 商品数据
     */
    private List<Map<String, Object>> getSelectShopGoodIds(ArrayList<Goods2> list) {
        // Groups goods ids by shop in order of first appearance; each item rebuilds its shop
        // group, and contains drops repeats because HashMap equality compares contents, so A(s1),
        // B(s2), C(s1) gives [{s1:[A,C]}, {s2:[B]}].
        if (list.size() == 0) {
            return new ArrayList<>();
        } else {
            List<Map<String, Object>> result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                List<String> goods_ids = new ArrayList<>();
                String shopId = list.get(i).getShopId();
                Map<String, Object> map = new HashMap<>();
                map.put("shop_id", shopId);
                for (int j = 0; j < list.size(); j++) {
                    Object shopId1 = map.get("shop_id");
                    // A null shop id matches nothing, so such an item yields a group with an empty
                    // goods id list.
                    if (shopId1 != null && shopId1.equals(list.get(j).getShopId())) {
                        goods_ids.add(list.get(j).getId());
                    }
                }
                map.put("goods_ids", goods_ids);
                if (!result.contains(map)) {
                    result.add(map);
                }
            }
            LogUtils.e("-----tojson = " + GsonUtils.toJson(result));
            return result;
        }
    }

    private void setInfo(LastOpenInfo info) {
        // Applies only when the response holds an announcement with an id; the title is cut to 24
        // characters and the cursor is placed at its end.
        if (info != null && !TextUtils.isEmpty(info.getId())) {
            setCover(info.getCover());

            String name = info.getName();
            if (name.length() > 24) {
                name = name.substring(0, 24);
            }
            binding.etTitle.setText(name);
            binding.etTitle.setSelection(name.length());
            mSelectShopId = info.getShopId();
            mLt = info.getLat();
            mLng = info.getLng();
            mPoiName = info.getPoiName();
            mAddress = info.getAddress();
            mShowLocation = info.getShowLocation();
            mFindLocation = info.getFindLocation();

            // Picks the theme whose id matches the saved one; with no match the theme stays unset
            // and publish asks for one.
            for (Theme item : mTheme) {
                if (item.getId().equals(info.getTheme())) {
                    setStreamTheme(item);
                    break;
                }
            }
        }
    }

    /**
     * The placeholder and error image are the same drawable, so a failed load still shows the
     * cover and its delete icon.
     */
    private void setCover(String coverPath) {
        mCoverPath = coverPath;
        Glide.with(this).load(coverPath)
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(binding.ivCover);

        binding.ivCover.setVisibility(View.VISIBLE);
        binding.ivDelete.setVisibility(View.VISIBLE);
    }

    /**
     * 设置主题
     */
    private void setStreamTheme(Theme item) {

        // Taking the theme also sets whether goods are required and whether find-location may
        // show; that row appears only if the location switch is already on.
        mSelectThemeId = item.getId();
        mThemeRelevance = item.mustRelevance();

        //主题是否支持地图查找
        mCanFindLocation = item.findLocation();

        //当设置地址显示开启时，设置查找位置项显示
        setFindLocationUi(binding.switchShowLocation.isChecked() && mCanFindLocation);

        binding.tvTheme.setText(item.getName());
        binding.tvTheme.setTextColor(mSelectedTextColor);
    }

    /**
     * 显示地址
     */
    private void checkLocation(boolean isInitialize) {

        //不存在定位信息时
        if (TextUtils.isEmpty(mShowLocation)) {
            //先检查权限
            RxPermissions rxPermissions = new RxPermissions(this);
            // The subscriber receives one boolean for the whole request; true goes straight to
            // showLocation, false opens the dialog with ID_REQUEST_PERMISSION.
            rxPermissions.request(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.READ_PHONE_STATE
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    //权限开启
                    showLocation(isInitialize);

                } else {
                    //权限关闭
                    showLocationDialog(ID_REQUEST_PERMISSION);
                }

            }).isDisposed();
        } else {
            //开启
            if ("1".equals(mShowLocation)) {
                // showLocation runs while the value is still "1", so it reuses the saved POI
                // without a new fix; any other saved value leaves the switch off.
                showLocation(isInitialize);
            }
            mShowLocation = "";
        }


    }

    /**
     * 展示位置信息
     */
    private void showLocation(boolean isInitialize) {

        //开关
        if (isInitialize) {
            // The initial load uses setCheckedImmediately, and user toggles use setChecked.
            binding.switchShowLocation.setCheckedImmediately(true);

        } else {
            binding.switchShowLocation.setChecked(true);
        }

        //查找位置
        setFindLocationUi(mCanFindLocation);
        // The find switch is set whether or not its row is visible, so request reads its state
        // only when the location switch is on.
        binding.switchFindLocation.setCheckedImmediately("1".equals(mFindLocation));

        //直播位置
        binding.viewLineLocation.setVisibility(View.VISIBLE);
        binding.llLocation.setVisibility(View.VISIBLE);

        //开启直播且未关闭状态时，定位信息已存在时
        if ("1".equals(mShowLocation)) {

            // A saved location counts as a finished fix and shows its POI name.
            mLocationState = LOCATION_SUCCESS;
            binding.tvAddress.setText(mPoiName);

        } else {
            //定位中
            mLocationState = LOCATION_ING;
            binding.tvAddress.setText("正在定位...");

            // Without a saved location a new fix is requested; error code 0 stores the coordinates
            // as strings and joins province, city, district, street and number into mAddress, and
            // any other code marks failure so publish asks for a map pick.
            LocationUtils.location(aMapLocation -> {

                //定位成功
                if (aMapLocation.getErrorCode() == 0) {
                    mLocationState = LOCATION_SUCCESS;

                    mLt = String.valueOf(aMapLocation.getLatitude());
                    mLng = String.valueOf(aMapLocation.getLongitude());

                    mPoiName = aMapLocation.getPoiName();
                    mAddress = aMapLocation.getProvince()
                            + aMapLocation.getCity()
                            + aMapLocation.getDistrict()
                            + aMapLocation.getStreet()
                            + aMapLocation.getStreetNum();

                    binding.tvAddress.setText(mPoiName);
                } else {
                    mLocationState = LOCATION_FAILURE;
                    binding.tvAddress.setText("定位失败");
                }
            });
        }
    }

    /**
     * 设置查找位置布局显示
     *
     * @param visible 是否显示
     */
    private void setFindLocationUi(boolean visible) {
        // The divider and the row are shown or hidden together.
        binding.viewLineFindLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.llFindLocation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示定位权限申请或定位设置弹窗
     */
    private void showLocationDialog(int type) {

        CenterSelectPopup mLocationDialog;
        // onGoFinish branches on the tag it receives, while onLater always hides the location
        // section, so declining leaves the switch off.
        mLocationDialog = new CenterSelectPopup(this, new CenterSelectPopup.OnGoFinishCallBack() {

            @Override
            public void onGoFinish(int tag) {
                if (tag == ID_REQUEST_PERMISSION) {

                    // A second request after the dialog: granted shows the location with the
                    // user-toggle call, refused clears it.
                    RxPermissions rxPermissions = new RxPermissions(StreamHeraldUpdateActivity.this);
                    rxPermissions.request(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.READ_PHONE_STATE).subscribe(aBoolean -> {

                        if (aBoolean) {
                            showLocation(false);

                        } else {
                            hideLocation();
                        }

                    }).isDisposed();

                } else if (tag == ID_TO_LOCATION_SETTING) {
                    // Only opens the system settings; the location state stays as it was until the
                    // user taps the location row again.
                    LocationUtils.toLocationSetting(StreamHeraldUpdateActivity.this);
                }
            }

            @Override
            public void onLater(int tag) {
                hideLocation();
            }
        });

        mLocationDialog.setLocationId(type)
                .setTag(2)
                .build();

        mLocationDialog.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * 展示更改主题弹窗
     */
    private void showChangeThemeDialog() {
        // Confirmation for changing the theme; its right button reaches onDialogRightClick with
        // ID_CHANGE_THEME, and taps outside do not close it.
        popup = new NormalSelectPopup(this);
        popup.setId(ID_CHANGE_THEME)
                .setTitle("确认更换主题吗")
                .setMessage("主题更换后，需要根据新选择的主题重新添加宝贝")
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("确认", R.color.color_FF3F3F, this)
                .build();

        popup.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
    }

    @Override
    public void onDoFirst() {
        // First option of the cover popup; album opens the camera.
        album();
    }


    @Override
    public void onDoSecond() {
        // Second option of the cover popup; selectorImage opens the gallery.
        selectorImage();
    }

    @Override
    public void onDialogRightClick(int id) {
        if (id == ID_CHANGE_THEME) {
            // Reopens the theme selector with the current choice; the goods are cleared only after
            // a theme result comes back.
            StreamThemeSelectActivity.newInstance(this, null, REQUEST_CODE_THEME, mTheme, mSelectThemeId);

        } else if (id == ID_DELETE) {
            delNoticeLive();
        }
    }

    /**
     * @param day 天
     * @param hour 小时
     * @param minute 分钟
     * @return 秒级时间戳
     */
    private String getSelectTime(int day, int hour, int minute) {
        // Takes today's date at hour:minute:00 and adds a day when day is not 0; the millisecond
        // field is not reset, and dividing by 1000 drops it, so day 1 at 20:30 gives tomorrow
        // 20:30:00 local time in epoch seconds.
        Calendar instance = Calendar.getInstance();
        instance.set(instance.get(Calendar.YEAR)
                , instance.get(Calendar.MONTH)
                , instance.get(Calendar.DAY_OF_MONTH)
                , hour
                , minute
                , 0);
        if (day != 0) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        return String.valueOf(instance.getTimeInMillis()/1000);
    }

    /**
     * 隐藏位置设置和查找位置设置
     */
    private void hideLocation() {

        // Resets the state to -1 and empties every location field, including mShowLocation, so the
        // next enable goes through the permission check.
        mLocationState = -1;

        //定位开关
        binding.switchShowLocation.setChecked(false);

        //查找位置开关
        setFindLocationUi(false);

        //直播位置
        binding.viewLineLocation.setVisibility(View.GONE);
        binding.llLocation.setVisibility(View.GONE);

        mLt = "";
        mLng = "";

        mShowLocation = "";
        mFindLocation = "";

        mPoiName = "";
        mAddress = "";
    }

    /**
     * 发布某预告
     *
     * @param title 标题
     */
    private void request(String title) {
        showLoadView();

        // Goods ids are turned into one string by Utils.generateStr, while mSelectShopIdGoodsId
        // carries the same goods grouped by shop.
        String ids = Utils.generateStr(mGoods, Goods2::getId);
        String location = "0", find = "0";

        // With the switch on, find is taken from its switch; with it off, both flags are "0" and
        // the stored default coordinates overwrite mLt and mLng.
        if (binding.switchShowLocation.isChecked()) {
            location = "1";
            find = binding.switchFindLocation.isChecked() ? "1" : "0";

        } else {
            //未主动打开时，把默认经纬度填入
            mLt = MMKVHelper.getLatitude();
            mLng = MMKVHelper.getLongitude();
            location = "0";
        }

        if (TextUtils.isEmpty(mHeraldId)) {
            act = "add_notice_live_new";
        } else {
            act = "edit_notice_live_new";
        }

        // Arguments are positional and must follow the view model's order; longitude comes before
        // latitude, and the POI name and address come last.
        mViewModel.request(
                act,
                mHeraldId,
                mSelectShopIdGoodsId,
                MMKVHelper.getUid(),
                mCoverPath,
                title,
                mSelectThemeId,
                mSelectShopId,
                ids,
                mTime,
                mLng, mLt,
                location, find,
                //定位位置信息
                mPoiName, mAddress);
    }

    /**
     * 删除直播预告
     */
    private void delNoticeLive() {
        showLoadView();
        // Needs a non-empty mHeraldId, which only edit mode has; the result arrives through
        // getDelResponse.
        mViewModel.delNoticeLive("del_notice_live", MMKVHelper.getUid(), mHeraldId);
    }


    /**
     * 选择图片
     */
    private void selectorImage() {
        // Gallery of images with a single pick, cropping in free style and compression; each
        // result goes to the upload.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            Log.e("selectorImage---------", path);

                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), StreamHeraldUpdateActivity.this);
                            }
                            uploadImageCommon(new File(path));
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    private void album() {
        // Camera capture with the same path choice as the gallery, without crop or compression
        // options set here.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            Log.e("album---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), StreamHeraldUpdateActivity.this);
                            }
                            uploadImageCommon(new File(path));
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    private void uploadImageCommon(File file) {
        // The uploaded URL comes back through the getUploadImageSuccess observer, which sets the
        // cover.
        mViewModel.uploadImageCommon("upload_image_common", file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled screens or a missing intent leave every field as it was.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == REQUEST_CODE_THEME) {

                // A new theme clears the shop and goods, because goods are chosen per theme, as
                // the change dialog warns.
                Theme item = (Theme) data.getSerializableExtra("key_theme");
                setStreamTheme(item);
                //更换主题后，清空shopId,商品列表数据
                mSelectShopId = "";
                setRelativeGoods(new ArrayList<>());

            } else if (requestCode == REQUEST_CODE_GOODS) {

                String shopId = data.getStringExtra("key_select_shop_id");
                // The goods screen returns the shop id and the full selected list, which replace
                // the current ones.
                ArrayList<Goods2> ids = (ArrayList<Goods2>) data.getSerializableExtra("key_goods_list");
                mSelectShopId = shopId;
                setRelativeGoods(ids);

            } else if (requestCode == REQUEST_CODE_LOCATION) {

                //定位成功
                mLocationState = LOCATION_SUCCESS;

                // A map pick counts as a finished fix even after a failed location attempt, so
                // publish accepts it.
                mLng = data.getStringExtra("key_longitude");
                mLt = data.getStringExtra("key_latitude");
                mPoiName = data.getStringExtra("key_poi_name");
                mAddress = data.getStringExtra("key_address");
                binding.tvAddress.setText(mPoiName);
            }
        }
    }

    /**
     * 展示删除弹窗
     */
    private void showDeleteDialog() {
        // Delete confirmation; its right button reaches onDialogRightClick with ID_DELETE, and
        // taps outside do not close it.
        popups = new NormalSelectPopup(this);
        popups.setId(ID_DELETE)
                .setTitle("删除直播预告")
                .setMessage("当直播预告删除后不可恢复\n您确定要删除吗？")
                .setOnLeftClickListener("取消", 0, null)
                .setOnRightClickListener("确认删除", R.color.color_FF3F3F, this)
                .build();

        popups.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
    }
}
