/*
 * Shows the device's media in a list and collects the user's picks. Subclasses override hooks to
 * change the title, the toast text, multiple selection, the per-item check and the query. The list
 * layout asks canPick before taking an item and reports every change to the picked list, which is
 * stored and shown in the pick bar. Next passes a copy of that list to the listener. The query and
 * the hooks run inside this constructor, so in a subclass they are called before any of its own
 * fields are set.
 */
package com.tencent.qcloud.ugckit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.qcloud.ugckit.databinding.UgckitPickerLayoutBinding;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.tencent.qcloud.ugckit.module.picker.view.PickerListLayout;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.welberex.common.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the device's videos (newest first), no larger than the upload limit (max_m MB). Next hands the
 * pick to the listener; with nothing picked it only says so.
 */
public class UGCKitVideoPicker extends LinearLayout {
    private final UgckitPickerLayoutBinding binding;
    /**
     * Holds the very list object the list layout last reported; Next copies it before handing it
     * out.
     */
    private List<TCVideoFileInfo> picked = new ArrayList<>();
    private OnPickerListener listener;

    public interface OnPickerListener {
        void onPickedList(ArrayList<TCVideoFileInfo> list);

        void onPickCanceled();
    }

    public UGCKitVideoPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = UgckitPickerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleBarLayout.setTitle(title());
        binding.titleBarLayout.setOnBackClickListener(v -> {
            if (listener != null) listener.onPickCanceled();
        });
        binding.chooseListLayout.setOnPickListener(new PickerListLayout.OnPickListener() {
            @Override
            public boolean canPick(TCVideoFileInfo item) {
                return UGCKitVideoPicker.this.canPick(item);
            }

            @Override
            public void onPickedChanged(List<TCVideoFileInfo> list) {
                picked = list;
                binding.choosePickLayout.setPicked(list);
            }
        });
        binding.choosePickLayout.setOnNextClickListener(v -> {
            if (picked.isEmpty()) {
                ToastUtil.toastShortMessage(emptyHint());
            } else if (listener != null) {
                // A copy is handed out so the listener can keep or change it without touching the
                // list this screen holds.
                listener.onPickedList(new ArrayList<>(picked));
            }
        });
        binding.chooseListLayout.setItems(query(), multiple());
    }

    public void setOnPickerListener(OnPickerListener listener) {
        this.listener = listener;
    }

    protected String title() {
        return "选择视频";
    }

    protected String emptyHint() {
        return "请选择视频";
    }

    protected boolean multiple() {
        return false;
    }

    protected boolean canPick(TCVideoFileInfo item) {
        // The limit is in MB; with 50 it allows 50 × 1024 × 1024 = 52,428,800 bytes. The long
        // multiply keeps a large limit from overflowing int. A file that doesn't exist has length
        // 0 and passes.
        int maxMb = SharedPreferencesUtils.getMaxm();
        if (new File(item.filePath).length() > maxMb * 1024L * 1024L) {
            ToastUtil.toastShortMessage("视频不能超过" + maxMb + "M");
            return false;
        }
        return true;
    }

    protected List<TCVideoFileInfo> query() {
        return query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION);
    }

    /** The media of the store's table that still exist as files, newest first; durationColumn may be null. */
    protected List<TCVideoFileInfo> query(Uri table, String durationColumn) {
        List<TCVideoFileInfo> list = new ArrayList<>();
        // Only the path column is requested, plus the duration column when one is given, so index
        // 0 is always the path and index 1 the duration.
        String[] columns = durationColumn == null ? new String[]{MediaStore.MediaColumns.DATA}
                : new String[]{MediaStore.MediaColumns.DATA, durationColumn};
        try (Cursor cursor = getContext().getContentResolver().query(table, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor gives an empty list. Try-with-resources closes the cursor and skips
            // the close when the cursor is null.
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose file is gone or is a directory are skipped. The date-added DESC sort
                // order puts the newest first.
                if (path != null && new File(path).isFile()) {
                    list.add(new TCVideoFileInfo(path, durationColumn == null ? 0 : cursor.getLong(1)));
                }
            }
        }
        return list;
    }
}
