/*
 * Shows a single-choice list of education entries. The caller passes the list with setListData,
 * then calls build, which finds the entry currently marked as checked and creates the adapter with
 * it; only then can the popup be shown and confirmed. Item taps only move the adapter's selection.
 * Confirm either just dismisses, when the choice is unchanged, or saves the chosen entry's id to
 * the server and reports its name to the listener before dismissing.
 */
package com.welberex.my.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.my.R;
import com.welberex.my.adapter.EducationAdapter;
import com.welberex.my.api.Api;
import com.welberex.my.bean.ChangeHeadBean;
import com.welberex.my.bean.EducationBean;
import com.welberex.my.databinding.PopupPersonalInfoEducationBinding;
import com.welberex.network.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PersonalInfoEducationPopup extends BasePopup<PopupPersonalInfoEducationBinding> {

    private List<EducationBean.DataBean.EducationListBean> list;
    private EducationAdapter mAdapter;
    /**
     * -1 means no entry was checked when build ran. Otherwise it holds the index of the checked
     * entry.
     */
    private int mLastPosition = -1;
    private ItemPersonalInfoListener itemPersonalInfoListener;

    public PersonalInfoEducationPopup(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_personal_info_education;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding.tvCancel.setOnClickListener(v -> delayDismiss());
        binding.tvSure.setOnClickListener(v -> {

            // The adapter's selected position serves both as the list index and as the value
            // compared with the starting selection. When the two are equal, including both being
            // -1, no request is sent.
            int id = mAdapter.getSelectPosition();
            if (id == mLastPosition) {
                delayDismiss();
            }else {
                RetrofitFactory.getInstance()
                        .create(Api.class)
                        .saveEducation("type_user_key", "save_education", MMKVHelper.getUid(),list.get(id).getId())
                        .subscribeOn(Schedulers.io())// 请求在新的线程中执行
                        .unsubscribeOn(Schedulers.io())// 取消订阅时所做的操作在新的线程中执行
                        .observeOn(AndroidSchedulers.mainThread())// 回调在主线程中执行
                        .subscribe(new BaseObserver<ChangeHeadBean>() {
                            @Override
                            public void onSucceed(ChangeHeadBean result) {
                                // On success the name, not the id, goes to the listener, so the
                                // caller can show it directly. The popup then closes.
                                ToastUtils.showShort(result.getMsg());
                                if (itemPersonalInfoListener != null) {
                                    itemPersonalInfoListener.onItemPersonalInfo(list.get(id).getName());
                                }
                                delayDismiss();
                            }

                            @Override
                            public void onFail(ChangeHeadBean result, int status, String msg) {
                                // A failed save only shows the message. The popup stays open with
                                // the current selection, so confirm can be tapped again.
                                ToastUtils.showShort(msg);
                            }
                        });
            }
        });
    }

    public PersonalInfoEducationPopup setListData(List<EducationBean.DataBean.EducationListBean> list) {
        this.list = list;
        return this;
    }

    public PersonalInfoEducationPopup build() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Keeps the last checked index. For example, a list of four with isCheck true at indices 1
        // and 3 gives mLastPosition 3.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                mLastPosition = i;
            }
        }
        // The starting index goes to the adapter, so the list opens with the current choice shown
        // as selected.
        mAdapter = new EducationAdapter(list, mLastPosition);
        binding.mRecyclerView.setAdapter(mAdapter);
        // Removing the animator makes selection changes redraw without the default item-change
        // animation.
        binding.mRecyclerView.setItemAnimator(null);
        // A tap only moves the selection inside the adapter. Nothing is saved until confirm.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> mAdapter.setSelectPosition(position)));
        return this;
    }

    public PersonalInfoEducationPopup setOnPersonalInfoListener(ItemPersonalInfoListener itemPersonalInfoListener) {
        this.itemPersonalInfoListener = itemPersonalInfoListener;
        return this;
    }

    public interface ItemPersonalInfoListener {
        void onItemPersonalInfo(String educational);
    }

}
