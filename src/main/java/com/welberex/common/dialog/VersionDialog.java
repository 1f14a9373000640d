/*
 * Shows an app update dialog built from a serializable Builder that carries the update data, the
 * running app's version code and whether a close icon appears. The builder travels in the fragment
 * arguments under "key_builder", and convertView reads it back through the inherited mBuilder
 * field. Pressing the confirm button either opens an APK already on disk whose package, signatures
 * and version code match, or starts a download through AppDownloadManager. The download's progress
 * callback drives the button text and the progress bar. onDestroy unregisters the download
 * manager's receiver if a download was started.
 */
package com.welberex.common.dialog;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.utils.TextViewTools;
import com.welberex.base.view.RoundTextView;
import com.welberex.common.R;
import com.welberex.common.bean.VersionModel;
import com.welberex.common.utils.FileUtils;
import com.welberex.common.utils.down.AppDownloadManager;
import com.welberex.common.utils.down.DownLoadService;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;

/**
 * 升级dialog
 */
public class VersionDialog extends BaseDialog {

    public static class Builder extends BaseDialog.Builder<VersionDialog.Builder>
            implements Serializable{
        /**
         * Update data; convertView reads its content, version name, version, link and force level,
         * so it must be set before build.
         */
        VersionModel versionModel;
        /**
         * Version code of the running app, compared with the force-update level; with the default
         * 0 and a level of 0 or more, the dialog stays open after a download starts.
         */
        long appVersionCode = 0;
        /**
         * True shows the back icon, whose click dismisses the dialog.
         */
        boolean type = false;

        public Builder() {
            // Default layout, half-dimmed background, centered, fixed width; callers can still
            // override these through the base builder.
            setLayoutRes(R.layout.dialog_version)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.CENTER)
                    .setWidth(288);
        }

        public Builder setAppVersionCode(long appVersionCode){
            this.appVersionCode = appVersionCode;
            return this;
        }

        public Builder setVersion(VersionModel versionModel){
            this.versionModel = versionModel;
            return this;
        }

        public Builder setUpateVersion(boolean type) {
            this.type = type;
            return this;
        }


        @Override
        public VersionDialog build() {
            return newInstance(this);
        }

    }

    private static VersionDialog newInstance(Builder builder) {
        VersionDialog con = new VersionDialog();
        Bundle bundle = new Bundle();
        // Builder implements Serializable so it can be stored in the arguments bundle, which the
        // fragment keeps when it is recreated.
        bundle.putSerializable("key_builder", builder);
        con.setArguments(bundle);
        return con;
    }

    @Override
    protected void convertView(View view) {
        Builder mBuilder = (Builder) this.mBuilder;

        textTitle = view.findViewById(R.id.text_title);
        textVersion = view.findViewById(R.id.text_version);
        textUpdataInfo = view.findViewById(R.id.text_updataInfo);
        btnEnter = view.findViewById(R.id.btn_enter);
        progressBar = view.findViewById(R.id.progress_bar);

        backIv = view.findViewById(R.id.back_iv);

        // Lets long release notes scroll inside the view; the layout listener below may switch it
        // to link handling.
        textUpdataInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        textUpdataInfo.setText(mBuilder.versionModel.getContent());

        if (mBuilder.type){
            backIv.setVisibility(View.VISIBLE);
        }else{
            backIv.setVisibility(View.GONE);
        }

        // Only notes containing "1." are treated as a numbered list, and reformatting waits for
        // layout so the TextView has been measured.
        if (!TextUtils.isEmpty(mBuilder.versionModel.getContent())
                && mBuilder.versionModel.getContent().contains("1.")){
            textUpdataInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the reformat runs once, not on every later layout pass.
                    textUpdataInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    String listNum = "1.";
                    String updateInfo = TextViewTools.autoSplitText(textUpdataInfo, listNum);
                    textUpdataInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    textUpdataInfo.setText(updateInfo);
                }
            });
        }

        btnEnter.setOnClickListener(v -> {
            // Blocks repeated taps. The button is enabled again when an existing APK is opened,
            // progress reaches 100, or the download link is missing.
            btnEnter.setClickable(false);

            // Path is external storage root, then DownLoadService.DOWNLOADPATH, then the apk_name
            // string filled with the version name, so each version name maps to one file.
            String strFileName = getString(R.string.apk_name, mBuilder.versionModel.getVersionName());
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + DownLoadService.DOWNLOADPATH + strFileName;

            File file = new File(filePath);
            if (file.exists()) {
                PackageInfo info = FileUtils.getPackageInfo(requireContext(),filePath);
                // A file on disk is reused only when it parses as a package and isOwnPackage
                // confirms this app's package name and signatures.
                if (info != null && isOwnPackage(filePath)) {
                    long version = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        version = info.getLongVersionCode();
                    } else {
                        version = info.versionCode;
                    }
                    // Example: a leftover APK with version code 5 while the model says 6 falls
                    // through to a fresh download.
                    if (version == mBuilder.versionModel.getVersion()) {
                        DownLoadService.openFile(file, getContext());
                        btnEnter.setClickable(true);
                        return;
                    }
                }
            }

            if(!TextUtils.isEmpty(mBuilder.versionModel.getLink())) {
                mDownloadManager = new AppDownloadManager(getActivity());
                mDownloadManager.setUpdateListener((currentByte, totalByte) -> {
                    // Example: 512 of 2048 bytes gives 0.25 times 100, so the button reads 25
                    // percent; the int cast truncates, so 100 appears only when every byte has
                    // arrived. With no total size it shows 0 percent.
                    if (totalByte > 0) {
                        int sCompleteNumber = (int) (currentByte * 1.0f / totalByte * 100);
                        if (sCompleteNumber == 100) {
                            btnEnter.setTvText("下载完成");
                            btnEnter.setClickable(true);
                        } else {
                            btnEnter.setTvText("正在下载： "+sCompleteNumber+"%" );
                            progressBar.setProgress(sCompleteNumber);
                        }
                    } else {
                        btnEnter.setTvText("正在下载： 0%" );
                    }
                });
                mDownloadManager.downloadApk(mBuilder.versionModel.getLink(),mBuilder.versionModel.getVersion(),mBuilder.versionModel.getVersionName());

                btnEnter.setTvText(getString(R.string.download_loading));
                // Example: level 10 with app version 12 closes the dialog once the download is
                // started; level 12 with app version 10 keeps it open, showing progress.
                if (mBuilder.versionModel.getForceUpdateLevel() < mBuilder.appVersionCode){
                    dismiss();
                }
            }else{
                ToastUtils.showShort(getString(R.string.download_url_error));
                btnEnter.setClickable(true);
            }
        });

        backIv.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Compares the archive's package name and full signature array with the installed app's; a
     * failed parse, missing signatures or failed lookup all give false.
     */
    private boolean isOwnPackage(String filePath) {
        PackageManager pm = requireContext().getPackageManager();
        String ownName = requireContext().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
        if (archive == null || !ownName.equals(archive.packageName) || archive.signatures == null) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(ownName, PackageManager.GET_SIGNATURES);
            return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // mDownloadManager is set only when a download starts, so the receiver is unregistered
        // only if one was created.
        if (null != mDownloadManager) {
            mDownloadManager.unregisterReceiver();
        }

        super.onDestroy();
    }

    @Override
    public void showDialog(FragmentManager manager) {
        super.showDialog(manager);
    }

    TextView textTitle;

    TextView textVersion;

    TextView textUpdataInfo;

    RoundTextView btnEnter;

    ProgressBar progressBar;

    ImageView backIv;

    AppDownloadManager mDownloadManager;
}
