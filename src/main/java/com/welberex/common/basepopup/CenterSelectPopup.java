/*
 * Shows a centered prompt whose image, title, body text and button labels come from parallel
 * arrays indexed by a tag. The confirm button then runs a flow chosen by that tag: tag 1 takes a
 * camera photo, uploads it and runs a liveness check. Tag 4 swaps the panel for a web view slider
 * that reports back through a JavaScript bridge, and tag 5 shows a locally generated addition
 * puzzle followed by a server call. Other tags simply report completion. Callers set the tag,
 * agreement and locationId, then call build before showing the popup. Every outcome is reported
 * through OnGoFinishCallBack with the locationId, after which the popup dismisses itself.
 */
package com.welberex.common.basepopup;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.router.ARouterUtils;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.R;
import com.welberex.common.bean.JsBridgeBean;
import com.welberex.common.databinding.PopupRealNameBinding;
import com.welberex.common.utils.FileUtils;
import com.welberex.common.utils.VerifyUtils;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.api.Api;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.DetectLiveFaceBean;
import com.welberex.network.bean.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Random;

/**
 * 中间带两个选项的弹窗
 **/

public class CenterSelectPopup extends BasePopup<PopupRealNameBinding> {

    /**
     * Loading indicator for the face flow, created in loadingPopup and dismissed by whichever
     * upload or liveness callback ends the chain; it is only assigned in loadingPopup, so those
     * callbacks depend on uploadFaceImage having run first.
     */
    private LoadingPopup popup;

    /**
     * Selects both the row of the parallel arrays and the confirm-button flow; the default 100
     * makes build skip the array lookups, and any other value outside 0 to 5 makes build throw
     * ArrayIndexOutOfBoundsException.
     */
    private int tag = 100;
    /**
     * 认证服务协议 地址
     */
    private final String url = "https://api.shop.example/webView.api.php?act=v2_novice_guide&id=26";
    /**
     * 滑块验证 请求地址
     */
    private final String sliderUrl = "https://api.shop.example/webView.api.php?act=qrcode";
    /**
     * Passed unchanged to every onGoFinish and onLater call so the caller can tell which prompt
     * answered.
     */
    private int locationId;
    private Context mContext;
    /**
     * May be null; every call site checks it before invoking.
     */
    private final OnGoFinishCallBack mCallBack;
    // 数组下标与 tag 对应
    private final static int[] IMAGES = new int[]{
            R.drawable.dialog_center_select_real_name_img,
            R.drawable.icon_shibie,
            R.drawable.dialog_center_select_location_img,
            R.drawable.dialog_center_select_apply_shop_img,
            R.drawable.dialog_center_select_real_name_img,       // 滑块验证
            R.drawable.dialog_center_select_real_name_img};      // 数字运算验证
    /**
     * Like IMAGES, this and the three arrays below hold six entries each, so one tag value selects
     * a matching image, title, body, confirm label and later label.
     */
    private final static String[] TITLES = new String[]{
            "实名认证",
            "请进行人脸识别检测",
            "开启地理定位",
            "店铺申请入驻",
            "请进行验证检测",        // 滑块验证
            "请进行验证检测"};      // 数字运算验证
    /**
     * Entry 3 must contain both 《 and 》, because build colours the text between them and indexOf
     * would otherwise return -1 for setSpan.
     */
    private final static String[] CONTENTS = new String[]{
            "应国家相应法律法规要求\n当前需要您完成实名认证后可操作",
            "否则无法获得元宝收益哦~",
            "您需要开启位置定位授权方可使用完整版的相应功能，建议您理解开启。",
            "请认真并仔细阅读《示例商城平台店铺服务及协议》，点击下方同意，即表示您已阅读并同意我的条款",
            "否则无法获得元宝收益哦~",                 // 滑块验证
            "否则无法获得元宝收益哦~"};               // 数字运算验证
    private final static String[] DONE = new String[]{
            "实名认证",
            "去完成",
            "前往设置",
            "同意",
            "去完成",                   // 滑块验证
            "去完成"};                  // 数字运算验证
    private final static String[] LATER = new String[]{
            "以后再说",
            "以后再说",
            "以后再说",
            "以后再说",
            "以后再说",              // 滑块验证
            "以后再说"};            // 数字运算验证
    /**
     * Read when the body text of tag 3 is clicked, not when build runs, so a value set after build
     * still takes effect.
     */
    private String agreement = "";

    /**
     * The context is kept for the keyboard service lookup in the puzzle confirm handler.
     */
    public CenterSelectPopup(Context context, OnGoFinishCallBack callBack) {
        super(context);
        mContext = context;
        mCallBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_real_name;
    }

    /**
     * Wires every click listener once; the listeners read tag at click time, while texts and
     * visibility are applied later by build.
     */
    @Override
    protected void initPopup() {
        super.initPopup();
        binding.ivClose.setVisibility(View.GONE);
        // 完成按钮
        binding.tvDone.setOnClickListener(v -> {
            // Tag 1 opens the camera, tag 4 replaces the panel with the slider page, tag 5 shows
            // the puzzle, and any other tag reports finish and closes.
            if (tag == 1) {
                album();
            } else if (tag == 4) {
                // 第一步 完成后  弹出滑块验证
                binding.rlLoad.setVisibility(View.GONE);
                binding.llAll.setVisibility(View.GONE);
                binding.ivPopupClose.setVisibility(View.GONE);
                binding.x5webview.setVisibility(View.VISIBLE);
                binding.x5webview.loadUrl(sliderUrl);
                binding.x5webview.setWebViewClient(new MyClient());
                // The slider page reports its outcome by calling getData on the object exposed
                // under the name jsBridge.
                binding.x5webview.addJavascriptInterface(new MyJavascriptInterface(), "jsBridge");
            } else if (tag == 5) {
                // 第一步 点击完成  弹出 计算题验证
                binding.rlLoad.setVisibility(View.GONE);
                binding.llAll.setVisibility(View.GONE);
                binding.ivPopupClose.setVisibility(View.GONE);
                binding.rlVerify.setVisibility(View.VISIBLE);
                setVerify();
            } else {
                // Covers tags 0, 2, 3 and the default 100.
                if (mCallBack != null) mCallBack.onGoFinish(locationId);
                delayDismiss();
            }
        });
        // 稍后再说按钮
        binding.tvLater.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onLater(locationId);
            delayDismiss();
        });
        // 认证协议
        binding.tvAuthentication.setOnClickListener(v -> {
            ARouterUtils.startWebViewActivity("认证服务协议", url);
        });
        // 右上关闭
        binding.ivPopupClose.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onLater(locationId);
            delayDismiss();
        });
        // 数字运算验证 完成
        binding.tvVerifyDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input only prompts; text that parseInt rejects, such as "abc", counts
                // as wrong; "11" against an intResult of 11 passes.
                String num = binding.etNum.getText().toString();
                if (num.length() == 0) {
                    ToastUtils.showShort("请输入运算结果");
                    return;
                }
                boolean wrong;
                try {
                    wrong = Integer.parseInt(num) != intResult;
                } catch (NumberFormatException e) {
                    wrong = true;
                }
                if (wrong) {
                    ToastUtils.showShort("运算结果不正确");
                    return;
                }
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 强制隐藏键盘
                // The swap to the loading view runs 50 ms later on the main thread, while the
                // request below is sent at once; its failure callback brings the puzzle back.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rlLoad.setVisibility(View.VISIBLE);
                        binding.rlVerify.setVisibility(View.GONE);
                    }
                }, 50);
                verifyRecognition();
            }
        });
        // 数字运算验证 关闭
        binding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the puzzle dismisses without calling either callback.
                delayDismiss();
            }
        });
    }

    /**
     * 弹窗 tag
     */
    public CenterSelectPopup setTag(int tag) {
        // Only stores the value; build must run afterwards for texts and buttons to match it.
        this.tag = tag;
        return this;
    }

    // 店铺服务协议 地址
    public CenterSelectPopup setAgreement(String agreement) {
        this.agreement = agreement;
        return this;
    }

    /**
     * 回调时返回的 id
     */
    public CenterSelectPopup setLocationId(int locationId) {
        this.locationId = locationId;
        return this;
    }

    /**
     * Resets to the main panel with the web view hidden, then fills the image, texts and button
     * labels from row tag unless tag is 100; returns this for chaining.
     */
    public CenterSelectPopup build() {
        binding.llAll.setVisibility(View.VISIBLE);
        binding.x5webview.setVisibility(View.GONE);
        if (tag != 100) {
            binding.iv.setImageResource(IMAGES[tag]);
            binding.tvTitle.setText(TITLES[tag]);
            if (tag == 3) {
                String string = CONTENTS[tag];
                int index1 = string.indexOf("《");
                int index2 = string.indexOf("》");
                SpannableString spannableString = new SpannableString(string);
                // The end index is exclusive, so index2 + 1 keeps 》 inside the span; for example,
                // with 《 at 5 and 》 at 18 the span covers 5 to 19, colouring 14 characters.
                spannableString.setSpan(new ForegroundColorSpan(0xFF4E93F2), index1, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvContent.setText(spannableString);
                // The whole body text is clickable, not only the bracketed title.
                binding.tvContent.setOnClickListener(v -> {
                    ARouterUtils.startWebViewActivity("店铺服务协议", agreement);
                });
            } else {
                binding.tvContent.setText(CONTENTS[tag]);
            }
            binding.tvDone.setText(DONE[tag]);
            binding.tvLater.setText(LATER[tag]);
        }
        // 人脸识别弹窗
        if (tag == 1) {
            binding.tvLater.setVisibility(View.GONE);
            binding.tvAuthentication.setVisibility(View.VISIBLE);
            binding.ivPopupClose.setVisibility(View.VISIBLE);
        } else if (tag == 4 || tag == 5) {    // 复杂滑块验证、数字运算验证
            binding.tvLater.setVisibility(View.GONE);
            binding.tvAuthentication.setVisibility(View.VISIBLE);
            binding.ivPopupClose.setVisibility(View.VISIBLE);
        } else {
            binding.tvLater.setVisibility(View.VISIBLE);
            binding.tvAuthentication.setVisibility(View.GONE);
            binding.ivPopupClose.setVisibility(View.GONE);
        }
        return this;
    }


    /**
     * Opens the camera for one image with compression on and cropping off, then uploads each
     * returned item after resolving its file path.
     */
    private void album() {
        PictureSelector.create(getContext())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .isEnableCrop(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            // Cut only uses the cut path, compressed (cut or not) uses the
                            // compress path, and neither uses the original path.
                            if (media.isCut() && !media.isCompressed()) {
                                // 裁剪过
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            } else {
                                // 原图
                                path = media.getPath();
                            }
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), getContext());
                            }
                            uploadFaceImage(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }


    /**
     * 上传人脸图片
     */
    private void uploadFaceImage(String file) {
        // Starts the spinner for the chain upload, then detectLiveFace; every end of the chain
        // dismisses it.
        loadingPopup();
        RetrofitFactory.getInstance()
                .create(Api.class)
                .updateFileImage(FileCacheUtils.getMultipartBody("upload_face_image", "face_image", new File(file)))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean result) {
                        // A response without a url ends the chain as a failure, and this popup
                        // stays open for another try.
                        if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                            //人脸识别操作
                            detectLiveFace(result.getUrl());
                        } else {
                            popup.delayDismiss();
                            ToastUtils.showShort("上传失败~");
                        }
                    }

                    @Override
                    public void onFail(UploadImageBean result, int code, String msg) {
                        popup.delayDismiss();
                        ToastUtils.showShort("上传失败~");
                    }
                });
    }

    /**
     * 人脸识别
     */
    private void detectLiveFace(String file) {
        // Sends the uploaded image URL with the stored user id; success closes the spinner and
        // this popup after reporting finish, while failure closes only the spinner and shows the
        // server message.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .detectLiveFace("type_user_key", "detect_live_face", MMKVHelper.getUid(), file)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DetectLiveFaceBean>() {
                    @Override
                    public void onSucceed(DetectLiveFaceBean result) {
                        popup.delayDismiss();
                        ToastUtils.showShort("上传成功~");
                        if (mCallBack != null) mCallBack.onGoFinish(locationId);
                        delayDismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        popup.delayDismiss();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Each call creates a new LoadingPopup and replaces the field.
     */
    private void loadingPopup() {
        popup = new LoadingPopup(getContext());
        popup.build();
        popup.setAnimationScale().setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

    }


    /**
     * 滑块验证
     */
    public class MyJavascriptInterface {
        /**
         * Overloaded bridge entry: the no-argument variant only logs.
         */
        @JavascriptInterface
        public void getData() {
            Log.e("jsBridge", "----无参");
        }

        /**
         * Bridge calls arrive on a WebView background thread, so view changes are posted to the
         * main looper; ret 0 submits the ticket and random string, ret 2 counts as a cancel, and
         * other values do nothing.
         */
        @JavascriptInterface
        public void getData(String str) {
            Log.e("jsBridge", "----有参" + str);
            JsBridgeBean bean = GsonUtils.fromJson(str, JsBridgeBean.class);
            switch (bean.getRet()) {
                case 0:
                    //0执行提交验证票据操作
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rlLoad.setVisibility(View.VISIBLE);
                            binding.x5webview.setVisibility(View.GONE);
                        }
                    }, 50);
                    sliderRecognition(bean.getTicket(), bean.getRandstr());
                    break;
                case 2:
                    // 取消验证 弹窗消失
                    if (mCallBack != null) mCallBack.onLater(locationId);
                    delayDismiss();
                    break;
            }

        }
    }

    /**
     * Routes page-load failures to sliderHttpError, which shows a toast and closes the popup
     * without calling either callback.
     */
    class MyClient extends WebViewClient {
        /**
         * 在 6.0 以上执行
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count, so a failing sub-resource such as an image leaves
            // the slider open.
            if (request.isForMainFrame()) {
                sliderHttpError();
            }
        }

        /**
         * 在 6.0 以下执行
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and above the request-based overload handles errors, so this overload
            // returns to keep one handling per failure.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            sliderHttpError();
        }
    }

    private void sliderHttpError() {
        ToastUtils.showShort("当前网络不佳，请检查后重试。");
        delayDismiss();
    }

    /**
     * 滑块识别请求
     */
    private void sliderRecognition(String Ticket, String Randstr) {
        // Submits the slider ticket and random string with the user id; success reports finish and
        // closes, while failure reloads the slider page so the user can slide again.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .sliderRecognition("type_user_key", "slider_recognition", MMKVHelper.getUid(), Ticket, Randstr)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        ToastUtils.showShort("验证成功~");
                        if (mCallBack != null) mCallBack.onGoFinish(locationId);
                        delayDismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.rlLoad.setVisibility(View.GONE);
                        binding.x5webview.setVisibility(View.VISIBLE);
                        binding.x5webview.loadUrl(sliderUrl);
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Puzzle state: slots 0 and 1 hold the operands as text from VerifyUtils.numToCharacter and
     * slot 2 holds the operator; intResult keeps -100 until initStrVerify fills it.
     */
    private String[] strVerify = new String[3];
    private int[] intVerify = new int[3];
    private int intResult = -100;

    /**
     * 数字运算验证
     */
    private void verifyRecognition() {
        // Runs only after the local answer check passes and sends only the user id, not the
        // answer; failure shows a fresh puzzle with the server message.
        RetrofitFactory.getInstance()
                .create(Api.class)
                .verifyRecognition("type_user_key", "number_recognition", MMKVHelper.getUid())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse result) {
                        ToastUtils.showShort("验证成功~");
                        if (mCallBack != null) mCallBack.onGoFinish(locationId);
                        delayDismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.rlLoad.setVisibility(View.GONE);
                        binding.rlVerify.setVisibility(View.VISIBLE);
                        setVerify();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 初始化各个数据
     */
    private void initStrVerify() {
        // Draws two digits from 0 to 9 until they differ, so the sum ranges from 1 to 17; for
        // example, 3 and 8 give an intResult of 11.
        do {
            intVerify[0] = new Random().nextInt(10);
            intVerify[1] = new Random().nextInt(10);
        } while (intVerify[0] == intVerify[1]);
        intResult = intVerify[0] + intVerify[1];
        strVerify[2] = "+";
        strVerify[0] = VerifyUtils.numToCharacter(intVerify[0]);
        strVerify[1] = VerifyUtils.numToCharacter(intVerify[1]);
    }

    /**
     * Generates a new puzzle and clears the input; the two operand views get random colours, and
     * the middle view shows the operator.
     */
    private void setVerify() {
        initStrVerify();
        binding.etNum.setText("");
        binding.tvHideA.setText(strVerify[0]);
        binding.tvHideA.setTextColor(VerifyUtils.randomColor());
        binding.tvHideC.setText(strVerify[1]);
        binding.tvHideC.setTextColor(VerifyUtils.randomColor());
        binding.tvHideB.setText(strVerify[2]);
    }

    /**
     * onGoFinish follows a successful confirm flow; onLater follows the later button, the
     * top-right close or a slider cancel.
     */
    public interface OnGoFinishCallBack {
        /**
         * go to do sth
         */
        void onGoFinish(int locationId);

        /**
         * do it later
         */
        void onLater(int locationId);
    }
}
