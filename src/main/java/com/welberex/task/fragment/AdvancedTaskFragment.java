/*
 * Shows one task entry fetched from the server and, when it is tapped, checks the user's
 * verification state before opening the dial screen. initView wires the adapter and registers both
 * observers, then initData shows a loading popup and requests turntable_go_before for the stored
 * uid. The adapter's click comes back through itemClick, which shows the popup again and requests
 * is_live_face. Both observers dismiss whatever popup the shared field holds before acting on the
 * response.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.task.activity.BigsDialActivity;
import com.welberex.task.adapter.AdvancedTaskAdapter;
import com.welberex.task.bean.TurntableGoBeforeBean;
import com.welberex.task.databinding.FragmentAdvancedTaskBinding;
import com.welberex.task.viewmodel.AdvancedTaskViewModel;

import java.util.ArrayList;
import java.util.List;

public class AdvancedTaskFragment extends BaseFragment<FragmentAdvancedTaskBinding, AdvancedTaskViewModel> implements AdvancedTaskAdapter.ItemListener {

    public static AdvancedTaskFragment newInstance(){
        AdvancedTaskFragment fragment = new AdvancedTaskFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentAdvancedTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Backing list handed to the adapter; it holds at most one element, since the response
     * observer clears it before adding the single data object.
     */
    private List<TurntableGoBeforeBean.DataBean> list = new ArrayList<>();

    private AdvancedTaskAdapter adapter;

    private LoadingPopup popup;

    @Override
    protected AdvancedTaskViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AdvancedTaskViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rv.setLayoutManager(manager);
        adapter = new AdvancedTaskAdapter(list);
        binding.rv.setAdapter(adapter);
        adapter.ItemListener(this);
        viewModelBack();
    }

    private void viewModelBack(){
        // On status 1 the list is rebuilt from the response's data object and pushed to the
        // adapter; any other status only shows the server message, after the list has already been
        // cleared.
        mViewModel.getGoBefore().observe(this, data -> {
            if (popup != null){
                popup.delayDismiss();
            }
            list.clear();
            if (data.getStatus() == 1){
                list.add(data.getData());
                adapter.setList(list);
            }else {
                ToastUtils.showShort(data.getMsg());
            }

        });

        mViewModel.getIsLiveFace().observe(this, data -> {
            if (popup != null){
                popup.delayDismiss();
            }
            if (data.getStatus() == 1){
                // Any one of the three recognition fields equal to 2 is enough, e.g. face 0,
                // slider 2, number 0 opens BigsDialActivity.
                if (data.getData().getFace_recognition() == 2 || data.getData().getSlider_recognition() == 2 || data.getData().getNumber_recognition() == 2){
                    ActivityUtils.startActivity(BigsDialActivity.class);
                }else {
                    // Otherwise the toast depends on recognition_type: "1" and "2" each have their
                    // own text, and any other value, including null, falls through to the last
                    // one.
                    if (TextUtils.equals("1",data.getData().getRecognition_type())){
                        ToastUtils.showShort("您还未做人脸活体检测~");
                    }else if (TextUtils.equals("2",data.getData().getRecognition_type())){
                        ToastUtils.showShort("您还未做验证检测~");
                    }else {
                        ToastUtils.showShort("您还未做验证检测");
                    }
                }
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        loadingPopup();
        mViewModel.turntableGoBefore("turntable_go_before", MMKVHelper.getUid());
    }

    @Override
    public void itemClick() {
        loadingPopup();
        mViewModel.isLiveFace("is_live_face",MMKVHelper.getUid());
    }

    private void loadingPopup(){
        // Each call creates and shows a new popup and overwrites the field without dismissing the
        // previous one.
        popup = new LoadingPopup(getContext());
        popup.build();
        popup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
