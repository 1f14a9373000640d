/*
 * Shows a destination on an embedded AMap map and lets the user pass route planning to an
 * installed third-party map app. newInstance packs coordinates and names into a Bundle and starts
 * the activity, and initView reads them back under the same keys. initView then fills the labels,
 * adds a destination marker and turns on location tracking. On the first location fix the camera
 * is fitted to both the user and the destination. The route button checks which map apps MapUtil
 * finds installed and opens a picker popup, and the lifecycle overrides forward each event to the
 * MapView.
 */
package com.welberex.home.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.basepopup.BottomMapSelectPopup;
import com.welberex.common.utils.map.MapUtil;
import com.welberex.home.R;
import com.welberex.home.databinding.ActivityNavigationBinding;

/**
 * 导航页面
 */
public class NavigationActivity extends BaseActivity<ActivityNavigationBinding, BaseViewModel> {

    /**
     * Bundle keys shared by newInstance, which writes them, and initView, which reads them;
     * renaming a key on one side only leaves the fields at their defaults of 0.0 or null.
     */
    private static final String KEY_DETAIL_ADDRESS = "key_detail_address";
    private static final String KEY_ADDRESS = "key_address";
    private static final String KEY_LAT = "key_lat";
    private static final String KEY_LNG = "key_lng";

    private double mLat;
    private double mLng;
    private String mAddress;
    private String mPoiName;
    private AMap mAMap;
    /**
     * True until the first location callback, so the camera is fitted once and later fixes,
     * arriving every 5 seconds, do not pull the view away from where the user has panned.
     */
    private boolean mFirst = true;

    /**
     * 跳转
     *
     * @param lng           经度
     * @param lat           纬度
     * @param address       地点名称
     * @param detailAddress 详细地址
     */
    public static void newInstance(double lng, double lat, String address, String detailAddress) {
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_LNG, lng);
        bundle.putDouble(KEY_LAT, lat);
        bundle.putString(KEY_ADDRESS, address);
        bundle.putString(KEY_DETAIL_ADDRESS, detailAddress);
        ActivityUtils.startActivity(bundle, NavigationActivity.class);
    }

    @Override
    protected View getContentView() {
        binding = ActivityNavigationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {
            finish();
        } else if (id == R.id.ll_route) {
            // One flag per map app known to MapUtil. The popup opens as soon as any flag is true,
            // receiving the whole array and the destination, and the return keeps it to one popup;
            // leaving the loop means every flag was false, so a toast is shown instead.
            boolean[] mapInstall = MapUtil.getMapInstall(this);
            for (boolean b : mapInstall) {
                if (b) {
                    BottomMapSelectPopup bottomMapSelectPopup = new BottomMapSelectPopup(this);
                    bottomMapSelectPopup.setInstall(mapInstall).setLatLng(mLat, mLng).build();
                    bottomMapSelectPopup.setAnimationBottom().setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                    return;
                }
            }
            ToastUtils.showShort("未检测已安装的第三方地图");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.llRoute);

        // Fields are filled only from this bundle; when it is null they keep 0.0 and null, and the
        // labels, marker and camera fit use those values.
        if (savedInstanceState != null) {
            mLng = savedInstanceState.getDouble(KEY_LNG);
            mLat = savedInstanceState.getDouble(KEY_LAT);
            mPoiName = savedInstanceState.getString(KEY_ADDRESS);
            mAddress = savedInstanceState.getString(KEY_DETAIL_ADDRESS);
        }

        binding.tvLocation.setText(mPoiName);
        binding.tvAddress.setCustomText(mAddress);


        // The MapView gets onCreate before getMap is used below; the overrides further down
        // forward save, resume, pause and destroy to it in the same way.
        binding.mapView.onCreate(getSavedInstanceState());

        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        //设置定位的时间间隔（毫秒）
        locationStyle.interval(5000);

        //设置圆形的边框颜色
        locationStyle.strokeColor(Color.TRANSPARENT);
        //设置圆形的填充颜色
        locationStyle.radiusFillColor(Color.TRANSPARENT);

        mAMap = binding.mapView.getMap();


        UiSettings uiSettings = mAMap.getUiSettings();
        //隐藏默认定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //隐藏默认放大缩小按钮
        uiSettings.setZoomControlsEnabled(false);


        // The style built above is applied before tracking is switched on; its transparent stroke
        // and fill hide the accuracy circle around the location dot.
        mAMap.setMyLocationStyle(locationStyle);
        mAMap.setMyLocationEnabled(true);


        mAMap.setOnMyLocationChangeListener(location -> {
            if (mFirst) {
                mFirst = false;
                // Bounds built from two points, e.g. the user at (31.20, 121.40) and the
                // destination at (31.25, 121.50), span both, and 60 dp of padding converted to
                // pixels keeps both points away from the screen edges.
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(new LatLng(location.getLatitude(), location.getLongitude()));
                builder.include(new LatLng(mLat, mLng));

                mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ScreenUtils.dp2px(this, 60)));
            }
        });

        // The destination marker is added once here and does not depend on location fixes.
        MarkerOptions markerOptions = new MarkerOptions();//定义marker
        markerOptions.position(new LatLng(mLat, mLng));
        //给marker设置图标
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.stream_map_location_marker_img);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        mAMap.addMarker(markerOptions);


    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map store its own state in outState.
        binding.mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onResume() {
        super.onResume();

        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the base class runs its own destruction.
        binding.mapView.onDestroy();
        super.onDestroy();
    }


}
