/*
 * Prepares a live broadcast: it loads pre-broadcast data, lets the user pick or shoot a cover
 * image, uploads it, builds the linked-goods summary and starts an advanced broadcast. Network
 * calls run on an IO thread and post to three LiveData fields on the main thread. Local work
 * (grouping goods, restoring the last session, resolving image paths) reports through a single
 * OpenListener instead. That listener must be registered with OpenListener(...) before
 * setRelativeGoods, setLastInfo, selectorImage or album run, because each of them dereferences it
 * directly.
 */
package com.welberex.live.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.LastOpenInfo;
import com.welberex.common.bean.StreamOpenBean;
import com.welberex.common.bean.Theme;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.Utils;
import com.welberex.live.R;
import com.welberex.live.api.Api;
import com.welberex.live.bean.AddSeniorLiveBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenViewModel extends BaseViewModel {
    private final MutableLiveData<StreamOpenBean> streamOpenResponse = new MutableLiveData<>();
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();
    private final MutableLiveData<AddSeniorLiveBean> addSeniorResponse = new MutableLiveData<>();
    /**
     * Receives every non-network result. It is set only through OpenListener(...), and each call
     * replaces the previous listener.
     */
    private OpenListener openListener;

    public OpenViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Callbacks the screen implements. setRelativeGoods receives the goods, their count, a styled
     * label (null when nothing is selected) and the shop/goods JSON string.
     */
    public interface OpenListener{
        void setRelativeGoods(ArrayList<Goods2> selectGoods, int size, SpannableString s, String shopGoodIds);

        void setCover(String liveCover);

        void setCoverPath(String path);

        void setStreamTheme(Theme themeBean);

        void setLastInfo(String id, String subSequence);
    }

    public MutableLiveData<StreamOpenBean> getStreamOpen() {
        return streamOpenResponse;
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    public MutableLiveData<AddSeniorLiveBean> addSeniorSuccess() {
        return addSeniorResponse;
    }

    public void OpenListener(OpenListener openListener){
        this.openListener = openListener;
    }

    //直播开播前
    public void liveBroadcast(String act, String uid) {
        // On failure only a toast is shown, and streamOpenResponse keeps its previous value, so
        // observers hear about successes only.
        RetrofitFactory.getInstance().create(Api.class).liveBroadcast("type_user_key", act, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamOpenBean>() {
                    @Override
                    public void onSucceed(StreamOpenBean bean) {
                        streamOpenResponse.setValue(bean);
                    }


                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    public void setRelativeGoods(ArrayList<Goods2> selectGoods) {
        // For an empty selection the grouping returns an empty list. The ternaries below then send
        // the literal "[]" instead of a Gson encoding.
        List<Map<String, Object>> mapList = getSelectShopGoodIds(selectGoods);
        int size = selectGoods.size();
        // No label is built for zero goods, so the listener gets null in place of the
        // SpannableString.
        if (size == 0) {
            openListener.setRelativeGoods(selectGoods, size, null,
                    mapList.size() == 0 ? "[]" : GsonUtils.toJson(mapList));
        } else {
            // The count is formatted into the resource text. The bold span below assumes the
            // digits come right after the character 择.
            String textShopGoodsNum = Utils.getString(R.string.stream_before_open_set_goods_size_desc, size);

            SpannableString spannableString = new SpannableString(textShopGoodsNum);
            // Bold the goods count that follows "择"
            StyleSpan span = new StyleSpan(Typeface.BOLD);
            int startIndex = textShopGoodsNum.indexOf("择");
            if (startIndex != -1) {
                // The span covers exactly the digits of size. For size 12 with 择 at index 3, it
                // runs from 4 to 6 with the end exclusive. If 择 is missing, the text stays plain.
                spannableString.setSpan(span, startIndex + 1, startIndex + 1 + String.valueOf(size).length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            openListener.setRelativeGoods(selectGoods, size, spannableString,
                    mapList.size() == 0 ? "[]" : GsonUtils.toJson(mapList));
        }
    }

    /**
     * Restores the previous broadcast's cover, title, shop and theme. Nothing happens when the
     * info is null or its id is empty.
     */
    public void setLastInfo(LastOpenInfo serializable, ArrayList<Goods2> selectGoods, ArrayList<Theme> themes) {
        if (serializable != null && !TextUtils.isEmpty(serializable.getId())) {
            openListener.setCover(serializable.getCover());
            String title = serializable.getName();
            // A title longer than 24 characters is cut to its first 24; a 30-character name keeps
            // characters 0 to 23.
            if (title.length() > 24) {
                title = title.substring(0, 24);
            }
            // The shop id is passed only if goods are already selected. With no selection the
            // listener gets an empty shop id.
            openListener.setLastInfo(selectGoods.isEmpty() ? "" : serializable.getShopId(), title);
            // Uses the first theme whose id equals the stored theme and stops. If none matches,
            // setStreamTheme is never called.
            for (Theme bean : themes) {
                if (bean.getId().equals(serializable.getTheme())) {
                    openListener.setStreamTheme(bean);
                    return;
                }
            }
        }
    }
    /**
     * Groups selected goods by shop, giving one map per distinct shop_id with that shop's goods
     * ids in list order. For A(shop 1), B(shop 2), C(shop 1) the result is [{shop_id:1,
     * goods_ids:[A,C]}, {shop_id:2, goods_ids:[B]}].
     */
    private List<Map<String, Object>> getSelectShopGoodIds(ArrayList<Goods2> mCheckedGoodsList) {
        if (mCheckedGoodsList.size() == 0)
            return new ArrayList<>();
        List<Map<String, Object>> mapList = new ArrayList<>();
        // Each good rebuilds the whole group for its shop by scanning the full list, so the work
        // grows with the square of the selection size.
        for (Goods2 go : mCheckedGoodsList) {
            List<String> checkedGoodsIds = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("shop_id", go.getShopId());
            for (Goods2 goods : mCheckedGoodsList) {
                // A good with a null shop id matches nothing here, so its group gets an empty
                // goods_ids list.
                if (map.get("shop_id") != null) {
                    if (map.get("shop_id").equals(goods.getShopId())) {
                        checkedGoodsIds.add(goods.getId());
                    }
                }
            }
            map.put("goods_ids", checkedGoodsIds);
            // HashMap and ArrayList equality compare contents. A group already added by an earlier
            // good of the same shop is therefore skipped, and shops keep the order in which they
            // first appear.
            if (!mapList.contains(map))
                mapList.add(map);
        }
        LogUtils.e("-----tojson = " + GsonUtils.toJson(mapList));
        return mapList;
    }

    /**
     * Opens the gallery for a single image with cropping and compression enabled. The resolved
     * file path is reported through setCoverPath.
     */
    public void selectorImage(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String path;
                        for (LocalMedia media : result) {
                            // Path priority: any compressed result uses the compress path, a
                            // crop-only result uses the cut path, and anything else uses the
                            // original path. setCoverPath is called once per returned item.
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
                            Log.e("selectorImage---------", path);
                            openListener.setCoverPath(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    /**
     * Takes a photo with the camera instead of the gallery. This request sets no crop or compress
     * options.
     */
    public void  album(Activity context){
        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        String path;
                        for (LocalMedia media : result) {
                            // Uses the same path rule as selectorImage, and each returned item
                            // triggers its own setCoverPath call.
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
                            Log.e("album---------", path);
                            openListener.setCoverPath(path);
                        }

                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });

    }

    /**
     * Uploads the file as a multipart body built from the token, the fixed "common_image" field
     * and the file itself.
     */
    public void uploadImageCommon(String token, File cropImagePath) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class).updateFileImage(FileCacheUtils.getMultipartBody(token, "common_image", cropImagePath)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean bean) {
                        uploadImageResponse.setValue(bean);
                    }

                    // Failure posts to the same LiveData as success, so observers must inspect the
                    // bean to tell the two outcomes apart.
                    @Override
                    public void onFail(UploadImageBean bean, int errorCode, String errorMsg) {
                        uploadImageResponse.setValue(bean);
                    }
                });
    }


    //开启高级直播
    public void addSeniorLive(String act, String uid, String goods, String live_cover, String live_name, String live_column, String shop_id, String goods_ids, String lng, String lat, String is_show_location, String is_find_location, String address, String detailed_address) {
        // Passes the fixed key string, then all fourteen caller values in this exact positional
        // order, to the Api method.
        RetrofitFactory.getInstance().create(Api.class).addSeniorLive("type_user_key", act, uid, goods, live_cover, live_name, live_column, shop_id, goods_ids, lng, lat, is_show_location, is_find_location, address, detailed_address).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AddSeniorLiveBean>() {
                    @Override
                    public void onSucceed(AddSeniorLiveBean bean) {
                        addSeniorResponse.setValue(bean);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure only a toast is shown, and addSeniorResponse is left
                        // unchanged.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
