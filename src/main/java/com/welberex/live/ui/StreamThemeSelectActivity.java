/*
 * Lets the user pick a theme from a list and returns it to the caller. newInstance starts the
 * screen for a result, and initView builds a StreamThemeAdapter from the passed list and current
 * choice. Picking a theme sends it back under KEY_THEME with RESULT_OK, while the back button
 * finishes without setting a result.
 */
package com.welberex.live.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Theme;
import com.welberex.live.R;
import com.welberex.live.adapter.StreamThemeAdapter;
import com.welberex.live.databinding.ActivityStreamThemeSelectBinding;

import java.util.ArrayList;

public class StreamThemeSelectActivity extends BaseActivity<ActivityStreamThemeSelectBinding, BaseViewModel> {
    /**
     * Extra key under which the chosen Theme is returned in the result Intent.
     */
    public static final String KEY_THEME = "key_theme";

    private static final String KEY_THEME_LIST = "key_theme_list";
    private static final String KEY_SELECT_THEME = "key_select_theme";

    private ArrayList<Theme> mThemeList;
    private String mSelectTheme;

    /**
     * Starts for a result from the fragment when one is given and otherwise from the activity, so
     * the result reaches whichever one started it.
     */
    public static void newInstance(Activity activity, Fragment fragment, int requestCode, ArrayList<Theme> themeList, String selectTheme) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_THEME_LIST, themeList);
        bundle.putString(KEY_SELECT_THEME, selectTheme);
        if (fragment == null) {
            ActivityUtils.startActivityForResult(bundle, activity, StreamThemeSelectActivity.class, requestCode);
        } else {
            ActivityUtils.startActivityForResult(bundle, fragment, StreamThemeSelectActivity.class, requestCode);
        }
    }

    @Override
    protected View getContentView() {
        binding = ActivityStreamThemeSelectBinding.inflate(getLayoutInflater());
        return binding.getRoot();

    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    /*******************************  点击 **********************/
    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        //返回
        if (v.getId() == R.id.title_back_tv) {
            ActivityUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv);

        // Reads the theme list and current choice written by newInstance; both go to the adapter
        // together.
        if (savedInstanceState != null) {
            mThemeList = (ArrayList<Theme>) savedInstanceState.getSerializable(KEY_THEME_LIST);
            mSelectTheme = savedInstanceState.getString(KEY_SELECT_THEME);
        }
        StreamThemeAdapter adapter = new StreamThemeAdapter(mThemeList, mSelectTheme);
        binding.rvTheme.setAdapter(adapter);
        // Choosing a theme returns it at once and closes the screen; there is no separate confirm
        // step.
        adapter.setOnThemeSelectListener(theme -> {
            Intent intent = new Intent();
            intent.putExtra(KEY_THEME, theme);
            setResult(Activity.RESULT_OK, intent);

            finish();
        });
    }

    @Override
    protected void initData() {

    }
}
