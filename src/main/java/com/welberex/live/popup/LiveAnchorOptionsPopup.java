/*
 * An options panel for the anchor that switches the camera, toggles mirroring and toggles the
 * flash light. Callers seed the flags through chained setters and then call build(), which paints
 * the mirror icon and the flash icon and label from those flags. Each tap asks the listener to
 * perform the change and repaints from the state it reports. Every click handler dereferences the
 * listener without a null check, so setListener must be called before the user can tap.
 */
package com.welberex.live.popup;

import android.content.Context;
import android.graphics.Color;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.common.basepopup.BasePopup;
import com.welberex.live.R;
import com.welberex.live.databinding.PopupLiveAnchorOptionBinding;

public class LiveAnchorOptionsPopup extends BasePopup<PopupLiveAnchorOptionBinding> {

    private boolean isFlashLight, isFrontCamera, isMirror;
    private OnOptionsChangeListener listener;

    public LiveAnchorOptionsPopup(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_live_anchor_option;
    }


    public LiveAnchorOptionsPopup setFrontCamera(boolean isFrontCamera) {
        this.isFrontCamera = isFrontCamera;
        return this;
    }

    public LiveAnchorOptionsPopup setMirror(boolean isMirror) {
        this.isMirror = isMirror;
        return this;
    }

    public LiveAnchorOptionsPopup setFlashLight(boolean isFlashLight) {
        this.isFlashLight = isFlashLight;
        return this;
    }

    public LiveAnchorOptionsPopup setListener(OnOptionsChangeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The mirror state is painted without a toast, so showing the initial state produces no
     * message.
     */
    public LiveAnchorOptionsPopup build() {
        setMirrorState(false);
        setFlashLight();
        return this;
    }

    @Override
    protected void initPopup() {

        binding.llCamera.setOnClickListener(v -> {
            // A true return from onCameraChange is what triggers the flash reset, and the reset
            // happens only if the flash was on.
            if (listener.onCameraChange()) {
                // switching camera turns the flash light off
                if (isFlashLight) {
                    isFlashLight = false;
                    setFlashLight();
                }
            }
        });

        binding.llMirror.setOnClickListener(v -> {
            // The listener returns the resulting mirror state, which is stored before repainting,
            // and a toast confirms the user action.
            isMirror = listener.onMirrorChange();
            setMirrorState(true);
        });

        binding.llFlashLight.setOnClickListener(v -> {
            isFlashLight = listener.onFlashLightChange();
            setFlashLight();
        });
    }

    /**
     * The icon shows the action available next: when mirroring is on it shows the close-mirror
     * image, and when it is off the open-mirror image.
     */
    public void setMirrorState(boolean showToast) {
        binding.ivMirror.setImageResource(isMirror ? R.drawable.dialog_stream_options_close_mirror_img : R.drawable.dialog_stream_options_open_mirror_img);

        if (showToast) {
            ToastUtils.showShort(isMirror ? "镜像成功" : "取消镜像成功");
        }
    }

    /**
     * As with the mirror, the icon and label show the next action: close when the flash is on,
     * open when it is off.
     */
    public void setFlashLight() {
        binding.ivFlashLight.setImageResource(isFlashLight ? R.drawable.dialog_stream_options_flash_light_close_img : R.drawable.dialog_stream_options_flash_light_open_img);
        binding.tvFlashLight.setText(isFlashLight ? R.string.dialog_stream_options_flash_light_close
                : R.string.dialog_stream_options_flash_light_open);
    }

    public interface OnOptionsChangeListener {

        boolean onCameraChange();

        boolean onMirrorChange();

        boolean onFlashLightChange();
    }
}
