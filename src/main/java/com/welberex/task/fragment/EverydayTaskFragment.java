/*
 * Shows the daily task list in a two-column grid and lets the user act on each task. The view
 * model loads the list at start and again whenever an EverydayEvent arrives, and its LiveData
 * results fill the adapter. Taps arrive through DoTaskListener. A status 1 task sends a finish
 * request, and its result shows a reward popup and reloads the list. A status 2 task navigates
 * elsewhere based on its id. The taskId field carries the tapped id from the tap to the moment the
 * finish result comes back.
 */
package com.welberex.task.fragment;

import android.Manifest.permission;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welberex.base.base.BaseFragment;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.ShortVideoPopup;
import com.welberex.common.basepopup.ShowStatePopup;
import com.welberex.common.event.EverydayEvent;
import com.welberex.common.event.VideoProgressEvent;
import com.welberex.common.permission.RxPermissions;
import com.welberex.task.R;
import com.welberex.task.adapter.EverydayTaskAdapter;
import com.welberex.task.bean.TasksCenterBean;
import com.welberex.task.databinding.FragmentEverydayTaskBinding;
import com.welberex.task.popup.SignInSucessPopup;
import com.welberex.task.viewmodel.EverydayTaskViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EverydayTaskFragment extends BaseFragment<FragmentEverydayTaskBinding, EverydayTaskViewModel> implements EverydayTaskAdapter.DoTaskListener {
    private EverydayTaskAdapter adapter;
    /**
     * Id of the last task sent for finishing. The finish-result observer reads it, so it must be
     * set before postTaskFinish is called.
     */
    private String taskId;

    public static EverydayTaskFragment newInstance() {
        EverydayTaskFragment fragment = new EverydayTaskFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean userEventBus() {
        return true;
    }

    @Subscribe
    public void onSetDataEventBus(EverydayEvent event) {
        mViewModel.getIndexData("index", MMKVHelper.getUid());
    }

    @Override
    protected View getContentView() {
        binding = FragmentEverydayTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected EverydayTaskViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(EverydayTaskViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


        adapter = new EverydayTaskAdapter();
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rv.setAdapter(adapter);
        // Registers this fragment as the tap callback, so adapter taps end up in DoTaskListener
        // below.
        adapter.OnGoFinishListener(this);

        viewModelBack();
    }

    private void viewModelBack() {
        // Bound to the view lifecycle, so this observer goes away with the view. Only status 1
        // responses replace the list; other responses leave the rows as they are.
        mViewModel.getTaskList().observe(getViewLifecycleOwner(), dataBeans -> {
            if (dataBeans.getStatus() == 1) {
                adapter.setList(dataBeans.getData().getTask_list());
            }
        });

        // Handles the finish request's result. On status 1 it posts VideoProgressEvent for task
        // "22", then shows the reward amount in a centered popup that an outside tap cannot close.
        // It then reloads the list so the task's new state appears. Any other status shows the
        // failure popup instead.
        mViewModel.getEverydayTask().observe(this, everydayTaskBean -> {
            if (everydayTaskBean.getStatus() == 1) {
                if (TextUtils.equals("22",taskId)){
                    EventBus.getDefault().post(new VideoProgressEvent());
                }

                SignInSucessPopup signInSuccessPopup = new SignInSucessPopup(getActivity());
                signInSuccessPopup.setContent(everydayTaskBean.getData().getPrice());
                signInSuccessPopup.setAnimationScale()
                        .setPopupGravity(Gravity.CENTER)
                        .setOutSideDismiss(false)
                        .showPopupWindow();

                mViewModel.getIndexData("index", MMKVHelper.getUid());
            } else {
                new ShowStatePopup(this)
                        .setStateImageViewResId(R.drawable.toast_task_fail)
                        .setStateText("领取失败")
                        .build()
                        .showPopupWindow();
            }
        });
    }

    @Override
    protected void initData() {
        // First load of the task list for the user id stored in MMKVHelper.
        mViewModel.getIndexData("index", MMKVHelper.getUid());
    }

    @Override
    public void DoTaskListener(TasksCenterBean.DataBean.TaskListBean item) {
        // A status 1 tap remembers the id and asks the server to finish the task. A status 2 tap
        // navigates by id. Any other status does nothing.
        if (item.getStatus() == 1) {
            taskId = item.getId();
            mViewModel.postTaskFinish("get_starfish", MMKVHelper.getUid(), item.getId());
        } else if (item.getStatus() == 2) {
            // The id string is parsed as an int, and a non-numeric id throws
            // NumberFormatException. Several ids share one destination, and ids not listed fall to
            // default and do nothing.
            switch (Integer.parseInt(item.getId())) {
                case 4:
                case 3:
                case 9:
                case 11:
                case 21:
                    ARouterUtils.startMainActivity(1, 1);
                    break;
                case 7:
                    ARouter.getInstance().build("/me/Personal_Info").navigation();
                    break;
                case 20:
                    ARouterUtils.startMainActivity(1, 2);
                    break;
                case 22:
                    ARouterUtils.startMainActivity(1, 2);
                    break;
                case 23:
                    // Requests four permissions together. The subscriber gets one boolean, which
                    // is true only if every permission was granted. Only then does the short-video
                    // popup open, so a denial ends silently.
                    new RxPermissions(this).request(permission.RECORD_AUDIO, permission.CAMERA, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // all requested permissions granted
                                    shortVideoPopup();
                                }
                            }).isDisposed();
                    break;
                default:

                    break;
            }
        }
    }

    private void shortVideoPopup() {
        // Slides the popup in from the bottom of the screen.
        new ShortVideoPopup(getActivity())
                .setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Subscribe
    public void onVideoProgressEventBus(VideoProgressEvent event) {
    }
}
