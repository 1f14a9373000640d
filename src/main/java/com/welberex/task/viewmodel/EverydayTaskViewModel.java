/*
 * Serves a task list screen. getIndexData loads the list, and postTaskFinish reports one task by
 * id. Each publishes its bean to its own LiveData, read via getTaskList and getEverydayTask. Both
 * requests send a device_type instead of a member id, run on the IO scheduler and deliver on the
 * main thread. Reporting a finished task does not reload the list, so the caller must call
 * getIndexData again to refresh it.
 */
package com.welberex.task.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.network.RetrofitFactory;
import com.welberex.task.api.Api;
import com.welberex.task.bean.TaskFinishBean;
import com.welberex.task.bean.TasksCenterBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EverydayTaskViewModel extends BaseViewModel {
    private final MutableLiveData<TasksCenterBean> taskListResponse = new MutableLiveData<>();
    private final MutableLiveData<TaskFinishBean> everydayTaskResponse = new MutableLiveData<>();
    public EverydayTaskViewModel(@NonNull Application application) {
        super(application);
    }
    public MutableLiveData<TasksCenterBean> getTaskList() {
        return taskListResponse;
    }
    public MutableLiveData<TaskFinishBean> getEverydayTask() {
        return everydayTaskResponse;
    }
    /**
     * Despite the get prefix, this returns nothing. The response arrives later in
     * taskListResponse, for success and failure alike.
     */
    public void getIndexData(String act, String device_type){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .getIndex("type_device_key",act,device_type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TasksCenterBean>() {
                    @Override
                    public void onSucceed(TasksCenterBean result) {
                        taskListResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TasksCenterBean result, int code, String message) {
                        taskListResponse.setValue(result);
                    }
                });
    }

    /**
     * taskId is forwarded unchanged, with no local check, after act and device_type.
     */
    public void postTaskFinish(String act, String device_type, String taskId){
        RetrofitFactory.getInstance()
                .create(Api.class)
                .postTaskFinish("type_device_key",act,device_type,taskId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TaskFinishBean>() {
                    @Override
                    public void onSucceed(TaskFinishBean result) {
                        everydayTaskResponse.setValue(result);
                    }
                    @Override
                    public void onFail(TaskFinishBean result, int code, String message) {
                        // A failed report still sets everydayTaskResponse, so the observer must
                        // read the bean to know whether the task was recorded.
                        everydayTaskResponse.setValue(result);
                    }
                });
    }
}
