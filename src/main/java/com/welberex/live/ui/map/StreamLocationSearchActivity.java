/*
 * Lets the user type a place keyword and pick a suggested location, which is handed back to the
 * calling screen as an activity result. Each edit of the input field asks the view model to fetch
 * suggestions near mLat/mLng from a web place-suggestion endpoint. The view model publishes the
 * raw JSON response through getMapLocation, and viewModelBack parses it into StreamLocation rows
 * for the adapter. Tapping a row puts its name, address and coordinates under the
 * StreamMapsActivity keys and finishes with RESULT_OK, while cancel finishes without setting a
 * result.
 */
package com.welberex.live.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamLocationSearchAdapter;
import com.welberex.live.bean.SearchLocationBean;
import com.welberex.live.bean.StreamLocation;
import com.welberex.live.databinding.ActivityStreamLocationSearchBinding;
import com.welberex.live.viewmodel.SearchMapViewModel;

import java.util.Collections;

/**
 * 输入框搜索
 */
public class StreamLocationSearchActivity extends BaseActivity<ActivityStreamLocationSearchBinding, SearchMapViewModel> {

    /**
     * Starts this screen for a result, passing the coordinates as strings under the same latitude
     * and longitude keys that the result intent uses; the caller receives the pick with this
     * requestCode.
     */
    public static void newInstance(Activity activity, String lat, String lng, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(StreamMapsActivity.KEY_LATITUDE, lat);
        bundle.putString(StreamMapsActivity.KEY_LONGITUDE, lng);
        ActivityUtils.startActivityForResult(bundle, activity, StreamLocationSearchActivity.class, requestCode);
    }

    /**
     * Search centre, kept as strings because they are concatenated straight into the request URL;
     * they are assigned only in initView, from savedInstanceState.
     */
    private String mLat ,mLng;
    private StreamLocationSearchAdapter mAdapter ;

    @Override
    protected View getContentView() {
        binding = ActivityStreamLocationSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected SearchMapViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(SearchMapViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.iv_clear) {
            // Setting empty text fires afterTextChanged with an empty field, which hides this
            // button and empties the list.
            binding.et.setText("");
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);

        addDebouncingViews(binding.ivClear,binding.tvCancel);

        if (savedInstanceState != null) {
            mLat = savedInstanceState.getString(StreamMapsActivity.KEY_LATITUDE);
            mLng = savedInstanceState.getString(StreamMapsActivity.KEY_LONGITUDE);
        }

        binding.et.addTextChangedListener(textWatcher);

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StreamLocationSearchAdapter();
        binding.rv.setAdapter(mAdapter);
        // The position indexes the adapter's current data, so the cast relies on viewModelBack
        // having filled the list with StreamLocation rows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //finish

            StreamLocation streamLocation = (StreamLocation) mAdapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra(StreamMapsActivity.KEY_POI_NAME, streamLocation.getLocation());
            intent.putExtra(StreamMapsActivity.KEY_ADDRESS, streamLocation.getAddress());
            intent.putExtra(StreamMapsActivity.KEY_LATITUDE, streamLocation.getLat());
            intent.putExtra(StreamMapsActivity.KEY_LONGITUDE, streamLocation.getLng());
            setResult(RESULT_OK, intent);
            finish();
        });

        viewModelBack();
    }

    /**
     * Subscribes once to the view model's response LiveData, tied to this activity's lifecycle;
     * each emission replaces the whole list rather than appending to it.
     */
    private void viewModelBack(){
        //成功
        mViewModel.getMapLocation().observe(this, s -> {
            // The emitted value is a JSON string; only its data part is turned into adapter rows
            // by StreamLocation.build.
            SearchLocationBean bean = GsonUtils.fromJson(s, SearchLocationBean.class);
            mAdapter.setList(StreamLocation.build(bean.getData()));
        });
    }

    /**
     * Sends a request on every change, with no delay, so typing "abc" calls searchLocation three
     * times, for "a", "ab" and "abc".
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(binding.et.getText().toString() != null && binding.et.getText().toString().length() > 0){
                //搜索
                mViewModel.searchLocation("https://apis.map.qq.com/ws/place/v1/suggestion?keyword="+Uri.encode(binding.et.getText().toString())+"&location="+mLat+","+mLng+"&key=YOUR_MAP_KEY");
                binding.ivClear.setVisibility(View.VISIBLE);
            }else {
                //清空
                System.out.println("输入框为口");
                binding.ivClear.setVisibility(View.INVISIBLE);
                // With an empty field, no request is made: the clear icon is hidden and the list
                // shows no rows.
                mAdapter.setList(Collections.<StreamLocation>emptyList());
            }
        }
    };

    @Override
    protected void initData() {

    }
}
