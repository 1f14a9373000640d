/*
 * Reads the reminder settings into reminderResponse and sends changes through one shared helper,
 * set, which writes each reply to the LiveData of the setter used. All requests run on the io
 * scheduler and reach their LiveData on the main thread, and only successful replies are written.
 */
package com.welberex.my.viewmodel.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.welberex.base.base.BaseObserver;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.my.api.Api;
import com.welberex.my.bean.message.ReminderBean;
import com.welberex.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The three message reminders (anchor lives, new fans, interactions): reminder reads them, the setters turn one on
 * ("1") or off ("0"). A setter's reply is only a signal to read them again.
 */
public class RemindViewModel extends BaseViewModel {

    private final MutableLiveData<ReminderBean> reminderResponse = new MutableLiveData<>();
    /**
     * One LiveData per setter, so an observer can tell which setter's reply came back.
     */
    private final MutableLiveData<String> reminderAnchorResponse = new MutableLiveData<>();
    private final MutableLiveData<String> reminderFansResponse = new MutableLiveData<>();
    private final MutableLiveData<String> reminderInteractResponse = new MutableLiveData<>();

    public RemindViewModel(@NonNull Application application) {
        super(application);
    }

    public void reminder(String act, String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .reminder("type_user_key", act, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReminderBean>() {
                    // A failed read leaves reminderResponse at its last value.
                    @Override
                    public void onSucceed(ReminderBean result) {
                        reminderResponse.setValue(result);
                    }
                });
    }

    /**
     * All three setters send the same setReminder request with the caller's act, so act, not the
     * setter chosen, decides which reminder changes; the setter only picks the reply's LiveData.
     */
    public void setReminderAnchor(String act, String member_id, String status) {
        set(act, member_id, status, reminderAnchorResponse);
    }

    public void setReminderFans(String act, String member_id, String status) {
        set(act, member_id, status, reminderFansResponse);
    }

    public void setReminderInteract(String act, String member_id, String status) {
        set(act, member_id, status, reminderInteractResponse);
    }

    /**
     * Static, so it touches no field but target; a failed request sets nothing, and observers
     * waiting for that reply are never called.
     */
    private static void set(String act, String member_id, String status, MutableLiveData<String> target) {
        Observable<String> request = RetrofitFactory.getInstance().create(Api.class)
                .setReminder("type_user_key", act, member_id, status);
        request.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        target.setValue(result);
                    }
                });
    }

    /**
     * Same MutableLiveData instance on every call; a late observer gets the last reply when it
     * becomes active.
     */
    public MutableLiveData<ReminderBean> getReminderResponse() {
        return reminderResponse;
    }

    public MutableLiveData<String> getReminderAnchorResponse() {
        return reminderAnchorResponse;
    }

    public MutableLiveData<String> getReminderFansResponse() {
        return reminderFansResponse;
    }

    public MutableLiveData<String> getReminderInteractResponse() {
        return reminderInteractResponse;
    }
}
