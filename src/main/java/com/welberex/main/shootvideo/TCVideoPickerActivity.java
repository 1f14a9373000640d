/*
 * Shows the kit's local-video picker. Once a choice is made, it opens TCVideoCutActivity on the
 * first picked file, passing the file's path under the same extra key that the record screen uses
 * for the editor.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoPicker;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.welberex.main.databinding.ActivityVideoPickerBinding;

import java.util.ArrayList;

/**
 * Module:   TCVideoPickerActivity
 * <p>
 * Function: 选择本地视频（/main/Video_Picker），选中的视频进入裁剪
 */
public class TCVideoPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoPickerBinding binding = ActivityVideoPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoChooseLayout.setOnPickerListener(new UGCKitVideoPicker.OnPickerListener() {
            @Override
            public void onPickedList(ArrayList<TCVideoFileInfo> list) {
                Intent intent = new Intent(TCVideoPickerActivity.this, TCVideoCutActivity.class);
                // Only the first entry of the picked list is used; any further entries are
                // ignored.
                intent.putExtra("key_video_editer_path", list.get(0).filePath);
                // This activity stays open behind the cut screen; only cancelling the picker
                // finishes it.
                startActivity(intent);
            }

            @Override
            public void onPickCanceled() {
                finish();
            }
        });
    }
}
