/*
 * Checks runtime permissions when the returned Observable is subscribed. If any permission is
 * missing, it asks the platform through one headless PermissionsFragment kept per FragmentManager
 * under TAG. The fragment runs one request at a time: asks that arrive while one is open wait in
 * two parallel queues and start in order as each result comes in. Each ask's subject emits a
 * single Boolean and completes.
 */
package com.welberex.common.permission;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayDeque;

/**
 * Runtime permissions as an Observable. request(...) emits true at once when every permission is
 * already granted; otherwise it asks the platform through a headless fragment and emits true
 * only if the user granted all of them.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentManager mFragmentManager;
    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
        mFragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mActivity = fragment.requireActivity();
        // The child manager makes the headless fragment belong to this fragment, so it leaves with
        // it.
        mFragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(final String... permissions) {
        // defer runs the check at each subscription, so an Observable kept and subscribed later
        // sees the grants current at that time.
        return Observable.defer(() -> {
            if (isGrantedAll(permissions)) {
                return Observable.just(true);
            }
            PermissionsFragment fragment = getFragment();
            return fragment.ask(permissions);
        });
    }

    private boolean isGrantedAll(String... permissions) {
        // Below Android M permissions are granted at install time, so every check passes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // An empty permission list counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private PermissionsFragment getFragment() {
        PermissionsFragment fragment = (PermissionsFragment) mFragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment at once, so ask can call requestPermissions right
            // away and the next findFragmentByTag finds it.
            mFragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /**
     * Viewless fragment that owns the platform permission request and hands its result back.
     */
    public static class PermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> mSubject;
        private final ArrayDeque<String[]> mPendingPermissions = new ArrayDeque<>();
        private final ArrayDeque<PublishSubject<Boolean>> mPendingSubjects = new ArrayDeque<>();

        public PermissionsFragment() {
            // Retained so that the open subject and the queues survive a configuration change and
            // the result still reaches them.
            setRetainInstance(true);
        }

        Observable<Boolean> ask(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            // mSubject is the request already on screen; a new ask waits behind it.
            if (mSubject != null) {
                mPendingPermissions.add(permissions);
                mPendingSubjects.add(subject);
                return subject;
            }
            mSubject = subject;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE || mSubject == null) {
                return;
            }
            // No results, as when the request is interrupted, count as denied. For example, CAMERA
            // granted with RECORD_AUDIO denied gives [GRANTED, DENIED] and so false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PublishSubject<Boolean> subject = mSubject;
            mSubject = null;
            // mSubject is cleared or moved to the next queued ask before emitting, so a subscriber
            // that asks again from onNext either starts a fresh request or queues behind the next
            // one.
            if (!mPendingSubjects.isEmpty()) {
                mSubject = mPendingSubjects.poll();
                requestPermissions(mPendingPermissions.poll(), REQUEST_CODE);
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
