/*
 * Two-step profession picker. One list first shows the top-level professions; after a tap, the
 * same adapter is refilled with that entry's sub-items, so the second tap picks a sub-profession.
 * Callers store the data with setListData, call build to wire up the list, and may register a save
 * listener. The confirm button sends both chosen ids to the save_job endpoint. On success it
 * passes the joined names to the listener and dismisses.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.common.utils.Utils;
import com.welberex.my.R;
import com.welberex.my.adapter.ProfessionAdapter;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.my.bean.JobListsBean;
import com.welberex.my.databinding.PopupPersonalInfoProfessionBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalInfoProfessionPopup extends BasePopup<PopupPersonalInfoProfessionBinding> {

    /**
     * Starts true and is set false after the first tap. Nothing sets it back, so every later tap
     * counts as a sub-profession pick.
     */
    private boolean mIsFirst=true;
    /**
     * Both ids stay empty until picked, and the confirm handler refuses to save while either one
     * is empty.
     */
    private String mFirstId="";
    private String mSecondId="";
    private String mFirstProfession="";
    private String mSecondProfession="";
    private ProfessionAdapter mAdapter;
    private List<JobListsBean.DataBean.JobListBean> list;


    public PersonalInfoProfessionPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_personal_info_profession;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.tvCancel.setOnClickListener(view -> delayDismiss());
        binding.tvSure.setOnClickListener(view -> {
            // Both levels must be picked. With only a top-level choice, mSecondId is still empty,
            // so the user gets a prompt instead of a request.
            if(TextUtils.isEmpty(mFirstId)||TextUtils.isEmpty(mSecondId)){
                ToastUtils.showShort("请选择您的职业");
            }else{
                // The request runs on the io scheduler and its result arrives on the main thread,
                // so the callbacks can show toasts, update views and dismiss.
                RetrofitFactory.getInstance().create(Api.class)
                        .saveJob("type_user_key","save_job", MMKVHelper.getUid(),mFirstId,mSecondId)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ChangeHeadBean>() {
                            @Override
                            public void onSucceed(ChangeHeadBean result) {
                                ToastUtils.showShort(result.getMsg());
                                // Joins the two names with a hyphen; for example, "Design" and
                                // "UI" give "Design-UI", which is the string the listener
                                // receives.
                                String s=mFirstProfession+"-"+mSecondProfession;
                                if (itemSaveJobListener != null) itemSaveJobListener.onSaveJob(s);
                                delayDismiss();
                            }

                            // On failure the popup stays open and shows the error message, so the
                            // user can press confirm again.
                            @Override
                            public void onFail(ChangeHeadBean result, int code, String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
            }

        });
    }

    /**
     * Only stores the list. It reaches the screen when build creates the adapter, so call this
     * before build.
     */
    public PersonalInfoProfessionPopup setListData(List<JobListsBean.DataBean.JobListBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Sets up the list with the stored top-level data and marks the first tab as the active step
     * in the highlight colour. It also installs the click handler that drives both steps, and
     * returns this for chaining.
     */
    public PersonalInfoProfessionPopup build() {
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter=new ProfessionAdapter(list);
        binding.mRecyclerView.setAdapter(mAdapter);
        binding.mTvSubtitle1.setText("请选择");
        binding.mTvSubtitle1.setTextColor(Utils.getColor(R.color.color_FF4556));
        binding.mIndicator1.setVisibility(View.VISIBLE);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // after the first pick the adapter shows the sub professions, so read the clicked item from it
            JobListsBean.DataBean.JobListBean listBean=(JobListsBean.DataBean.JobListBean) adapter.getItem(position);
            // First tap: the first tab takes the chosen name in the normal colour, the second tab
            // appears as the active step, and the list switches to the chosen entry's sub-items.
            if(mIsFirst){
                binding.mTvSubtitle1.setText(listBean.getName());
                binding.mTvSubtitle1.setTextColor(Utils.getColor(R.color.color_404040));
                binding.mIndicator1.setVisibility(View.INVISIBLE);
                binding.mRlSubtitle2.setVisibility(View.VISIBLE);
                binding.mTvSubtitle2.setText("请选择");
                binding.mTvSubtitle2.setTextColor(Utils.getColor(R.color.color_FF4556));
                binding.mIndicator2.setVisibility(View.VISIBLE);
                mFirstId=listBean.getId();
                mFirstProfession=listBean.getName();
                mSecondProfession="";
                mAdapter.setList(listBean.getItem());
                mIsFirst=false;
            }else{
                binding.mTvSubtitle2.setText(listBean.getName());
                binding.mTvSubtitle2.setTextColor(Utils.getColor(R.color.color_404040));
                binding.mIndicator2.setVisibility(View.INVISIBLE);
                mSecondId=listBean.getId();
                mSecondProfession=listBean.getName();
            }
        });
        return this;
    }



    public interface ItemSaveJobListener {
        void onSaveJob(String s);
    }

    private ItemSaveJobListener itemSaveJobListener;

    /**
     * Optional. When it is unset, a successful save still shows the toast and dismisses.
     */
    public PersonalInfoProfessionPopup setOnSaveJobListener(ItemSaveJobListener listener) {
        this.itemSaveJobListener = listener;
        return this;
    }
}
