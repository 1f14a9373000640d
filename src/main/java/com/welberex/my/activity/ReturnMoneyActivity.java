/*
 * Shows an order item for a refund or after-sales request and lets the user pick a logistics
 * status, then a reason within that status, attach up to three photos and submit. initView reads
 * the intent extras, asks OrderDetailViewModel for the item data and registers observers for the
 * load, image-upload and submit results; clicks then drive the two dialogs and the final request.
 * The loaded DataBean, the two selected positions and imgList form the shared state: a reason can
 * only be picked after a status, and changing the status clears the reason. Photos come from the
 * camera or gallery through PictureSelector, are uploaded one at a time, and the returned URLs
 * fill imgList.
 */
package com.welberex.my.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welberex.base.base.BaseActivity;
import com.welberex.base.utils.MMKVHelper;
import com.welberex.common.basepopup.BottomOperationPopup;
import com.welberex.common.glide.GlideEngine;
import com.welberex.common.utils.FileUtils;
import com.welberex.my.R;
import com.welberex.my.adapter.ServicePicAdapter;
import com.welberex.my.bean.ReturnMoneyBean;
import com.welberex.my.databinding.ActivityReturnMoneyBinding;
import com.welberex.my.dialog.ReturnLogisiticsDialog;
import com.welberex.my.dialog.ReturnReasonDialog;
import com.welberex.my.viewmodel.OrderDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**退款/申请售后
 */
public class ReturnMoneyActivity extends BaseActivity<ActivityReturnMoneyBinding, OrderDetailViewModel> implements BottomOperationPopup.OnDoFirstCallBack, BottomOperationPopup.OnDoSecondCallBack {
    /**
     * Read from the intent and sent unchanged with both the load request and the submit request,
     * together with service_type.
     */
    private String oiid;
    private String service_type;

    /**
     * Stays null until the load observer gets status 1, which is why the logistics click returns
     * early before then.
     */
    private ReturnMoneyBean.DataBean dataBean;
    /**
     * Compared with "1" in changeView to choose between the 元宝 price format and the money-prefixed
     * format.
     */
    private String isyb="";

    /** 选择退款商品发货状态 */
    private String apply_is_receive_goods;
    /** 提交退款理由 **/
    private String mReason,mReasonId;
    private ServicePicAdapter adapter;
    /**
     * Holds at most three entries; while fewer than three are real URLs, an empty entry at the end
     * stands for the add-photo cell the adapter shows.
     */
    private final List<String> imgList = new ArrayList<>();
    /** 物流状态选择的位置 **/
    private int mIsPosition = -1;
    /** 退款理由选择的位置 **/
    private int mReasonPosition = -1;

    @Override
    protected View getContentView() {
        binding=ActivityReturnMoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new ViewModelProvider(this,obtainViewModelFactory()).get(OrderDetailViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white,true);
        addDebouncingViews(binding.ivTitleLeft,binding.layoutLogistics,binding.layoutReason,binding.btnPost);
        oiid = getIntent().getStringExtra("oiid");
        isyb = getIntent().getStringExtra("isyb");
        service_type = getIntent().getStringExtra("service_type");

        // Fires the load request before the observer is attached; the LiveData still delivers the
        // result once the observer is registered.
        mViewModel.getReturnMoney("member_apply_return",MMKVHelper.getUid(), oiid, service_type);
        mViewModel.getmReturnMoneySuccess().observe(this, returnMoneyBean -> {
            if (returnMoneyBean.getStatus() == 1) {
                // The view is filled before dataBean is assigned; changeView only reads its
                // argument, so the order does not matter here.
                changeView(returnMoneyBean.getData());
                dataBean=returnMoneyBean.getData();
            } else {
                ToastUtils.showShort(returnMoneyBean.getMsg());
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ServicePicAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Seeds the single empty add-photo cell so the grid is never empty on first display.
        if (imgList.size() == 0) {
            imgList.add("");
        }
        adapter.setList(imgList);
        adapter.setItemOnClickListener(postion -> {
            // Only the empty add-photo cell opens the camera/gallery popup; taps on existing
            // photos do nothing.
            if (TextUtils.isEmpty(imgList.get(postion))) {
                uploadImg();
            }
        });
        adapter.setItemOnDeleteClickListener(postion -> {
            if (!TextUtils.isEmpty(imgList.get(postion))) {
                // Only real photos are removed, so the empty cell is never deleted and the list
                // cannot become empty.
                imgList.remove(postion);
            }
            // Restores the add-photo cell after a removal from a full list, e.g. [a,b,c] minus b
            // gives [a,c], then [a,c,""]. From [a,""] the last entry is already empty, so nothing
            // is added.
            if (imgList.size() < 3) {
                if (!TextUtils.isEmpty(imgList.get(imgList.size() - 1))) {
                    imgList.add("");
                }
            }
            adapter.setList(imgList);
            adapter.notifyDataSetChanged();
        });

        mViewModel.getUploadImageSuccess().observe(this,uploadImageBean -> {
            if (uploadImageBean.getStatus() == 1) {
                final String url = uploadImageBean.getUrl();
                // Places the new URL just before the trailing empty cell, e.g. [""] becomes
                // [url,""] and [a,""] becomes [a,url,""]. At size 3 the empty cell in slot 2 is
                // replaced, giving [a,b,url] with no add cell left.
                int size = imgList.size();
                if (size < 3) {
                    imgList.add(size - 1, url);
                } else if (size == 3) {
                    imgList.set(2, url);
                }
                adapter.setList(imgList);
                adapter.notifyDataSetChanged();
            }
            // Dismisses the loading view shown by onDoFirst or onDoSecond, whatever the status.
            dismissLoadView();
        });
        mViewModel.getmSubmitRefundSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus()==1){
                // Reports result code 100 to the calling screen before closing; on failure the
                // screen stays open with the server message.
                setResult(100);
                finish();
            }else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    private void uploadImg() {
        BottomOperationPopup popup = new BottomOperationPopup(this);
        // The first option is routed to onDoFirst (camera) and the second to onDoSecond (gallery),
        // both through this activity's callbacks.
        popup.setOnDoFirstListener("拍照", 0,this)
                .setOnDoSecondListener("从相册选择", 0, this)
                .setOnDoCancelListener("取消", 0, null)
                .build();
        popup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        }else if (id == R.id.layout_logistics) {//选择是否收到货
            if (dataBean == null) {
                return;
            }
            // The dialog lists the outer entries of getReturnReason; each has an id and a name and
            // carries its own inner list of reasons.
            ReturnLogisiticsDialog dialog=new ReturnLogisiticsDialog();
            dialog.setDataList(dataBean.getReturnReason());
            dialog.setCallback(position -> {
                // Unchecks the previously picked reason in the old status group so no stale check
                // mark remains if that group is shown again.
                if (mIsPosition>-1&&mReasonPosition>-1){
                    dataBean.getReturnReason().get(mIsPosition).getReturnReason().get(mReasonPosition).setChecked(false);
                }
                // Changing the status clears the reason, so the user must pick a reason again from
                // the new group before submitting.
                mReasonPosition=-1;
                mReason="";
                mReasonId="";
                binding.textReason.setText(mReason);
                mIsPosition=position;
                // The numeric id is turned into a String, and that string is what submit sends as
                // apply_is_receive_goods.
                apply_is_receive_goods= dataBean.getReturnReason().get(position).getId() +"";
                binding.textLogistics.setText(dataBean.getReturnReason().get(position).getName());
            });
            dialog.show(getSupportFragmentManager(),getClass().getSimpleName());
        }else if (id == R.id.layout_reason){//选择退款原因
            // A reason can only be chosen once a logistics status is set, because the reason list
            // comes from the selected status entry.
            if (TextUtils.isEmpty(apply_is_receive_goods)||mIsPosition<0){
                return;
            }
            ReturnReasonDialog dialog=new ReturnReasonDialog();
            dialog.setDataList(dataBean.getReturnReason().get(mIsPosition).getReturnReason());
            dialog.setCallback(position -> {
                // Keeps only one reason checked within the current group by clearing the previous
                // one before checking the new one.
                if (mReasonPosition>-1){
                    dataBean.getReturnReason().get(mIsPosition).getReturnReason().get(mReasonPosition).setChecked(false);
                }
                mReasonPosition=position;
                dataBean.getReturnReason().get(mIsPosition).getReturnReason().get(position).setChecked(true);
                mReason=dataBean.getReturnReason().get(mIsPosition).getReturnReason().get(position).getName();
                mReasonId=dataBean.getReturnReason().get(mIsPosition).getReturnReason().get(position).getId();
                binding.textReason.setText(mReason);
            });
            dialog.show(getSupportFragmentManager(),getClass().getSimpleName());
        }else if (id == R.id.btn_post){//提交退款申请
            if (TextUtils.isEmpty(apply_is_receive_goods)||mIsPosition<0){
                ToastUtils.showShort("请选择物流状态");
                return;
            }
            if (TextUtils.isEmpty(mReason)||mReasonPosition<0){
                ToastUtils.showShort("请选择退款原因");
                return;
            }
            // Joins the non-empty entries of imgList with commas, e.g. [a,b,""] gives "a,b". If
            // there are no photos, pic stays null.
            String pic=null;
            for (int i=0;i<imgList.size();i++){
                if (!TextUtils.isEmpty(imgList.get(i))){
                    if (TextUtils.isEmpty(pic)){
                        pic=imgList.get(i);
                    }else {
                        pic+=","+imgList.get(i);
                    }
                }
            }
            mViewModel.getSubmitRefund("save_apply_return",MMKVHelper.getUid(), oiid, service_type, mReason,mReasonId,apply_is_receive_goods,binding.editDes.getText().toString(),pic);

        }
    }

    private void changeView(ReturnMoneyBean.DataBean bean) {
        binding.textName.setText(bean.getGoodsName());
        // For "1", only the part before the decimal point is shown with the 元宝 suffix, e.g.
        // "12.50" gives "12元宝"; a value without a dot is used whole.
        if (isyb.equals("1")){
            String price = bean.getAttrPrice();
            if (price.contains(".")) {
                String[] split = price.split("\\.");
                binding.textPrice.setText(split[0] + "元宝");
            } else {
                binding.textPrice.setText(price + "元宝");
            }
        }else {
            binding.textPrice.setText(String.format("%s%s", getString(R.string.money), bean.getAttrPrice()));
        }

        binding.textCount.setText(String.format("×%s", bean.getNum()));
        // Joins the linkInfo strings with single spaces; a null list leaves the specification text
        // empty.
        String spec = "";
        if (bean.getLinkInfo() != null) {
            for (String linkInfo : bean.getLinkInfo()) {
                if (TextUtils.isEmpty(spec)) {
                    spec = linkInfo;
                } else {
                    spec += " " + linkInfo;
                }
            }
        }
        binding.tvSpecification.setText(spec);
        if (isyb.equals("1")){
            String refundPrice = bean.getRefundPrice();
            if (refundPrice.contains(".")) {
                String[] split = refundPrice.split("\\.");
                binding.textMoney.setText(split[0] + "元宝");
            } else {
                binding.textMoney.setText(refundPrice+ "元宝");
            }
        }else {
            binding.textMoney.setText(String.format("%s%s", getString(R.string.money), bean.getRefundPrice()));
        }

        String seven_days = bean.getSeven_days();
        // Only "0" and "1" change the label; any other value leaves tvSales as laid out.
        if (seven_days.equals("0")) {
            binding.tvSales.setText("不支持7天无理由退换货");
            binding.tvSales.setTextColor(0xFF757575);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border4);
        } else if (seven_days.equals("1")){
            binding.tvSales.setText("支持7天无理由退换货");
            binding.tvSales.setTextColor(0xFFFF3F3F);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border5);
        }

        Glide.with(this).load(bean.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(binding.imgPic);
    }

    /**
     * First popup option: shows the loading view, then album() opens the camera.
     */
    @Override
    public void onDoFirst() {
        showLoadView();
        album();
    }

    @Override
    public void onDoSecond() {
        showLoadView();
        selectorImage();
    }

    /**
     * Gallery picker limited to one image, with free-style cropping and compression enabled, so
     * result normally holds a single item.
     */
    private void selectorImage() {
        PictureSelector
                .create(this)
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
                        for (LocalMedia media : result) {
                            String path;
                            // Picks the file to upload: the crop path when the image was cropped
                            // but not compressed, the compressed path whenever it was compressed,
                            // otherwise the original path.
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            Log.e("selectorImage---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), ReturnMoneyActivity.this);
                            }
                            if (path != null)
                                uploadImageCommon(new File(path));
                            else
                                dismissLoadView();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker closes the loading view, because no upload result
                        // will arrive to close it.
                        LogUtils.i("1PictureSelector Cancel");
                        dismissLoadView();
                    }
                });
    }

    /**
     * Opens the camera rather than the album, with no crop or compression options, so most results
     * fall through to media.getPath().
     */
    private void album() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            Log.e("album---------", path);
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), ReturnMoneyActivity.this);
                            }
                            if (path != null)
                                uploadImageCommon(new File(path));
                            else
                                dismissLoadView();
                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.i("1PictureSelector Cancel");
                        dismissLoadView();
                    }
                });
    }

    /**
     * Sends the file with the "upload_image_common" action; the URL comes back through the
     * getUploadImageSuccess observer registered in initView.
     */
    private void uploadImageCommon(File file) {
        mViewModel.uploadImageCommon("upload_image_common",file);
    }
}
