/*
 * Lists the user's ended contracts in a two-column grid with its own empty-state message. initView
 * sets up the adapter and registers the observer, then initData shows the loading popup and
 * requests contract_list_end for the stored uid. The observer dismisses that popup and hands the
 * response list to the adapter, or toasts the server message when the status is not 1.
 */
package com.welberex.task.fragment;

import android.os.Bundle;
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
import com.welberex.task.adapter.EndUnlockAdapter;
import com.welberex.task.databinding.FragmentEndUnlockBinding;
import com.welberex.task.viewmodel.EndUnlockViewModel;

public class EndUnlockFragment extends BaseFragment<FragmentEndUnlockBinding, EndUnlockViewModel> {

    public static EndUnlockFragment newInstance(){
        EndUnlockFragment fragment = new EndUnlockFragment();
        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getContentView() {
        binding = FragmentEndUnlockBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private EndUnlockAdapter adapter;

    private LoadingPopup loadingPopup;

    @Override
    protected EndUnlockViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EndUnlockViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new EndUnlockAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Inflated against the RecyclerView without attaching it; the adapter shows it, with the
        // text set below, when the list is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.empty_unlock_bg, binding.rv, false);
        TextView messageTv = view.findViewById(R.id.message_tv);
        messageTv.setText("您当前没有已结束合约～");
        adapter.setEmptyView(view);
        binding.rv.setAdapter(adapter);
        // No click listener is set on this adapter, unlike the other contract lists.
        viewModelBack();
    }

    private void viewModelBack(){
        mViewModel.getCntractListEnd().observe(this, data -> {
            // Dismisses the popup that initData created for this request.
            loadingPopup.delayDismiss();
            // Status 1 means the list is usable; any other status leaves the adapter untouched and
            // shows the server message.
            if (data.getStatus() == 1){
                adapter.setList(data.getData().getList());
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        });
    }

    @Override
    protected void initData() {
        loadingPopup();
        mViewModel.contractListEnd("contract_list_end", MMKVHelper.getUid());
    }


    /**
     * Each call dismisses the previous popup and replaces the field with a fresh one, which the
     * observer dismisses.
     */
    private void loadingPopup(){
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
