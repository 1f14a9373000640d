/*
 * Checks which of the requested runtime permissions are not yet granted, asks the system only for
 * those, and reports the outcome to a grant listener or a deny listener. Every
 * requestRuntimePermission overload funnels into the array version, which stores the listeners and
 * the list of missing permissions in fields that the result callbacks read later.
 * onRequestPermissionsResult, and onActivityResult after a return from the app settings page, each
 * build a denied list and pass it to handlePermissionResult. That method calls onGranted, reports
 * the denial, or shows a dialog leading to settings. The fragment must be attached to an activity
 * before a request, or nothing happens.
 */
package com.welberex.common.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时授权处理
 */
public class PermissionCheckDialogFragment extends DialogFragment{

    /**
     * Request codes that tell the permission prompt's result apart from the return from the
     * settings page; both callbacks ignore any other code.
     */
    public static final int REQUEST_CODE_PERMISSION = 0x1115;
    public static final int REQUEST_CODE_SETTINGS = 0x1116;
    /**
     * Listeners from the latest request; each new request overwrites them, and the grant listener
     * is cleared after it fires so a later callback cannot call it twice.
     */
    private PermissionCheck.PermissionGrantListener mPermissionGrantListener;
    private PermissionCheck.PermissionDenyListener mPermissionDenyListener;
    /**
     * Permissions found missing at request time; onActivityResult rechecks exactly this list after
     * the settings page, so it must stay intact until then.
     */
    private List<String> mPermissionList = new ArrayList<>();

    public PermissionCheckDialogFragment() {
    }

    /**
     * The one-, two- and three-permission overloads wrap their arguments in an array and pass null
     * for any omitted deny listener.
     */
    public void requestRuntimePermission(String permission, @Nullable PermissionCheck.PermissionGrantListener listener){
        requestRuntimePermission(permission,listener,null);
    }

    public void requestRuntimePermission(String permission, @Nullable PermissionCheck.PermissionGrantListener listener,
                                         @Nullable PermissionCheck.PermissionDenyListener denyListener){
        requestRuntimePermission(new String[]{permission},listener,denyListener);
    }

    public void requestRuntimePermission(String permission1,String permission2,@Nullable PermissionCheck.PermissionGrantListener listener){
        requestRuntimePermission(permission1,permission2,listener,null);
    }

    public void requestRuntimePermission(String permission1,String permission2,@Nullable PermissionCheck.PermissionGrantListener listener
            ,@Nullable PermissionCheck.PermissionDenyListener denyListener){
        requestRuntimePermission(new String[]{permission1,permission2},listener,denyListener);
    }
    public void requestRuntimePermission(String permission1, String permission2, String permission3, @Nullable PermissionCheck.PermissionGrantListener listener){
        requestRuntimePermission(permission1,permission2,permission3,listener,null);
    }

    public void requestRuntimePermission(String permission1, String permission2, String permission3, @Nullable PermissionCheck.PermissionGrantListener listener,
                                         @Nullable PermissionCheck.PermissionDenyListener denyListener) {
        requestRuntimePermission(new String[]{permission1,permission2,permission3},listener,denyListener);
    }

    public void requestRuntimePermission(String[] permissions, @Nullable PermissionCheck.PermissionGrantListener listener){
        requestRuntimePermission(permissions,listener,null);
    }

    public void requestRuntimePermission(String[]  permissions
            , @Nullable PermissionCheck.PermissionGrantListener listener
            , @Nullable PermissionCheck.PermissionDenyListener denyListener){

        // Listeners and list are reset before the activity check, so a detached fragment still
        // drops the previous request's state and then returns without calling either listener.
        this.mPermissionGrantListener = listener;
        this.mPermissionDenyListener = denyListener;
        mPermissionList.clear();

        if (getActivity() == null){
            return ;
        }

        // Example: asking for CAMERA and RECORD_AUDIO while only CAMERA is held leaves just
        // RECORD_AUDIO in the list, and only it is requested.
        for (String permission : permissions){
            if (ContextCompat.checkSelfPermission(getActivity(),permission) != PackageManager.PERMISSION_GRANTED){
                mPermissionList.add(permission);
            }
        }

        if (!mPermissionList.isEmpty()){
            requestPermissions(mPermissionList.toArray(new String[]{}),REQUEST_CODE_PERMISSION);
        }else {
            // When nothing is missing the grant listener fires at once and no system prompt
            // appears.
            if(mPermissionGrantListener!=null) {
                mPermissionGrantListener.onGranted();
                mPermissionGrantListener = null;
            }
        }
    }


    /**
     * 检查是否已拥有全部权限
     */
    public boolean hasPermission(String[] permissions) {
        if (getActivity() == null){
            return false;
        }

        for (String permission : permissions){
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED){
                return false;
            }
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is skipped, so neither listener is called for that result.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0) {
            List<String> deniedList = new ArrayList<>();
            // grantResults and permissions are parallel arrays, so index i ties each result to its
            // permission name.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }

            handlePermissionResult(deniedList);
        }
    }

    /**
     * 权限的结果处理
     */
    private void handlePermissionResult(List<String> deniedList) {
        if (deniedList.isEmpty()) {
            if(mPermissionGrantListener!=null) {
                mPermissionGrantListener.onGranted();
                mPermissionGrantListener = null;
            }
        } else {
            // 检查是否可以弹出申请权限的对话框
            if (shouldShowRequestPermissionRationale(deniedList)) {
                if (mPermissionDenyListener != null) {
                    mPermissionDenyListener.onDenied(deniedList);
                }else{
                    // Without a deny listener a short toast is shown instead.
                    Toast.makeText(getActivity(),"权限被拒绝！",Toast.LENGTH_SHORT).show();
                }
            } else {
                // 弹出申请权限的对话框,引导用户去设置页面打开权限
                createShowRequestDialog()
                        .setCancelable(false)
                        .setPositiveButton("确定", (dialog, which) -> {
                            // 跳转设置页面
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            // Started from the fragment, so the return lands in this fragment's
                            // onActivityResult with REQUEST_CODE_SETTINGS.
                            startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            // The deny listener is cleared after use, so a second cancel falls
                            // back to the toast.
                            if (mPermissionDenyListener != null) {
                                mPermissionDenyListener.onDenied(deniedList);
                                mPermissionDenyListener = null;
                            }else{
                                Toast.makeText(getActivity(),"权限被拒绝！",Toast.LENGTH_SHORT).show();
                            }
                        }).show();
            }
        }
    }

    /**
     * 创建引导用户去设置页面授权的对话框
     */
    protected AlertDialog.Builder createShowRequestDialog() {
        // Protected so a subclass can change title and message; it returns an unshown builder
        // because the caller adds the buttons and shows it.
        return new AlertDialog.Builder(getActivity())
                .setTitle("权限申请")
                .setMessage("使用此功能是必须先申请权限，否则无法使用。是否去设置页面允许权限？");
    }

    /**
     * 是否再次弹出申请权限的对话框
     */
    protected boolean shouldShowRequestPermissionRationale(List<String> deniedList) {
        // Returns true as soon as one denied permission qualifies; an empty list gives false.
        for (String denied : deniedList) {
            if (shouldShowRequestPermissionRationale(denied)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read; each permission is checked again directly instead.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            List<String> deniedList = new ArrayList<>();
            // Rechecks the whole request list, not only the last denials, so if everything is
            // granted now onGranted fires, and if anything is still missing the same denial
            // handling, including the settings dialog, runs again.
            for (String permission : mPermissionList) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permission);
                }
            }

            handlePermissionResult(deniedList);
        }
    }

}
