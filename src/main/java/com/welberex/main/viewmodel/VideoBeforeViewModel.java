/*
 * A view model for the screen shown before a video or live stream starts. Network calls go through
 * Retrofit and RxJava: each runs on the io scheduler, and its result is delivered on the main
 * thread into one of the LiveData fields, which the UI reads through the getters. Cover picking
 * with the camera or gallery, and building the related-goods summary, report back through an
 * OpenListener rather than LiveData. That listener must be registered with OpenListener(...)
 * before album, selectorImage or setRelativeGoods run, because those methods call it directly.
 */
package com.welberex.main.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welberex.base.base.BaseObserver;
import com.welberex.base.utils.FileCacheUtils;
import com.welberex.base.viewmodel.BaseViewModel;
import com.welberex.common.bean.Goods2;
import com.welberex.common.bean.StreamOpenBean;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.Utils;
import com.welberex.main.R;
import com.welberex.main.api.Api;
import com.welberex.main.bean.DcaBean;
import com.welberex.network.RetrofitFactory;
import com.welberex.network.bean.BaseResponse;
import com.welberex.network.bean.MyBean;
import com.welberex.network.bean.UploadImageBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoBeforeViewModel extends BaseViewModel {
    /**
     * Null until OpenListener(...) is called. A later call replaces the earlier listener.
     */
    private OpenListener openListener;
    /**
     * Each LiveData below is fed by exactly one request method and set on the main thread. The
     * getters return these same mutable instances.
     */
    private final MutableLiveData<UploadImageBean> uploadImageResponse = new MutableLiveData<>();
    private final MutableLiveData<StreamOpenBean> streamOpenResponse = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse> addVideoResponse = new MutableLiveData<>();
    private final MutableLiveData<DcaBean> dcaResponse = new MutableLiveData<>();
    private final MutableLiveData<MyBean> mSuccess = new MutableLiveData<>();

    public VideoBeforeViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<UploadImageBean> getUploadImageSuccess() {
        return uploadImageResponse;
    }

    public MutableLiveData<StreamOpenBean> getStreamOpen() {
        return streamOpenResponse;
    }

    public MutableLiveData<BaseResponse> getAddVideo() {
        return addVideoResponse;
    }

    public MutableLiveData<DcaBean> getDca() {
        return dcaResponse;
    }
    public MutableLiveData<MyBean> getmSuccess() {
        return mSuccess;
    }
    /**
     * Sends the fixed key "type_user_key" together with the token and live id. On success the
     * StreamOpenBean is pushed to streamOpenResponse. On failure only a toast is shown, so
     * observers of getStreamOpen receive nothing for a failed call.
     */
    public void liveBroadcast(String token, String liveId) {
        RetrofitFactory.getInstance().create(Api.class)
                .liveBroadcast("type_user_key",token, liveId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StreamOpenBean>() {
                    @Override
                    public void onSucceed(StreamOpenBean response) {
                        streamOpenResponse.setValue(response);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //设置封面监听回调接口
    public interface OpenListener {
        /**
         * Receives the local file path of the image chosen by album or selectorImage.
         */
        void setCoverPath(String path);
        /**
         * Receives the goods list, its size, a label with the count in bold (null when the list is
         * empty) and a JSON string of goods ids grouped per shop ("[]" when empty).
         */
        void setRelativeGoods(ArrayList<Goods2> goods, int size, SpannableString spannableString, String shopGoodIds);
        void setCover(String cover);
    }

    /**
     * Stores the callback target used by album, selectorImage and setRelativeGoods.
     */
    public void OpenListener(VideoBeforeViewModel.OpenListener listener) {
        this.openListener = listener;
    }

    /**
     * Opens the camera for a still image and forwards the resulting file path to the listener.
     */
    public void album(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each returned item triggers its own setCoverPath call, so with several
                        // items the listener sees them in order and the last one arrives last.
                        for (LocalMedia media : result) {
                            String path;
                            // Path choice: cropped but not compressed gives the crop path; any
                            // compressed item gives the compress path, whether cropped or not;
                            // anything else gives the original path.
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
                            Log.e("album---------",path);
                            // This call has no null check, so the listener has to be registered
                            // before the picker returns.
                            openListener.setCoverPath(path);
                        }
                    }
                    @Override
                    public void onCancel() {
                        // On cancel the event is only logged and the listener is not called.
                        LogUtils.i("1PictureSelector Cancel");
                    }
                });
    }

    /**
     * Opens the gallery with Glide as the image engine, allowing one image, free-style cropping
     * and compression. Because compression is on, the compress-path branch below is the usual
     * outcome.
     */
    public void selectorImage(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .maxSelectNum(1)  //最大图片选择数量
                .isEnableCrop(true)
                .isCompress(true)
                .freeStyleCropEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            // Uses the same crop/compress/original path rule as album.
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
                            Log.e("selectorImage---------",path);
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
     * Builds a multipart body from the token, the "common_image" type and the file. It uses the
     * network module's Api interface, not this module's Api. Both success and failure write to
     * uploadImageResponse, so observers must inspect the bean to tell the two apart.
     */
    public void uploadImageCommon(String token, File file) {
        RetrofitFactory.getInstance().create(com.welberex.network.api.Api.class)
                .updateFileImage(FileCacheUtils.getMultipartBody(token, "common_image" , file))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadImageBean>() {
                    @Override
                    public void onSucceed(UploadImageBean response) {
                        uploadImageResponse.setValue(response);
                    }
                    @Override
                    public void onFail(UploadImageBean response, int code, String msg) {
                        uploadImageResponse.setValue(response);
                    }
                });
    }
    /**
     * The JSON grouping is computed first so both branches can pass it along. An empty list still
     * produces "[]".
     */
    public void setRelativeGoods(ArrayList<Goods2> goods) {
        List<Map<String,Object>> list = getSelectShopGoodIds(goods);
        int goodsSize = goods.size();
        // With no goods there is no count label, so null is passed in place of the
        // SpannableString.
        if (goodsSize == 0) {
            openListener.setRelativeGoods(goods, goodsSize,null,list.size() != 0 ? GsonUtils.toJson(list) : "[]");
        } else {
            // The resource string is formatted with the count, and the label is then built from
            // that text.
            String desc = Utils.getString(R.string.stream_before_open_set_goods_size_desc, goodsSize);
            SpannableString shopGoodsNumber = new SpannableString(desc);
            // Bolds the digits that directly follow the first occurrence of that character. For
            // example, if it sits at index 2 and goodsSize is 12, the span covers indices 3 to 5.
            // If the character is absent, the label stays plain.
            int start = desc.indexOf("择");
            if (start != -1) {
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                shopGoodsNumber.setSpan(span, start + 1, start + 1 + String.valueOf(goodsSize).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            openListener.setRelativeGoods(goods, goodsSize, shopGoodsNumber,list.size() != 0 ? GsonUtils.toJson(list) : "[]");
        }
    }
    /**
     * 获取店铺ID列表和选择商品ID列表
     */
    private List<Map<String,Object>> getSelectShopGoodIds( ArrayList<Goods2> goods) {
        // An empty input returns a new empty list, which the caller turns into "[]".
        if(goods.size() ==0 ){
            return new ArrayList();
        }
        List<Map<String,Object>> list = new ArrayList<>();
        // For every good, collects the ids of all goods sharing its shop id, which is quadratic in
        // the list size. For example, A(shop 1), B(shop 2), C(shop 1) gives {shop 1: [A, C]} and
        // {shop 2: [B]}.
        for (Goods2 bean:goods) {
            List<String> strings = new ArrayList<>();
            Map<String,Object> map = new HashMap<>();
            map.put("shop_id",bean.getShopId());

            for (Goods2 goods2:goods) {
                // When a good's shop id is null, map.get returns null, so that entry gets an empty
                // goods_ids list.
                if (map.get("shop_id") != null && map.get("shop_id").equals(goods2.getShopId())) {
                    strings.add(goods2.getId());
                }
            }
            map.put("goods_ids",strings);
            // C builds a map equal to A's, with the same shop_id and the same id list, so
            // HashMap/ArrayList equality lets contains drop the duplicate and each shop appears
            // once.
            if (!list.contains(map)) {
                list.add(map);
            }
        }
        LogUtils.e("-----tojson = " + GsonUtils.toJson(list));
        return list;
    }

    /**
     * Passes all fifteen arguments unchanged after the fixed key. Both success and failure write
     * their response to addVideoResponse.
     */
    public void addVideo(String act,String uid, String url, String topicId, String categoryIds
            , String musicId, String musicPic, String musicName, String image, String title
            , String goodsId, String lng, String lat, String address, String detailedAddress) {
        RetrofitFactory.getInstance().create(Api.class)
                .addVideo("type_user_key",act,uid,url,topicId,categoryIds,musicId,musicPic,musicName,image,title,goodsId,lng,lat,address,detailedAddress)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSucceed(BaseResponse response) {
                        addVideoResponse.setValue(response);
                    }

                    @Override
                    public void onFail(BaseResponse response, int code, String msg) {
                        addVideoResponse.setValue(response);
                    }
                });
    }

    /**
     * Uses the same key, token and member id pattern as getMyUser. Success and failure both set
     * dcaResponse with the received bean.
     */
    public void dca(String commonToken, String member_id) {
        RetrofitFactory.getInstance().create(Api.class)
                .dca("type_user_key",commonToken, member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DcaBean>() {
                    @Override
                    public void onSucceed(DcaBean response) {
                        dcaResponse.setValue(response);
                    }
                    @Override
                    public void onFail(DcaBean response, int code, String msg) {
                        dcaResponse.setValue(response);
                    }
                });

    }
    /**
     * Loads the member's user data into mSuccess on success. On failure only a toast is shown, so
     * mSuccess keeps its previous value.
     */
    public void getMyUser(String commonToken, String member_id) {
        RetrofitFactory.getInstance().create(Api.class).getMyUserApi("type_user_key",commonToken,member_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyBean>() {
                    @Override
                    public void onSucceed(MyBean response) {
                        mSuccess.setValue(response);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
