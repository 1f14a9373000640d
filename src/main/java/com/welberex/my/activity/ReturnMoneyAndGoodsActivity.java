/*
 * Lets a buyer apply for a refund, return or exchange of one order item: it fetches the item's
 * details and allowed reasons, lets the buyer pick a reason, attach up to three photos and add a
 * description, then submits the application. Control runs through LiveData observers set up in
 * initView, which OrderDetailViewModel feeds with replies to requests fired from clicks and picker
 * callbacks. imgList is the shared photo state: it ends with an empty entry acting as the add tile
 * until three photos fill it. The adapter, upload observer, delete handler and submit step all
 * read or reshape it.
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
import com.welberex.my.bean.ReturnGoodsBean;
import com.welberex.my.databinding.ActivityReturnMoneyBinding;
import com.welberex.my.dialog.ReturnReasonDialog2;
import com.welberex.my.viewmodel.OrderDetailViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:申请退款/退货
 */
public class ReturnMoneyAndGoodsActivity extends BaseActivity<ActivityReturnMoneyBinding, OrderDetailViewModel> implements BottomOperationPopup.OnDoFirstCallBack , BottomOperationPopup.OnDoSecondCallBack {
    /**
     * Order item id taken from the launch intent and sent with both the detail request and the
     * submission.
     */
    private String oiid;
    private String service_type;
    /**
     * Item details from the latest successful response; stays null until one arrives, so taps on
     * the reason row do nothing until then.
     */
    private ReturnGoodsBean.DataBean dataBean;

    private String apply_is_receive_goods;
    private String mReason;//退款原因
    private String mReasonId;//退款原因Id
    private final List<String> imgList = new ArrayList<>();//退款图片
    private ServicePicAdapter adapter;
    /**
     * Overwritten in initView by the launch extra; a value of "1" makes changeView show prices in
     * 元宝 with the decimals dropped.
     */
    private String  isyb= "0"; //1 表示价格以元宝显示
    private int mReasonPosition = -1;//当前选中的退款原因位置

    @Override
    protected View getContentView() {
        binding = ActivityReturnMoneyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected OrderDetailViewModel getViewModel() {
        return new ViewModelProvider(this, obtainViewModelFactory()).get(OrderDetailViewModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.color_white, true);

        addDebouncingViews(
                binding.ivTitleLeft,
                binding.layoutLogistics,
                binding.layoutReason,
                binding.btnPost
        );

        binding.layoutLogistics.setVisibility(View.GONE);

        // oiid and service_type are read from the launch intent and echoed back unchanged in both
        // the detail and submit requests.
        oiid = getIntent().getStringExtra("oiid");
        isyb = getIntent().getStringExtra("isyb");
        service_type = getIntent().getStringExtra("service_type");

        // A "type" extra of "0" switches the screen to exchange mode: the reason label changes and
        // the amount and explanation blocks are hidden. The extra must be present, since equals is
        // called on it directly.
        if (getIntent().getStringExtra("type").equals("0")) {
            binding.tvRefund.setText("换货原因");
            binding.llAmount.setVisibility(View.GONE);
            binding.llExplain.setVisibility(View.GONE);
        }

        //请求退款商品信息
        mViewModel.getReturnGoodsMoney("member_apply_return", MMKVHelper.getUid(), oiid, service_type);
        mViewModel.getmReturnGoodsSuccess().observe(this, returnGoodsBean -> {
            // Status 1 means success; any other status shows the server's message and leaves
            // dataBean null.
            if (returnGoodsBean.getStatus() == 1) {
                changeView(returnGoodsBean.getData());
                dataBean = returnGoodsBean.getData();
            } else {
                ToastUtils.showShort(returnGoodsBean.getMsg());
            }
        });

        //适配器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // Three columns match the three-photo cap, so a full list fits in one row.
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ServicePicAdapter();
        binding.recyclerView.setAdapter(adapter);

        //添加图片
        if (imgList.size() == 0) {
            // The empty entry is the add tile; the click handler below opens the picker only when
            // an empty entry is tapped.
            imgList.add("");
        }
        adapter.setList(imgList);

        //图片加号事件
        adapter.setItemOnClickListener(postion -> {
            // Taps on an existing photo are ignored; only the empty add tile starts a pick.
            if (TextUtils.isEmpty(imgList.get(postion))) {
                uploadImg();
            }
        });

        //图片删除事件
        adapter.setItemOnDeleteClickListener(postion -> {
            // Tapping delete on the empty tile removes nothing.
            if (!TextUtils.isEmpty(imgList.get(postion))) {
                imgList.remove(postion);
            }

            // After a removal the add tile is restored if it was gone: for example, removing b
            // from [a, b, c] gives [a, c], whose last entry is filled, so it becomes [a, c, ""].
            if (imgList.size() < 3 && !TextUtils.isEmpty(imgList.get(imgList.size()-1))) {
                imgList.add("");
            }

            adapter.setList(imgList);
            adapter.notifyDataSetChanged();
        });

        //处理图片返回数据
        mViewModel.getUploadImageSuccess().observe(this, uploadImageBean ->  {
            if (uploadImageBean.getStatus() == 1) {
                String image = uploadImageBean.getUrl();
                int size = imgList.size();
                // New photos go just before the trailing add tile: [""] becomes [url, ""] and [a,
                // ""] becomes [a, url, ""]. At size 3 the list is [a, b, ""], so the tile at index
                // 2 is replaced and the list is full with no tile left.
                if (size <3 ) {
                    imgList.add(size-1, image);
                } else if (size == 3) {
                    imgList.set(2, image);
                }
                adapter.setList(imgList);
                adapter.notifyDataSetChanged();
            }
            // Runs whether or not the upload succeeded, closing the loading view that was opened
            // when a picker option was chosen.
            dismissLoadView();
        });

        //处理提交退换货数据
        mViewModel.getmSubmitRefundSuccess().observe(this, baseResponse -> {
            if (baseResponse.getStatus() == 1) {
                // Result code 100 tells the launching screen that the application was accepted.
                setResult(100);
                finish();
            } else {
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });

    }

    /**
     * Offers the camera ("拍照") through onDoFirst and the gallery ("从相册选择") through onDoSecond,
     * both handled by this activity.
     */
    private void uploadImg() {
        BottomOperationPopup bottomOperationPopup = new BottomOperationPopup(this);
        bottomOperationPopup
                .setOnDoFirstListener("拍照", 0, this)
                .setOnDoSecondListener("从相册选择", 0, this)
                .setOnDoCancelListener("取消", 0,null)
                .build();
        bottomOperationPopup.setAnimationBottom()
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    @Override
    protected void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.layout_reason) {
            // Details are not loaded yet, so there are no reasons to list.
            if (dataBean == null) {
                return;
            }
            ReturnReasonDialog2 dialog = new ReturnReasonDialog2();
            dialog.setDataList(dataBean.getReturnReason());
            dialog.setCallback(position -> {
                // Unchecks the previously chosen reason so that only one entry in the shared
                // reason list stays checked across dialog openings.
                if (mReasonPosition > -1) {
                    dataBean.getReturnReason().get(mReasonPosition).setChecked(false);
                }

                mReasonPosition = position;
                dataBean.getReturnReason().get(position).setChecked(true);
                mReason = dataBean.getReturnReason().get(position).getName();
                mReasonId = dataBean.getReturnReason().get(position).getId();
                binding.textReason.setText(mReason);
            });
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else if (id == R.id.btn_post) {
            // Both a reason name and a selected position are required; the toast covers either one
            // being missing.
            if (!TextUtils.isEmpty(mReason) && mReasonPosition >= 0) {
                String img = null;
                // Joins the filled entries with commas and skips the add tile: [a, b, ""] gives
                // "a,b", and with no photos img stays null.
                for (int i = 0; i < imgList.size(); i++) {
                    if (!TextUtils.isEmpty(imgList.get(i))) {
                        img = TextUtils.isEmpty(img) ? imgList.get(i) : img + "," + imgList.get(i);
                    }
                }
                mViewModel.getSubmitRefund(
                        "save_apply_return",
                        MMKVHelper.getUid(),
                        oiid,
                        service_type,
                        mReason,
                        mReasonId,
                        apply_is_receive_goods,
                        binding.editDes.getText().toString(),
                        img
                );
            } else {
                ToastUtils.showShort("请选择退款原因");
            }
        }
    }

    /**
     * 修改布局
     */
    private void changeView(ReturnGoodsBean.DataBean item) {
        binding.textName.setText(item.getGoodsName());
        // With isyb "1" the price is cut at the first dot, so "12.50" shows as "12元宝" and "8" as
        // "8元宝". Otherwise the money string is put in front of the raw price.
        if(isyb.equals("1")){
            String attrPrice = item.getAttrPrice();
            if (attrPrice.contains(".")){
                String[] split = attrPrice.split("\\.");
                binding.textPrice.setText(split[0]+"元宝");
            }else {
                binding.textPrice.setText(attrPrice+"元宝");
            }
        }else {
            binding.textPrice.setText(String.format("%s%s", getString(R.string.money), item.getAttrPrice()));}

        binding.textCount.setText(String.format("×%s", item.getNum()));

        //规格
        String specification = "";
        // Spec values are joined with single spaces, so ["Red", "XL"] gives "Red XL"; a null or
        // empty list leaves the field blank.
        if (item.getLinkInfo() != null && item.getLinkInfo().size() > 0) {
            for (String linkinfo : item.getLinkInfo()) {
                if (TextUtils.isEmpty(specification)) {
                    specification = linkinfo;
                } else {
                    specification += " " + linkinfo;
                }
            }
        }
        binding.tvSpecification.setText(specification);

        // Applies the same whole-number 元宝 formatting used for the price to the refund amount.
        if(isyb.equals("1")){
            String refundPrice = item.getRefundPrice();
            if (refundPrice.contains(".")){
                String[] split = refundPrice.split("\\.");
                binding.textMoney.setText(split[0]+"元宝");
            }else {
                binding.textMoney.setText(refundPrice+"元宝");
            }
        }else { binding.textMoney.setText(String.format("%s%s", getString(R.string.money), item.getRefundPrice()));}

        String sevenDays = item.getSeven_days();
        // Only "0" and "1" restyle the badge; any other value leaves the layout's default text and
        // style.
        if (sevenDays.equals("0")) {
            binding.tvSales.setText("不支持7天无理由退换货");
            binding.tvSales.setTextColor(0xff757575);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border4);
        } else if (sevenDays.equals("1")) {
            binding.tvSales.setText("支持7天无理由退换货");
            binding.tvSales.setTextColor(0xffff3f3f);
            binding.tvSales.setBackgroundResource(R.drawable.text_round_border5);
        }

        Glide.with(this)
                .load(item.getPic())
                .placeholder(R.drawable.default_img80)
                .centerCrop()
                .into(binding.imgPic);
    }

    @Override
    public void onDoFirst() {
        // The loading view opened here is closed by the upload observer, by onCancel, or when no
        // file path can be resolved.
        showLoadView();
        album();
    }

    @Override
    public void onDoSecond() {
        showLoadView();
        selectorImage();
    }

    /**
     * Opens the gallery for a single image with cropping and compression enabled, then uploads the
     * chosen file.
     */
    private void selectorImage() {
        //单图片选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)                // 是否开启微信图片选择风格
                .isUseCustomCamera(false)           // 是否使用自定义相机
                .maxSelectNum(1)                    // 最大图片选择数量
                .isEnableCrop(true)                 // 是否裁剪
                .isCompress(true)                   // 是否压缩
                .freeStyleCropEnabled(true)         // 裁剪框是否可拖拽
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path;

                            // Picks the file that reflects the picker's processing: the compressed
                            // file whenever compression ran, the cropped file when only cropping
                            // ran, otherwise the original.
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

                            // A content URI is converted to a file path first, because the upload
                            // takes a File.
                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), ReturnMoneyAndGoodsActivity.this);
                            }
                            // When no path can be resolved nothing is uploaded, so the loading
                            // view has to be closed here.
                            if(path!=null){
                                uploadImageCommon(new File(path));
                            } else {
                                dismissLoadView();
                            }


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
     * Opens the camera for one photo with no crop or compression settings, then follows the same
     * path choice and upload as the gallery flow.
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

                            if (path.contains("content://")) {
                                path = FileUtils.getFilePathByUri_BELOWAPI11(Uri.parse(path), ReturnMoneyAndGoodsActivity.this);
                            }
                            if(path!=null){
                                uploadImageCommon(new File(path));
                            } else {
                                dismissLoadView();
                            }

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
     * Sends the file through the view model; the reply arrives at the upload observer registered
     * in initView.
     */
    private void uploadImageCommon(File file) {
        mViewModel.uploadImageCommon("upload_image_common", file);
    }

    @Override
    protected void initData() {

    }

}
