/*
 * Binds a LinearLayout root to eleven views: three ImageViews, a RecordButton, a LinearLayout and
 * a RelativeLayout panel, a plain View, a RecordModeView, a TextView, a RecordProgressView and a
 * RecordSpeedLayout. Both inflate overloads inflate the layout resource and delegate to bind,
 * which looks up all eleven ids in a fixed order. The holder is built only when every lookup
 * succeeds. Otherwise bind throws a NullPointerException whose message is the resource name of the
 * first id not found, so no field of an instance is null.
 */
package com.tencent.qcloud.ugckit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.R;
import com.tencent.qcloud.ugckit.module.record.RecordButton;
import com.tencent.qcloud.ugckit.module.record.RecordModeView;
import com.tencent.qcloud.ugckit.module.record.RecordProgressView;
import com.tencent.qcloud.ugckit.module.record.RecordSpeedLayout;

public final class UgckitRecordBottomLayoutBinding implements ViewBinding {

    /**
     * The root given to bind; it must be a LinearLayout for the final cast in bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeleteLastPart;

    @NonNull
    public final ImageView ivSwitchCamera;

    @NonNull
    public final ImageView ivTorch;

    @NonNull
    public final RecordButton recordButton;

    @NonNull
    public final LinearLayout recordLeftPanel;

    /**
     * Declared as plain View, so any view class with this id is accepted and no implicit cast can
     * fail for it.
     */
    @NonNull
    public final View recordModeDot;

    @NonNull
    public final RecordModeView recordModeView;

    @NonNull
    public final TextView recordProgressTime;

    @NonNull
    public final RecordProgressView recordProgressView;

    @NonNull
    public final RelativeLayout recordRightPanel;

    @NonNull
    public final RecordSpeedLayout recordSpeedLayout;

    /**
     * Private, reached only from bind with eleven non-null views in declaration order.
     */
    private UgckitRecordBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDeleteLastPart, @NonNull ImageView ivSwitchCamera,
            @NonNull ImageView ivTorch, @NonNull RecordButton recordButton,
            @NonNull LinearLayout recordLeftPanel, @NonNull View recordModeDot,
            @NonNull RecordModeView recordModeView, @NonNull TextView recordProgressTime,
            @NonNull RecordProgressView recordProgressView, @NonNull RelativeLayout recordRightPanel,
            @NonNull RecordSpeedLayout recordSpeedLayout) {
        this.rootView = rootView;
        this.ivDeleteLastPart = ivDeleteLastPart;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivTorch = ivTorch;
        this.recordButton = recordButton;
        this.recordLeftPanel = recordLeftPanel;
        this.recordModeDot = recordModeDot;
        this.recordModeView = recordModeView;
        this.recordProgressTime = recordProgressTime;
        this.recordProgressView = recordProgressView;
        this.recordRightPanel = recordRightPanel;
        this.recordSpeedLayout = recordSpeedLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UgckitRecordBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UgckitRecordBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; false makes it return the inflated
        // root, which bind needs, not parent. When attachToParent is true, parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.ugckit_record_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UgckitRecordBottomLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        missingId:
        {
            // findViewById matches rootView itself or any descendant; the first id here to return
            // null ends the block, so with iv_torch and record_button both absent the message
            // names iv_torch.
            id = R.id.iv_delete_last_part;
            ImageView ivDeleteLastPart = rootView.findViewById(id);
            if (ivDeleteLastPart == null) {
                break missingId;
            }

            id = R.id.iv_switch_camera;
            ImageView ivSwitchCamera = rootView.findViewById(id);
            if (ivSwitchCamera == null) {
                break missingId;
            }

            id = R.id.iv_torch;
            ImageView ivTorch = rootView.findViewById(id);
            if (ivTorch == null) {
                break missingId;
            }

            id = R.id.record_button;
            // Assigning to a custom view type casts implicitly, so a view with this id of another
            // class throws ClassCastException instead of the NullPointerException below.
            RecordButton recordButton = rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.record_left_panel;
            LinearLayout recordLeftPanel = rootView.findViewById(id);
            if (recordLeftPanel == null) {
                break missingId;
            }

            id = R.id.record_mode_dot;
            View recordModeDot = rootView.findViewById(id);
            if (recordModeDot == null) {
                break missingId;
            }

            id = R.id.record_mode_view;
            RecordModeView recordModeView = rootView.findViewById(id);
            if (recordModeView == null) {
                break missingId;
            }

            id = R.id.record_progress_time;
            TextView recordProgressTime = rootView.findViewById(id);
            if (recordProgressTime == null) {
                break missingId;
            }

            id = R.id.record_progress_view;
            RecordProgressView recordProgressView = rootView.findViewById(id);
            if (recordProgressView == null) {
                break missingId;
            }

            id = R.id.record_right_panel;
            // Same implicit cast: a record_right_panel view that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout recordRightPanel = rootView.findViewById(id);
            if (recordRightPanel == null) {
                break missingId;
            }

            id = R.id.record_speed_layout;
            RecordSpeedLayout recordSpeedLayout = rootView.findViewById(id);
            if (recordSpeedLayout == null) {
                break missingId;
            }

            // The checks above leave eleven non-null views; only the root cast remains able to
            // fail here.
            return new UgckitRecordBottomLayoutBinding((LinearLayout) rootView, ivDeleteLastPart,
                    ivSwitchCamera, ivTorch, recordButton, recordLeftPanel, recordModeDot,
                    recordModeView, recordProgressTime, recordProgressView, recordRightPanel,
                    recordSpeedLayout);
        }
        // id keeps the value set just before the failing lookup, since no later assignment runs
        // after the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
