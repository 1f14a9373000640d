/*
 * Shows the user's invitation card and, on request, a set of posters, both built from one QR-code
 * list request sent with the stored user id. The type flag is set before each request and tells
 * the single observer which branch to take. In card mode the observer fills in the gift text and
 * the first QR image. In poster mode it builds the poster items and opens the dialog.
 */
package com.welberex.task.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.task.R;
import com.welberex.task.bean.CreatePostersBean;
import com.welberex.task.databinding.ActivityMyCardBinding;
import com.welberex.task.dialog.CreatePostersDialog;
import com.welberex.task.viewmodel.MyCardViewModel;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：  我的名片
 */
public class MyCardActivity extends BaseActivity<ActivityMyCardBinding, MyCardViewModel> {

    /**
     * Read by the observer to choose card or poster handling; nothing sets it back to true, so
     * after the poster tap every later result is handled as posters.
     */
    private boolean type = true;// true表示名片，false表示海报

    /**
     * Rebuilt from scratch on each poster response.
     */
    private List<CreatePostersBean> info = new ArrayList<>();
    private CreatePostersDialog createPostersDialog;

    @Override
    protected View getContentView() {
        binding = ActivityMyCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected MyCardViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(MyCardViewModel.class);
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.title_back_tv) {// 返回键
            finish();
        } else if (id == R.id.poster_tv) {// 海报
            // The flag is switched before the request, because the shared observer reads it when
            // the result arrives.
            type = false;
            mViewModel.getQrcodeList("getQrcodeList", MMKVHelper.getUid());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);
        addDebouncingViews(binding.titleBackTv, binding.posterTv);
        // Initial request, made while type is still true, so its result fills the card.
        mViewModel.getQrcodeList("getQrcodeList", MMKVHelper.getUid());

        // One dialog instance is created here and reused for every poster response.
        createPostersDialog = new CreatePostersDialog(this);
        viewModelBack();
    }

    private void viewModelBack() {
        mViewModel.getQrcodeListList().observe(this, getQrcodeListBean -> {
            // Responses with any other status are ignored, with no message shown.
            if (getQrcodeListBean.getStatus() == 1) {
                if (type){
                    binding.yuanbaoTv.setText("快来领取"+getQrcodeListBean.getData().getNew_people_gift()+"元宝");
                    // Only the first QR code is shown; when the list is empty no image is loaded.
                    if (getQrcodeListBean.getData().getList().size() > 0){
                        Glide.with(this)
                                .load(getQrcodeListBean.getData().getList().get(0).getQrcode())
                                .placeholder(R.drawable.default_img80)//图片加载出来前，显示的图片
                                .error(R.drawable.default_img80 )//图片加载失败后，显示的图片
                                .into(binding.qrcodeIv);
                    }
                }else {
                    info.clear();
                    // One poster per list entry, pairing that entry's picture and QR code with the
                    // nickname, avatar and phone taken once from the response.
                    for (int i = 0; i < getQrcodeListBean.getData().getList().size(); i++){
                        info.add(new CreatePostersBean(getQrcodeListBean.getData().getList().get(i).getPic(),
                                getQrcodeListBean.getData().getList().get(i).getQrcode(),getQrcodeListBean.getData().getNick_name(),
                                getQrcodeListBean.getData().getHead_image(),getQrcodeListBean.getData().getPhone()));
                    }
                    // The dialog is shown first, then refreshData passes it the poster items and
                    // the response's ciphertext.
                    createPostersDialog.show();
                    createPostersDialog.refreshData(info,getQrcodeListBean.getData().getCiphertext());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
