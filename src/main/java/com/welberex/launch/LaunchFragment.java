/*
 * Shows a single text view and asks the view model to reload its data each time that text is
 * tapped. initView reads both binding and mViewModel, so getContentView and getViewModel must have
 * filled them before it runs.
 */
package com.welberex.launch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welberex.base.base.BaseFragment;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.launch.databinding.FragmentLaunchBinding;

public class LaunchFragment extends BaseFragment<FragmentLaunchBinding, BaseViewModel> {
    @Override
    protected View getContentView() {
        // No parent is passed, so the returned root is detached and the caller adds it to the
        // hierarchy.
        binding = FragmentLaunchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The provider scopes the view model to this fragment and returns the same instance across
        // configuration changes.
        return new ViewModelProvider(this, obtainViewModelFactory()).get(BaseViewModel.class);
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        binding.tvText.setOnClickListener(v -> {
            mViewModel.reloadData();
        });
    }

    @Override
    protected void initData() {

    }
}
