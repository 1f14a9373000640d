/*
 * Lists the user's unlocked contracts in a two-column grid and shows a contract's rules in a popup
 * when an item is tapped. initView sets up the adapter with an empty-state view and registers the
 * observer. initData then shows the loading popup and requests contract_list_unlocked for the
 * stored uid. The observer dismisses that popup and fills the adapter, or toasts the server
 * message on failure.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.task.R;
import com.welberex.task.adapter.AlreadyUnlockAdapter;
import com.welberex.task.bean.ContractListUnlockedBean;
import com.welberex.task.databinding.FragmentAlreadyUnlockBinding;
import com.welberex.task.popup.ContractRulePopup;
import com.welberex.task.viewmodel.AlreadyUnlockViewModel;

import java.util.List;

public class AlreadyUnlockFragment extends BaseFragment<FragmentAlreadyUnlockBinding, AlreadyUnlockViewModel> implements AlreadyUnlockAdapter.AlreadyUnlockListener {

    public static AlreadyUnlockFragment newInstance(){
        AlreadyUnlockFragment fragment = new AlreadyUnlockFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentAlreadyUnlockBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private LoadingPopup loadingPopup;
    private AlreadyUnlockAdapter adapter;

    @Override
    protected AlreadyUnlockViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(AlreadyUnlockViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new AlreadyUnlockAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Inflated against the RecyclerView without attaching it, so the adapter can show this
        // layout when the list is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_unlock_bg, binding.rv, false);
        adapter.setEmptyView(view);
        binding.rv.setAdapter(adapter);
        adapter.OnAlreadyUnlockListener(this);
        viewModelBack();
    }

    private void viewModelBack(){
        mViewModel.getContractListUnlocked().observe(this, data -> {
            // Relies on initData having created the popup before this response is handled.
            loadingPopup.delayDismiss();
            if (data.getStatus() == 1){
                // The grid takes the list inside the response's data object; an empty list brings
                // up the empty view.
                adapter.setList(data.getData().getList());
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        loadingPopup();
        mViewModel.contractListUnlocked("contract_list_unlocked",MMKVHelper.getUid());
    }

    @Override
    public void alreadyUnlockListener(ContractListUnlockedBean.DataBean.ListBean item) {
        rulePopup(item.getRule());
    }

    /**
     * Joins the rule lines with newlines, e.g. a, b, c becomes three lines; an empty list yields
     * an empty message. The separator is added only once ruleStr is non-empty, so empty entries
     * before the first non-empty one are dropped: an empty string then b gives just b.
     */
    private void rulePopup(List<String> list){
        String ruleStr = "";
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(ruleStr)){
                ruleStr = list.get(i);
            }else {
                ruleStr = ruleStr + "\n" + list.get(i);
            }
        }
        ContractRulePopup rulePopup = new ContractRulePopup(getActivity());
        rulePopup.setMessageRule(ruleStr).build();
        rulePopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    private void loadingPopup(){
        // An earlier popup still showing is dismissed first, so repeated loads do not stack
        // spinners.
        if (loadingPopup != null) {
            loadingPopup.delayDismiss();
        }
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
