/*
 * Base view model keeping the application context rather than an activity, plus observable holders
 * for an error message and an integer code; reloadData does nothing unless a subclass overrides
 * it.
 */
package com.welberex.base.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    protected Context mContext;

    public final MutableLiveData<String> mErrorData = new MutableLiveData<>();
    public final MutableLiveData<Integer> mHandlerCode = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
        mContext = application.getApplicationContext();
    }

    public void reloadData() {
    }
}
