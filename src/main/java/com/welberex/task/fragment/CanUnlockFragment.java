/*
 * Lists contracts that can be unlocked in a two-column grid and lets the user view a contract's
 * rules or confirm unlocking it. initData requests contract_list for the stored uid, and the first
 * observer fills the adapter or toasts the server message. Tapping unlock opens a confirmation
 * popup whose sure action shows the loading popup and sends contract_unlocking with the item's id.
 * The second observer dismisses that popup. On success it reloads the list behind a new loading
 * popup and asks a hosting ContractCenterActivity to refresh.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.LoadingPopup;
import com.welberex.task.R;
import com.welberex.task.activity.ContractCenterActivity;
import com.welberex.task.adapter.CanUnlockAdapter;
import com.welberex.task.bean.ContractListBean;
import com.welberex.task.databinding.FragmentCanUnlockBinding;
import com.welberex.task.popup.ContractRulePopup;
import com.welberex.task.popup.UnlockContractPopup;
import com.welberex.task.viewmodel.CanUnlockViewModel;

import java.util.List;

public class CanUnlockFragment extends BaseFragment<FragmentCanUnlockBinding, CanUnlockViewModel> implements CanUnlockAdapter.CanUnlockListener {

    public static CanUnlockFragment newInstance(){
        CanUnlockFragment fragment = new CanUnlockFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentCanUnlockBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private CanUnlockAdapter adapter;

    private LoadingPopup loadingPopup;

    @Override
    protected CanUnlockViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(CanUnlockViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new CanUnlockAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_unlock_bg, binding.rv, false);
        TextView messageTv = view.findViewById(R.id.message_tv);
        // The shared empty layout is reused with this screen's own message text.
        messageTv.setText("您当前没有可解锁合约～");
        adapter.setEmptyView(view);
        binding.rv.setAdapter(adapter);
        adapter.OnCanUnlockListener(this);
        viewModelBack();
    }

    private void viewModelBack(){
        mViewModel.getContractList().observe(this, data -> {
            // The null check covers the first load, which initData starts without creating a
            // loading popup.
            if (loadingPopup != null) {
                loadingPopup.delayDismiss();
            }
            if (data.getStatus() == 1){
                adapter.setList(data.getData().getList());
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        });

        mViewModel.getContractUnlocking().observe(this, data -> {
            // Expects the popup created by the sure action in unlockContractPopup.
            loadingPopup.delayDismiss();
            if (data.getStatus() == 1){
                // On success a fresh popup covers the list reload and the list observer dismisses
                // it; the server message is toasted on success and failure alike.
                loadingPopup();
                mViewModel.contractList("contract_list",MMKVHelper.getUid());
                setRefresh();
            }

            ToastUtils.showShort(data.getMsg());
        });
    }

    @Override
    protected void initData() {
        mViewModel.contractList("contract_list", MMKVHelper.getUid());
    }

    private void setRefresh(){
        // The refresh only reaches the host when it is a ContractCenterActivity; a detached
        // fragment or any other host is skipped silently.
        if (getActivity() != null){
            if (getActivity() instanceof ContractCenterActivity){
                ContractCenterActivity centerActivity = (ContractCenterActivity)getActivity();
                centerActivity.refreshData();
            }
        }
    }

    private void loadingPopup(){
        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.build();
        loadingPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }

    @Override
    public void CanUnlockListener(ContractListBean.DataBean.ListBean item) {
        unlockContractPopup(item.getContract_price(), item.getId());
    }

    @Override
    public void LookRuleListener(ContractListBean.DataBean.ListBean item) {
        rulePopup(item.getRule());
    }

    /**
     * Joins the rule lines with newlines; an empty list yields an empty message, and empty entries
     * before the first non-empty one are dropped because the separator waits for non-empty text.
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

    /**
     * Every occurrence of the fixed word is stripped from the price text before display, e.g. that
     * word followed by 10 shows just 10; text without the word is shown as is.
     */
    private void unlockContractPopup(String price,String id){
        String priceStr = "";
        if (price.contains("消耗")) {
            priceStr = price.replace("消耗", "");
        }else {
            priceStr = price;
        }
        UnlockContractPopup unlockContractPopup = new UnlockContractPopup(getActivity());
        unlockContractPopup.setMessage(priceStr)
                .setOnOnSureClickListener(() -> {
                    loadingPopup();
                    mViewModel.contractUnlocking("contract_unlocking", MMKVHelper.getUid(), id);
                    unlockContractPopup.delayDismiss();
                });
        unlockContractPopup.build();
        unlockContractPopup.setAnimationScale()
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
    }
}
