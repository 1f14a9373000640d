/*
 * Map screen for choosing a location, returning the POI name, address, latitude and longitude as
 * String extras under the KEY_ constants. The first my-location update centres the camera and runs
 * a nearby POI search. Tapping the map drops a marker and repeats the search around the tapped
 * point, and the row selected in the list is what the sure button returns. The search box opens
 * StreamLocationSearchsActivity once a first fix exists and forwards its result unchanged, while
 * the location button takes a one-shot fix through LocationUtils and returns that instead. MapView
 * lifecycle calls are forwarded from this activity's own callbacks.
 */
package com.welberex.live.ui.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.utils.LocationUtils;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamMapLocationAdapter;
import com.welberex.live.bean.StreamLocations;
import com.welberex.live.databinding.ActivityStreamMapsBinding;

import java.util.ArrayList;

/**
 * 高德地图
 */
public class StreamMapsActivity extends BaseActivity<ActivityStreamMapsBinding, BaseViewModel> {

    /**
     * Extra keys shared by all three map screens, used both for the start bundle of the search
     * screens and for every result intent.
     */
    public static final String KEY_POI_NAME = "key_poi_name";
    public static final String KEY_ADDRESS = "key_address";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    private static final int REQUEST_CODE_SEARCH = 8;
    private AMap mAMap;
    /**
     * Stays true until the first my-location callback; while it is true, mLat/mLng are unset, so
     * the search screen is not opened.
     */
    private boolean mFirst = true;
    // 纬度
    private double mLat;
    // 经度
    private double mLng;

    private StreamMapLocationAdapter mAdapter;

    /**
     * At most one tap marker exists; each map click destroys the previous one before adding a new
     * one.
     */
    private Marker mMarker ; //点击地图上的marker

    @Override
    protected View getContentView() {
        binding = ActivityStreamMapsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.title_back_tv) {
            finish();
        } else if (i == R.id.sure_tv) {
            // A null selection means no row has been picked, so a toast is shown and the screen
            // stays open.
            StreamLocations location = mAdapter.getSelectLocation();
            if (location != null) {
                Intent intent = new Intent();
                intent.putExtra(KEY_POI_NAME, location.getLocation());
                intent.putExtra(KEY_ADDRESS, location.getAddress());
                intent.putExtra(KEY_LATITUDE, String.valueOf(location.getLat()));
                intent.putExtra(KEY_LONGITUDE, String.valueOf(location.getLng()));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShort("请选择地址");
            }
        } else if (i == R.id.ll_search) {
            if (mFirst) {
                ToastUtils.showShort("正在定位中...");
            } else {
                StreamLocationSearchsActivity.newInstance(this, mLat, mLng, REQUEST_CODE_SEARCH);
            }
        } else if (i == R.id.iv_location) {
            // Takes a fresh fix and, on success, returns it directly; the address is province,
            // city, district, street and number joined with no separators.
            LocationUtils.location(aMapLocation -> {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // 此时定位成功
                    String address = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum();

                    Intent intent = new Intent();
                    intent.putExtra(KEY_POI_NAME, aMapLocation.getPoiName());
                    intent.putExtra(KEY_ADDRESS, address);
                    intent.putExtra(KEY_LATITUDE, String.valueOf(aMapLocation.getLatitude()));
                    intent.putExtra(KEY_LONGITUDE, String.valueOf(aMapLocation.getLongitude()));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("定位失败");
                }
            });
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        addDebouncingViews(binding.titleBackTv, binding.sureTv, binding.llSearch, binding.ivLocation);

        // The MapView must receive onCreate before getMap is used; onResume, onPause, onDestroy
        // and onSaveInstanceState are forwarded further below.
        binding.mapView.onCreate(getSavedInstanceState());

        //1.创建MyLocationStyle 定位小蓝点的设置
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(5);
        locationStyle.interval(5000);
        // Transparent stroke and fill hide the accuracy circle around the location dot.
        locationStyle.strokeColor(Color.TRANSPARENT);
        locationStyle.radiusFillColor(Color.TRANSPARENT);
        // 2.获取地图对象
        mAMap = binding.mapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // 3.设置logo位置
        uiSettings.setLogoPosition(2);
        // 4.启用定位蓝点
        mAMap.setMyLocationStyle(locationStyle);
        mAMap.setMyLocationEnabled(true);
        // Acts only on the first callback: it stores the position, moves the camera there at zoom
        // 15 with no tilt or bearing, and lists nearby POIs.
        mAMap.setOnMyLocationChangeListener((location) -> {
            if (mFirst) {
                mFirst = false;
                mLat = location.getLatitude();
                mLng = location.getLongitude();

                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(mLat, mLng), 15f, 0, 0));
                mAMap.moveCamera(cameraUpdate);

                getPoi(mLat, mLng);
            }
        });
        mAMap.setOnMapClickListener((latLng) -> {
            if(mMarker != null){
                mMarker.destroy();
                mMarker = null ;
            }
            //1.在点击的地方标点
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.stream_map_location_marker_img)));
            markerOption.position(latLng);
            mMarker = mAMap.addMarker (markerOption);

            binding.llLoading.setVisibility(View.VISIBLE);
            // Old rows are cleared first so results for the previous point are not shown while the
            // new search is loading.
            mAdapter.clearData();
            getPoi(latLng.latitude,latLng.longitude);
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StreamMapLocationAdapter();
        binding.rv.setAdapter(mAdapter);

        // Returns whether a row lies within 5000 m, in a straight line, of the first fix; for
        // example, a POI 6 km away gives false.
        mAdapter.setOnLocationClickListener((streamLocation) -> {
            LatLng startPoint = new LatLng(mLat, mLng);
            LatLng endPoint = new LatLng(streamLocation.getLat(), streamLocation.getLng());
            return AMapUtils.calculateLineDistance(startPoint, endPoint) < 5000;
        });

        // The loading view starts out visible and stays so until the first search callback hides
        // it.
        binding.llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The parameters shadow the fields, so searching around a tapped point never overwrites the
     * stored user position. The empty keyword and type ask for any POI within 5000 m, at most 100
     * per page.
     */
    private void getPoi(double mLat,double mLng){

        PoiSearch.Query query = new PoiSearch.Query("", "");
        query.setPageSize(100);

        PoiSearch poiSearch = new PoiSearch(StreamMapsActivity.this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLng), 5000));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // On a null result the old list is kept, but the loading view is still hidden
                // below.
                if (poiResult != null) {
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    mAdapter.setList(StreamLocations.build(pois));
                }

                // The loading view is hidden only here, after the search completes.
                binding.llLoading.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });

        poiSearch.searchPOIAsyn();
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
        // The map is destroyed before the activity's own teardown runs.
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards a pick from the search screen by copying its four String extras into a new
        // intent and finishing, so this screen's caller gets the place directly; a cancel or null
        // data leaves the map open.
        if (requestCode == REQUEST_CODE_SEARCH) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Intent intent = new Intent();
                    intent.putExtra(StreamMapsActivity.KEY_POI_NAME, data.getStringExtra(KEY_POI_NAME));
                    intent.putExtra(StreamMapsActivity.KEY_ADDRESS, data.getStringExtra(KEY_ADDRESS));
                    intent.putExtra(StreamMapsActivity.KEY_LATITUDE, data.getStringExtra(KEY_LATITUDE));
                    intent.putExtra(StreamMapsActivity.KEY_LONGITUDE, data.getStringExtra(KEY_LONGITUDE));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void initData() {

    }
}
