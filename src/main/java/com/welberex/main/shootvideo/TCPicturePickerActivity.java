/*
 * First step of the picture flow. The picker view reports the chosen files, their paths are copied
 * in order into a string list, and that list goes to TCPictureJoinActivity under pic_list, the
 * extra that screen reads. A cancel finishes this screen.
 */
package com.welberex.main.shootvideo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.ugckit.UGCKitVideoPicker;
import com.tencent.qcloud.ugckit.module.picker.data.TCVideoFileInfo;
import com.welberex.main.databinding.ActivityUgcVideoListBinding;

import java.util.ArrayList;

/**
 * Module:   TCPicturePickerActivity
 * <p>
 * Function: 选择本地图片（/main/Picture_Picker），选中的图片进入图片转场合成视频
 */
public class TCPicturePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUgcVideoListBinding binding = ActivityUgcVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pictureChoose.setOnPickerListener(new UGCKitVideoPicker.OnPickerListener() {
            @Override
            public void onPickedList(ArrayList<TCVideoFileInfo> list) {
                ArrayList<String> paths = new ArrayList<>();
                // Only filePath is taken from each entry, in the order the picker reported them,
                // so the join sees the pictures in that order.
                for (TCVideoFileInfo info : list) paths.add(info.filePath);
                Intent intent = new Intent(TCPicturePickerActivity.this, TCPictureJoinActivity.class);
                intent.putStringArrayListExtra("pic_list", paths);
                // The picker stays on the back stack, so backing out of the join screen returns
                // here with the picker still shown.
                startActivity(intent);
            }

            @Override
            public void onPickCanceled() {
                finish();
            }
        });
    }
}
