/*
 * Runs the setup screen shown before a live stream starts. The anchor picks a cover, title,
 * channel theme, linked goods and location, and the screen checks them before sending. When mHigh
 * is set it asks the view model to create a senior live; otherwise it requests runtime permissions
 * and opens the anchor screen. initView loads settings with liveBroadcast, and viewModelBack wires
 * the LiveData observers and the OpenListener callbacks that fill in goods, title, shop id, theme
 * and cover. Theme, goods and map pickers report back through onActivityResult. Location progress
 * lives in mLocationState and the coordinate fields, which showLocation, hideLocation and the map
 * result write and the next button reads.
 */
package com.welberex.live.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.basepopup.CenterSelectPopup;
import com.welberex.common.basepopup.NormalSelectPopup;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.Theme;
import com.welberex.common.permission.RxPermissions;
import com.welberex.common.utils.LocationUtils;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.databinding.FragmentStreamOpenBinding;
import com.welberex.live.ui.StreamAddGoodsActivity;
import com.welberex.live.ui.StreamThemeSelectActivity;
import com.welberex.live.ui.map.StreamMapsActivity;
import com.welberex.live.viewmodel.OpenViewModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Receives the two cover-choice buttons of the bottom popup and the confirm button of the
 * theme-change dialog. The host activity must implement OnAddHighListener, because the senior-live
 * observer casts getActivity() to it.
 */
public class StreamOpenFragment extends BaseFragment<FragmentStreamOpenBinding, OpenViewModel> implements
    BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack,
    NormalSelectPopup.OnDialogRightClickListener{

  /**
   * Argument key written by newInstance and read in initView.
   */
  private static final String KEY_HIGH = "key_high";

  /**
   * Decides which submit path the next button takes: the addSeniorLive request, or the permission
   * check followed by the anchor screen.
   */
  private boolean mHigh;

  /**
   * Request codes that onActivityResult uses to tell the pickers apart, so each one must be
   * distinct.
   */
  private static final int REQUEST_CODE_THEME = 1638;
  private static final int REQUEST_CODE_GOODS = 1639;
  private static final int REQUEST_CODE_LOCATION = 1640;

  //定位状态值
  private static final int LOCATION_ING = 1;
  /**
   * Only LOCATION_SUCCESS lets a submission through while the show-location switch is on. The
   * value -1, set by hideLocation, means location is turned off.
   */
  private static final int LOCATION_SUCCESS = 2;
  private static final int LOCATION_FAILURE = 3;

  //定位到系统设置
  private static final int ID_TO_LOCATION_SETTING = 3;
  //跳转到应用设置
  private static final int ID_TO_SETTING = 2;
  //请求权限
  private static final int ID_REQUEST_PERMISSION = 1;
  //修改主题
  private static final int ID_CHANGE_THEME = 1911;

  /**
   * Kept in a field so the same popup instance can be built and then shown.
   */
  private BottomOperationPopup popup;

  /**
   * Kept in a field so onDialogRightClick can dismiss the same dialog before it opens the theme
   * picker.
   */
  private NormalSelectPopup popupNormal;

  //主题列表
  private ArrayList<Theme> mThemeList;

  //商品列表
  private ArrayList<Goods2> mGoodsList;

  /**
   * An empty mLiveSpecsUrl means the settings have not loaded yet, so tapping the agreement
   * reloads them instead of opening the page. mRelevanceExplain is passed on to the goods picker.
   */
  private String mLiveSpecsUrl = "", mFirstHighLive = "", mRelevanceExplain = "";
  /**
   * Holds the cover URL set by setCovers. An empty value means there is no cover, and the next
   * button stops on that.
   */
  private String mCoverPath = "";
  //选中的主题
  private String mSelectThemeId = "";
  //选中的主题是否必须关联商品
  private boolean mThemeRelevance = false;
  //是否允许地图查找
  private boolean mCanFindLocation = false;
  /**
   * Taken from the member data of the settings response and passed to the goods picker.
   */
  private boolean mIsAllGoods;
  /**
   * Set from the last live info or from the goods picker result, and cleared whenever the theme
   * changes.
   */
  private String mSelectShopId;
  /**
   * An id string built by the view model and handed over in setRelativeGoods. It is sent unchanged
   * with either submit path.
   */
  private String mSelectShopIdGoodsId;

  /**
   * Text colour for rows that already hold a chosen value.
   */
  private int mSelectedTextColor;

  //定位状态，-1 为未开启定位
  private int mLocationState = -1;
  /**
   * Coordinates kept as strings. If the show-location switch is off at submit time, they are
   * replaced with the values stored in MMKVHelper.
   */
  private String mLatitude = "";
  private String mLongitude = "";
  /**
   * Province, city, district, street and street number joined with no separator, or the address
   * returned by the map picker.
   */
  private String mAddress;
  /**
   * The name shown in tvAddress once a location is known.
   */
  private String mPoiName;


  /**
   * 新实例
   *
   * @return   StreamOpenFragment
   */
  public static StreamOpenFragment newInstance(boolean high) {
    // Use this factory rather than the constructor, because initView reads the flag from the
    // arguments without a null check.
    StreamOpenFragment fragment = new StreamOpenFragment();

    Bundle args = new Bundle();
    // Fragment arguments are restored when the fragment is recreated, so the flag survives
    // configuration changes.
    args.putBoolean(KEY_HIGH, high);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  protected View getContentView() {
    binding = FragmentStreamOpenBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  protected OpenViewModel getViewModel() {
    // Scoped to this fragment and built with the factory from the base class.
    return new ViewModelProvider(this, obtainViewModelFactory()).get(OpenViewModel.class);
  }

  @Override
  protected void onClickView(View v) {
    super.onClickView(v);
    int id = v.getId();
    if (id == R.id.rl_cover) {
      //选择封面
      popup = new BottomOperationPopup(getActivity());
      popup.setOnDoFirstListener("拍照", 0, this)
          .setOnDoSecondListener("从相册选择", 0, this)
          .setOnDoCancelListener("取消", 0, null)
          .build();
      popup.setAnimationBottom()
          .setPopupGravity(Gravity.BOTTOM)
          .showPopupWindow();
    } else if (id == R.id.iv_delete) {
      //移除封面
      binding.ivCover.setImageDrawable(null);
      binding.ivCover.setVisibility(View.INVISIBLE);
      binding.ivDelete.setVisibility(View.INVISIBLE);
      mCoverPath = "";
    } else if (id == R.id.ll_set_theme) {
      // A null theme list means the settings have not arrived yet. The load is requested again and
      // the user has to tap a second time.
      if (mThemeList == null) {
        mViewModel.liveBroadcast( "live_broadcast", MMKVHelper.getUid());
      } else {
        // With no theme chosen the picker opens at once. Otherwise a confirm dialog comes first,
        // because a new theme clears the linked goods.
        if (TextUtils.isEmpty(mSelectThemeId)) {
          StreamThemeSelectActivity.newInstance(null, this, REQUEST_CODE_THEME, mThemeList, mSelectThemeId);
        } else {
          //更换主题需要重新添加商品，先弹窗确认
          showChangeThemeDialog();
        }
      }
    } else if (id == R.id.ll_set_goods) {
      if (mGoodsList == null) {
        mViewModel.liveBroadcast("live_broadcast", MMKVHelper.getUid());
      } else {
        // Goods can be opened only unless both location switches are on, since map search and
        // linked goods cannot be used together.
        if (!binding.switchShowLocation.isChecked() || !binding.switchFindLocation.isChecked()) {
          StreamAddGoodsActivity.newInstance(null, this, mGoodsList, mSelectShopId, mIsAllGoods, mRelevanceExplain, true, REQUEST_CODE_GOODS);
        } else {
          ToastUtils.showShort("地图查找功能仅未关联商品时可开启");
        }
      }
    } else if (id == R.id.view_select_show_location) {
      // Switching on goes through checkLocation(false), which asks for permissions before
      // showLocation turns the switch on with animation.
      if (binding.switchShowLocation.isChecked()) {
        hideLocation();
      } else {
        checkLocation(false);
      }
    } else if (id == R.id.view_select_find_location) {
      if (binding.switchFindLocation.isChecked()) {
        binding.switchFindLocation.setChecked(false);
      } else {
        // Map search can be turned on only while no goods are linked, the same rule the goods row
        // enforces from the other side.
        if (mGoodsList.isEmpty()) {
          binding.switchFindLocation.setChecked(true);
        } else {
          ToastUtils.showShort("地图查找功能仅未关联商品时可开启");
        }
      }
    } else if (id == R.id.ll_location) {
      // If system location services are off, a dialog with ID_TO_LOCATION_SETTING leads to the
      // system settings. Otherwise the map picker opens and returns under REQUEST_CODE_LOCATION.
      LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
        showLocationDialog(ID_TO_LOCATION_SETTING);
      } else {
        ActivityUtils.startActivityForResult(this, StreamMapsActivity.class, REQUEST_CODE_LOCATION);
      }
    } else if (id == R.id.tv_next) {
      // Checks run in order: cover, title, theme, then goods if the theme requires them, then
      // location. The first one that fails shows a toast and returns.
      String title = binding.etTitle.getText().toString();
      if (TextUtils.isEmpty(mCoverPath)) {
        ToastUtils.showShort("您还没有设置直播封\u2faf");
        return;
      }
      if (TextUtils.isEmpty(title)) {
        ToastUtils.showShort("您还没有设置直播标题");
        return;
      }
      if (TextUtils.isEmpty(mSelectThemeId)) {
        ToastUtils.showShort("您还没有设置直播频道");
        return;
      }
      if (mThemeRelevance) {
        if (mGoodsList.isEmpty()) {
          ToastUtils.showShort("您还没有设置直播宝贝");
          return;
        }
      }
      // With the switch on, LOCATION_SUCCESS passes and LOCATION_ING shows a wait message. Any
      // other state, including LOCATION_FAILURE, asks the user to pick a place on the map.
      if (binding.switchShowLocation.isChecked()) {
        if (mLocationState == LOCATION_SUCCESS) {
          //定位成功
        } else if (mLocationState == LOCATION_ING) {
          //定位中
          ToastUtils.showShort("正在定位中");
          return;
        } else {
          //定位失败
          ToastUtils.showShort("定位失败，请选择位置");
          return;
        }
      }

      // Joins the ids of the linked goods into the single string sent to the server or the anchor
      // screen.
      String mSelectedGoodsId = Utils.generateStr(mGoodsList, Goods2::getId);

      // hideLocation is "1" exactly when the show-location switch is on. hideLocationSearch is "1"
      // only when both switches are on.
      String hideLocation = "0", hideLocationSearch = "0";
      if (binding.switchShowLocation.isChecked()) {
        hideLocation = "1";
        if (binding.switchFindLocation.isChecked()) {
          hideLocationSearch = "1";
        } else {
          hideLocationSearch = "0";
        }
      } else {
        // With location off, the coordinates sent come from MMKVHelper and overwrite any that
        // showLocation stored.
        mLatitude = MMKVHelper.getLatitude();
        mLongitude = MMKVHelper.getLongitude();
        hideLocation = "0";
        hideLocationSearch = "0";
      }

      if (mHigh) {
        // The response arrives in the addSeniorSuccess observer, which hands the live id and push
        // URL to the host activity.
        mViewModel.addSeniorLive( "add_senior_live_new", MMKVHelper.getUid(), mSelectShopIdGoodsId, mCoverPath, title, mSelectThemeId, mSelectShopId, mSelectedGoodsId, mLongitude, mLatitude, hideLocation, hideLocationSearch, mPoiName, mAddress);
      } else {
        // The lambda below can capture only effectively final locals, and the two flags above are
        // reassigned, so they are copied here.
        String hideLocation1 = hideLocation;
        String hideLocationSearch1 = hideLocationSearch;
        new RxPermissions(this)
            .request(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.READ_PHONE_STATE)
            .subscribe(aBoolean -> {
              // RxPermissions emits true only when every requested permission is granted. On
              // denial nothing happens and the user stays on this screen.
              if (aBoolean) {
                Log.e( "开启直播吧",  "开启直播吧");
                ARouterUtils.startLiveAnchorActivity(mCoverPath, "", title, mSelectThemeId, "", mSelectShopId, mSelectedGoodsId, mLatitude, mLongitude, hideLocation1, hideLocationSearch1, mAddress, mSelectShopIdGoodsId, mPoiName, 0,  false);
                // The host activity is closed once the anchor screen has been started.
                getActivity().finish();
              }
            }).isDisposed();
      }

    } else if (id == R.id.ll_agreement) {
      // An empty URL means the settings have not loaded yet, so they are requested again instead
      // of opening a blank page.
      if (TextUtils.isEmpty(mLiveSpecsUrl)) {
        mViewModel.liveBroadcast("live_broadcast", MMKVHelper.getUid());
      } else {
        ARouterUtils.startWebViewActivity("示例平台直播规范", mLiveSpecsUrl);
      }
    }
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    mHigh = getArguments().getBoolean(KEY_HIGH);
    // All clickable rows are registered here, and their clicks reach onClickView.
    addDebouncingViews(binding.rlCover, binding.ivDelete, binding.llSetTheme,
        binding.llSetGoods,
        binding.viewSelectShowLocation,
        binding.viewSelectFindLocation,
        binding.llLocation,
        binding.tvNext,
        binding.llAgreement);
    mSelectedTextColor = Utils.getColor(R.color.color_565656);
    String before = getString(R.string.stream_before_open_agreement);
    SpannableString agreement = new SpannableString(before);
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
        Utils.getColor(R.color.color_565656));
    // The span runs from the first "《" to the end of the string, so the string resource must
    // contain that character. If it is missing, indexOf returns -1 and setSpan throws.
    agreement.setSpan(foregroundColorSpan, before.indexOf("《"), before.length(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    binding.tvAgreement.setText(agreement);
    // The observers are added right after this request. LiveData delivers its latest value to an
    // observer that becomes active, so the response is not lost.
    mViewModel.liveBroadcast("live_broadcast", MMKVHelper.getUid());
    viewModelBack();
  }

  private void viewModelBack() {
    //初始化数据
    mViewModel.getStreamOpen().observe(getViewLifecycleOwner(), streamOpenBean -> {
      // Runs whenever the settings arrive. It stores the theme list, links and goods rules, and
      // starts the location check with first set to true.
      mIsAllGoods = streamOpenBean.getData().getMember().isAllGoods();
      mThemeList = streamOpenBean.getData().getThemeList();
      //设置上次已设置的直播间数据
      mViewModel.setRelativeGoods(streamOpenBean.getData().getGoodsList());
      mLiveSpecsUrl = streamOpenBean.getData().getLiveSpecsUrl();
      mFirstHighLive = streamOpenBean.getData().getFirstHighLive();
      mRelevanceExplain = streamOpenBean.getData().getRelevanceExplain();
      // The values restored from the last live come back through the listener methods below, such
      // as the title, shop id, theme and cover.
      mViewModel.setLastInfo(streamOpenBean.getData().getLive(), streamOpenBean.getData().getGoodsList(), streamOpenBean.getData().getThemeList());
      //检测是否开启定位
      checkLocation(true);
    });

    //设置监听
    mViewModel.OpenListener(new OpenViewModel.OpenListener() {

      @Override
      public void setRelativeGoods(ArrayList<Goods2> goodsList, int size, SpannableString spannableString, String mSelectShopIdGoodIds) {
        // The list is replaced, not merged. Size 0 shows the placeholder text in its default
        // colour, and any other size shows the label built by the view model.
        mGoodsList = goodsList;
        mSelectShopIdGoodsId = mSelectShopIdGoodIds;
        if (size == 0) {
          binding.tvGoods.setText(R.string.stream_before_open_set_goods_desc);
          binding.tvGoods.setTextColor(Utils.getColor(R.color.color_565656));
        } else {
          binding.tvGoods.setText(spannableString);
          binding.tvGoods.setTextColor(mSelectedTextColor);
        }
      }

      @Override
      public void setCover(String cover) {
        setCovers(cover);
      }

      @Override
      public void setLastInfo(String mSelectShopId, String title) {
        binding.etTitle.setText(title);
        // Places the cursor after the restored title.
        binding.etTitle.setSelection(title.length());
        StreamOpenFragment.this.mSelectShopId = mSelectShopId;
      }

      @Override
      public void setStreamTheme(Theme streamTheme) {
        setStreamThemes(streamTheme);
      }

      @Override
      public void setCoverPath(String path) {
        // The local image is uploaded first, and the upload observer then stores the returned URL
        // through setCovers.
        mViewModel.uploadImageCommon("upload_image_common", new File(path));
      }
    });

    //图片上传成功返回url
    mViewModel.getUploadImageSuccess().observe(getViewLifecycleOwner(), uploadImageBean -> {
      // Only status 1 replaces the cover. Any other status leaves the current cover and mCoverPath
      // as they were.
      if (uploadImageBean.getStatus() == 1) {
        setCovers(uploadImageBean.getUrl());
      }
    });

    //添加高质量
    mViewModel.addSeniorSuccess().observe(getViewLifecycleOwner(), addSeniorLiveBean -> {
      // If the activity is already gone, the result is dropped. Otherwise it must implement
      // OnAddHighListener, or the cast throws ClassCastException.
      String mLiveId = String.valueOf(addSeniorLiveBean.getData().getLive_id());
      String mPushUrl = addSeniorLiveBean.getData().getPush_url();
      FragmentActivity context = getActivity();
      if (context != null) ((OnAddHighListener) context).onAddHigh(mLiveId, mPushUrl, mCoverPath, mLiveSpecsUrl);
    });
  }


  private void setCovers(String cover) {
    // The value is stored before Glide loads it, so the next button accepts the cover even while
    // the image is still loading or if loading fails.
    mCoverPath = cover;
    Glide.with(this)
        .load(cover)
        .placeholder(R.drawable.default_img80)
        .error(R.drawable.default_img80)
        .into(binding.ivCover);
    binding.ivCover.setVisibility(View.VISIBLE);
    binding.ivDelete.setVisibility(View.VISIBLE);
  }

  private void setStreamThemes(Theme streamTheme) {
    // Stores the theme id and whether it requires goods, which the next button checks.
    mSelectThemeId = streamTheme.getId();
    mThemeRelevance = streamTheme.mustRelevance();
    //当前选中的主题是否允许地图查找
    mCanFindLocation = streamTheme.findLocation();
    // A theme that does not allow map search also turns that switch off, so the submit flags
    // cannot send "1" for it.
    if (!mCanFindLocation) {
      binding.switchFindLocation.setChecked(false);
    }
    //地图查找
    binding.viewLineFindLocation.setVisibility((binding.switchShowLocation.isChecked() && mCanFindLocation) ? View.VISIBLE : View.GONE);
    binding.llFindLocation.setVisibility((binding.switchShowLocation.isChecked() && mCanFindLocation) ? View.VISIBLE : View.GONE);
    //设置主题
    binding.tvTheme.setText(streamTheme.getName());
    binding.tvTheme.setTextColor(mSelectedTextColor);
  }

  /**
   * 检查地理位置权限
   */
  @SuppressLint("CheckResult")
  private void checkLocation(boolean first) {
    // Success goes to showLocation. Denial opens the permission dialog with ID_REQUEST_PERMISSION,
    // whose "later" button turns location off.
    new RxPermissions(this)
        .request(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.READ_PHONE_STATE)
        .subscribe(aBoolean -> {
          if (aBoolean) {
            //初始化自动开启定位功能
            showLocation(first);
          } else {
            showLocationDialog(ID_REQUEST_PERMISSION);
          }
        }).isDisposed();
  }

  /**
   * 显示定位，初始化不触发监听
   */
  private void showLocation(boolean first) {
    // On user action setChecked is used instead, so the switch change is not the silent first-time
    // one.
    if (first) {
      binding.switchShowLocation.setCheckedImmediately(true);
    } else {
      binding.switchShowLocation.setChecked(true);
    }
    //地图查找
    binding.viewLineFindLocation.setVisibility(mCanFindLocation ? View.VISIBLE : View.GONE);
    binding.llFindLocation.setVisibility(mCanFindLocation ? View.VISIBLE : View.GONE);
    //定位显示
    binding.viewLineLocation.setVisibility(View.VISIBLE);
    binding.llLocation.setVisibility(View.VISIBLE);
    //开启定位后就显示定位中
    mLocationState = LOCATION_ING;
    binding.tvAddress.setText("正在定位...");
    LocationUtils.location((AMapLocation aMapLocation) -> {
      // An error code of 0 counts as success, and every other code counts as failure.
      if (aMapLocation.getErrorCode() == 0) {
        mLocationState = LOCATION_SUCCESS;
        mLatitude = String.valueOf(aMapLocation.getLatitude());
        mLongitude = String.valueOf(aMapLocation.getLongitude());
        mPoiName = aMapLocation.getPoiName();
        mAddress = aMapLocation.getProvince()
            + aMapLocation.getCity()
            + aMapLocation.getDistrict()
            + aMapLocation.getStreet()
            + aMapLocation.getStreetNum();
        binding.tvAddress.setText(mPoiName);
      } else {
        // After a failure the user can still choose a place in the map picker, which sets
        // LOCATION_SUCCESS.
        mLocationState = LOCATION_FAILURE;
        binding.tvAddress.setText("定位失败");
      }
    });
  }

  /**
   * 显示定位被关闭或者是关闭权限提示
   */
  private void showLocationDialog(int locationState) {
    // The id passed to onGoFinish is the locationState given to setLocationId below, which chooses
    // between asking for permission again and opening the system location settings.
    CenterSelectPopup centerSelectPopup = new CenterSelectPopup(getActivity(), new CenterSelectPopup.OnGoFinishCallBack() {
      @Override
      public void onGoFinish(int id) {
        // The ids are passed in through setLocationId.
        if (id == ID_REQUEST_PERMISSION) {
          //开启定位
          new RxPermissions(getActivity())
              .request(Manifest.permission.ACCESS_FINE_LOCATION,
                  Manifest.permission.ACCESS_COARSE_LOCATION,
                  Manifest.permission.ACCESS_WIFI_STATE,
                  Manifest.permission.ACCESS_NETWORK_STATE,
                  Manifest.permission.READ_PHONE_STATE)
              .subscribe((Boolean aBoolean) -> {
                if (aBoolean) {
                  //打开位置
                  showLocation(false);
                } else {
                  hideLocation();
                }
              }).isDisposed();
        } else if (id == ID_TO_LOCATION_SETTING) {
          //定位开启
          LocationUtils.toLocationSetting(getActivity());
        }
      }

      @Override
      public void onLater(int id) {
        // Choosing to decide later turns location off, so the next button skips its location
        // checks.
        hideLocation();
      }
    });
    centerSelectPopup.setLocationId(locationState).setTag(2).build();
    centerSelectPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
  }

  /**
   * 隐藏地理位置
   */
  private void hideLocation() {
    // Turning the switch off means the next button no longer checks mLocationState.
    mLocationState = -1;
    binding.switchShowLocation.setChecked(false);
    binding.viewLineFindLocation.setVisibility(View.GONE);
    binding.llFindLocation.setVisibility(View.GONE);
    binding.viewLineLocation.setVisibility(View.GONE);
    binding.llLocation.setVisibility(View.GONE);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void onDoFirst() {
    // First button of the cover popup.
    mViewModel.album(getActivity());
  }

  @Override
  public void onDoSecond() {
    // Second button of the cover popup.
    mViewModel.selectorImage(getActivity());
  }

  /**
   * 更换主题弹窗
   */
  private void showChangeThemeDialog() {
    popupNormal = new NormalSelectPopup(getActivity());
    popupNormal.setTitle("确认更换主题吗")
        .setMessage("主题更换后，需要根据新选择的主题重新添加宝贝")
        .setOnLeftClickListener("取消", 0, null)
        .setOnRightClickListener("确认", R.color.color_FF3F3F, this);
    popupNormal.build();
    popupNormal.setAnimationScale().setPopupGravity(Gravity.CENTER).setOutSideDismiss(false).showPopupWindow();
  }

  @Override
  public void onDialogRightClick(int tag) {
    // Dismisses the confirm dialog before the theme picker opens.
    popupNormal.delayDismiss();
    StreamThemeSelectActivity.newInstance(null, this, REQUEST_CODE_THEME, mThemeList, mSelectThemeId);

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and results without data leave every field as it was.
    if (resultCode == Activity.RESULT_OK && data != null) {
      if (requestCode == REQUEST_CODE_THEME) {
        Theme streamTheme = (Theme) data.getSerializableExtra("key_theme");
        // The new theme also updates the map-search switch and row through setStreamThemes.
        setStreamThemes(streamTheme);
        //更换主题后必须将商品重新添加，因此将本地的已添加的商品数据全部清除
        mSelectShopId = "";
        // Passing an empty list resets mGoodsList and the goods label through the listener, so the
        // old goods are not sent with the new theme.
        mViewModel.setRelativeGoods(new ArrayList<>());
      } else if (requestCode == REQUEST_CODE_GOODS){
        String selectedShopId = data.getStringExtra("key_select_shop_id");
        // Unchecked cast: the goods picker is expected to put an ArrayList of Goods2 under this
        // key.
        ArrayList<Goods2> selectedGoods = (ArrayList<Goods2>) data.getSerializableExtra("key_goods_list");
        mSelectShopId = selectedShopId;
        mViewModel.setRelativeGoods(selectedGoods);
      } else if (requestCode == REQUEST_CODE_LOCATION) {
        // A place chosen on the map always counts as success and replaces any earlier failure or
        // automatic fix.
        mLocationState = LOCATION_SUCCESS;
        mLongitude = data.getStringExtra("key_longitude");
        mLatitude = data.getStringExtra("key_latitude");
        mPoiName = data.getStringExtra("key_poi_name");
        mAddress = data.getStringExtra("key_address");
        binding.tvAddress.setText(mPoiName);
      }
    }

  }

  /**
   * Must be implemented by the host activity, which receives the created live's id, push URL,
   * cover and rules link.
   */
  public interface OnAddHighListener {
    void onAddHigh(String mLiveId, String mPushUrl, String mCoverPath, String mLiveSpecsUrl);
  }
}
