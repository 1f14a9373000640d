/*
 * Offers the same pick-a-place flow, but searches through the map SDK's POI search instead of a
 * web endpoint and debounces typing. Each text change cancels any pending mSearchRunnable and, for
 * non-empty text, posts it again 500 ms later on a main-thread handler, so a search starts only
 * after a pause in typing. The runnable starts an asynchronous keyword POI search within 5000 m of
 * mLat/mLng and loads up to 100 results into the adapter. A tapped row goes back to the caller
 * with its coordinates turned into strings, matching what StreamMapsActivity reads back with
 * getStringExtra.
 */
package com.welberex.live.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamLocationSearchsAdapter;
import com.welberex.live.bean.StreamLocations;
import com.welberex.live.databinding.ActivityStreamLocationSearchsBinding;

import java.util.Collections;

/**
 * 高德地图搜索
 */
public class StreamLocationSearchsActivity extends BaseActivity<ActivityStreamLocationSearchsBinding, BaseViewModel> {

    /**
     * Unlike the string-based search screen, coordinates travel as doubles here and are read back
     * with getDouble in initView.
     */
    public static void newInstance(Activity activity, double lat, double lng, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putDouble(StreamMapsActivity.KEY_LATITUDE, lat);
        bundle.putDouble(StreamMapsActivity.KEY_LONGITUDE, lng);

        ActivityUtils.startActivityForResult(bundle, activity, StreamLocationSearchsActivity.class, requestCode);
    }

    private double mLat, mLng;
    /**
     * Bound to the main looper so the delayed search runnable runs on the UI thread, where it can
     * read the text field.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private StreamLocationSearchsAdapter mAdapter;
    /**
     * Debounce delay in milliseconds: keys typed at 0, 200 and 400 ms produce one search, at 900
     * ms, for the final text.
     */
    private static final int DELAY_SEARCH = 500;

    @Override
    protected View getContentView() {
        binding = ActivityStreamLocationSearchsBinding.inflate(getLayoutInflater());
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
        if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.iv_clear) {
            binding.et.setText("");
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        addDebouncingViews(binding.ivClear, binding.tvCancel);

        Bundle bundle = savedInstanceState;
        // Bundle.getDouble returns 0.0 when a key is absent, so a missing coordinate becomes 0.0
        // rather than an error.
        mLat = bundle.getDouble(StreamMapsActivity.KEY_LATITUDE);
        mLng = bundle.getDouble(StreamMapsActivity.KEY_LONGITUDE);

        binding.et.addTextChangedListener(textWatcher);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StreamLocationSearchsAdapter();
        binding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //finish
            StreamLocations streamLocation = mAdapter.getData().get(position);

            Intent intent = new Intent();
            intent.putExtra(StreamMapsActivity.KEY_POI_NAME, streamLocation.getLocation());
            intent.putExtra(StreamMapsActivity.KEY_ADDRESS, streamLocation.getAddress());
            // Coordinates are turned into strings so that this result carries String extras, the
            // same as the other result paths.
            intent.putExtra(StreamMapsActivity.KEY_LATITUDE, String.valueOf(streamLocation.getLat()));
            intent.putExtra(StreamMapsActivity.KEY_LONGITUDE, String.valueOf(streamLocation.getLng()));
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling the pending search here keeps an earlier keystroke's search from
            // refilling the list just after it was cleared.
            if (TextUtils.isEmpty(s)) {
                binding.ivClear.setVisibility(View.INVISIBLE);
                mHandler.removeCallbacks(mSearchRunnable);
                mAdapter.setList(Collections.<StreamLocations>emptyList());
            } else {
                binding.ivClear.setVisibility(View.VISIBLE);
                // Removing before posting restarts the 500 ms wait on every keystroke instead of
                // queueing one search per key.
                mHandler.removeCallbacks(mSearchRunnable);
                mHandler.postDelayed(mSearchRunnable, DELAY_SEARCH);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Reads the field when it runs, not when it was posted, so it searches the latest text; the
     * two empty strings leave POI type and city unrestricted.
     */
    private Runnable mSearchRunnable = () -> {
        // 搜索
        PoiSearch.Query query = new PoiSearch.Query(binding.et.getText().toString(), "","");
        query.setPageSize(100);

        PoiSearch poiSearch = new PoiSearch(StreamLocationSearchsActivity.this, query);
        // The search area is a circle with a 5000 m radius around the stored centre.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mLat, mLng), 5000));

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A null result leaves the previous list on screen; the result code i is not
                // examined.
                if (poiResult == null) {
                    return;
                }
                mAdapter.setList(StreamLocations.build(poiResult.getPois()));
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {
            }
        });

        poiSearch.searchPOIAsyn();
    };

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Drops a pending search so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(mSearchRunnable);
        super.onDestroy();
    }
}
