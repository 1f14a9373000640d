/*
 * Builds a shareable card for a product comment with up to six comment pictures, the product
 * picture, a QR code, the comment text and prices. A Builder carries a ShareCommentBean and a
 * flag, newInstance packs the builder into the fragment arguments, and convertView fills the card.
 * Every image goes through initImage, which raises isReady as each load finishes, while
 * convertView sets needReady to the number of loads it started. The save and share buttons do
 * nothing until the two counts match. They then render the shareView layout to a bitmap with
 * createImage and hand it to whichever host, activity or parent fragment, implements
 * OnButtonClickListener.
 */
package com.welberex.my.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welberex.base.utils.TextViewTools;
import com.welberex.base.viewmodel.ScreenUtils;
import com.welberex.common.dialog.BaseDialog;
import com.welberex.common.view.TypefaceTextView;
import com.welberex.my.R;
import com.welberex.my.bean.ShareCommentBean;
import com.welberex.my.view.SquareRoundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShareCommentDialog extends BaseDialog {

    CardView cardView;
    SquareRoundImageView iv1, iv2, iv3, iv4, iv5, iv6;
    TextView tvComment;
    RoundedImageView ivGoodsPic;
    TextView tvGoodsName;
    TypefaceTextView tvPrice;
    TextView tvOprice;
    ImageView ivCode;
    LinearLayout shareView;
    LinearLayout llPic2, llPic3;
    ImageView ivWing;

    /**
     * Number of image loads that have finished, success or failure; it is raised in initImage's
     * listener and compared with needReady before any button acts.
     */
    private int isReady=0;
    /**
     * Number of loads convertView starts: the comment pictures plus the product picture and the QR
     * code, or 3 when there are no comment pictures.
     */
    private int needReady=0;

    /**
     * Serializable so newInstance can put it in the fragment arguments; the setters return this
     * for chaining.
     */
    public static class Builder extends BaseDialog.Builder<Builder> implements Serializable {
        ShareCommentBean shareBean;
        /**
         * Only "1" turns on the wing icon and the short price format; any other value, including
         * this default, goes through the money formatter.
         */
        String isyb="0";

        public Builder() {
            // Full-height, centered dialog with a 0.85 dim behind it and a bottom in/out
            // animation.
            setLayoutRes(R.layout.dialog_share_comment)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setGravity(Gravity.CENTER)
                    .setDimAmount(0.85f)
                    .setAnimStyle(R.style.DialogBottomInOutAnim);
        }

        public Builder setShareComment(ShareCommentBean shareBean){
            this.shareBean=shareBean;
            return this;
        }

        public Builder setIsyb(String isyb){
            this.isyb=isyb;
            return this;
        }

        @Override
        public ShareCommentDialog build() {
            return newInstance(this);
        }

        /**
         * The listener argument is not kept; button results go to the activity or parent fragment
         * that implements OnButtonClickListener.
         */
        public Builder setButtonClitckListener(OnButtonClickListener listener){
            return this;
        }
    }

    private static ShareCommentDialog newInstance(Builder builder) {
        ShareCommentDialog dialog = new ShareCommentDialog();
        Bundle args = new Bundle();
        // Stores the builder under key_builder in the fragment arguments, so it travels with the
        // fragment.
        args.putSerializable("key_builder", builder);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    protected void convertView(View view) {
        Builder builder = (Builder) mBuilder;
        cardView = view.findViewById(R.id.cardView);
        iv1 = view.findViewById(R.id.iv1);
        iv2 = view.findViewById(R.id.iv2);
        iv3 = view.findViewById(R.id.iv3);
        iv4 = view.findViewById(R.id.iv4);
        iv5 = view.findViewById(R.id.iv5);
        iv6 = view.findViewById(R.id.iv6);
        tvComment = view.findViewById(R.id.tv_comment);
        ivGoodsPic = view.findViewById(R.id.iv_goods_pic);
        tvGoodsName = view.findViewById(R.id.tv_goods_name);
        tvPrice = view.findViewById(R.id.tv_price);
        tvOprice = view.findViewById(R.id.tv_oprice);
        ivCode = view.findViewById(R.id.iv_code);
        shareView = view.findViewById(R.id.shareView);
        llPic2 = view.findViewById(R.id.ll_pic2);
        llPic3 = view.findViewById(R.id.ll_pic3);
        ivWing=view.findViewById(R.id.iv_wing);

        // The card height follows the screen width at a 437:360 ratio, multiplied before dividing
        // so integer division loses less; a 1080-pixel-wide screen gives 1080*437/360 = 1311.
        cardView.getLayoutParams().height = ScreenUtils.getScreenWidth() * 437/360;

        // Without a bean nothing loads and both counters stay 0, so the buttons pass the readiness
        // check and capture the card as laid out.
        if (builder.shareBean == null) {
            return;
        }

        //判断几张图片
        List<String> picList=builder.shareBean.getCommentPic();
        if (builder.shareBean.getCommentPic()!=null&&picList.size()>0){
            // The two extra loads are ivGoodsPic and ivCode below; for example, 4 pictures give
            // needReady 6.
            needReady=picList.size()+2;
            // The count picks which slots show: 1 uses iv1 alone, 2 uses iv1 and iv3, 3 adds iv4,
            // 4 uses iv1 to iv4 with llPic3 hidden, 5 hides iv2 and fills iv1 and iv3 to iv6, and
            // 6 fills all six.
            switch (picList.size()){
                case 1:
                    iv2.setVisibility(View.GONE);
                    llPic2.setVisibility(View.GONE);
                    llPic3.setVisibility(View.GONE);
                    initImage(iv1,picList.get(0));
                    break;
                case 2:
                    iv2.setVisibility(View.GONE);
                    iv4.setVisibility(View.GONE);
                    llPic3.setVisibility(View.GONE);
                    initImage(iv1,picList.get(0));
                    initImage(iv3,picList.get(1));
                    break;
                case 3:
                    iv2.setVisibility(View.GONE);
                    llPic3.setVisibility(View.GONE);
                    initImage(iv1,picList.get(0));
                    initImage(iv3,picList.get(1));
                    initImage(iv4,picList.get(2));
                    break;
                case 4:
                    llPic3.setVisibility(View.GONE);
                    initImage(iv1,picList.get(0));
                    initImage(iv2,picList.get(1));
                    initImage(iv3,picList.get(2));
                    initImage(iv4,picList.get(3));
                    break;
                case 5:
                    iv2.setVisibility(View.GONE);
                    initImage(iv1,picList.get(0));
                    initImage(iv3,picList.get(1));
                    initImage(iv4,picList.get(2));
                    initImage(iv5,picList.get(3));
                    initImage(iv6,picList.get(4));
                    break;
                case 6:
                    initImage(iv1,picList.get(0));
                    initImage(iv2,picList.get(1));
                    initImage(iv3,picList.get(2));
                    initImage(iv4,picList.get(3));
                    initImage(iv5,picList.get(4));
                    initImage(iv6,picList.get(5));
                    break;
            }
        }else {
            // With no comment pictures the product picture fills iv1, which with ivGoodsPic and
            // ivCode makes three loads.
            needReady=3;
            iv2.setVisibility(View.GONE);
            llPic2.setVisibility(View.GONE);
            llPic3.setVisibility(View.GONE);
            initImage(iv1,builder.shareBean.getGoodsPic());
        }
        initImage(ivGoodsPic,builder.shareBean.getGoodsPic());
        initImage(ivCode,builder.shareBean.getQrcodeUrl());
        // The comment line needs both a nickname and comment text; if either is empty the line is
        // hidden.
        if (TextUtils.isEmpty(builder.shareBean.getNickName())
                ||TextUtils.isEmpty(builder.shareBean.getComment())){
            tvComment.setVisibility(View.GONE);
        }else {
            tvComment.setVisibility(View.VISIBLE);
            //xxx:评语
            String sourse =builder.shareBean.getNickName()+": "+builder.shareBean.getComment();
            SpannableStringBuilder builder_ = new SpannableStringBuilder(sourse);
            // Only the nickname prefix is red and bold: for nickname "ab" and comment "ok" the
            // text is "ab: ok", and both spans cover just the first two characters.
            builder_.setSpan(new ForegroundColorSpan(0xFFFF283C), 0,  builder.shareBean.getNickName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            builder_.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.shareBean.getNickName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvComment.setText(builder_);
        }

        tvGoodsName.setText(builder.shareBean.getGoodsName());

        if (!TextUtils.isEmpty(builder.isyb)){
            if (builder.isyb.equals("1")){
                ivWing.setVisibility(View.VISIBLE);
                // The price must parse as a number, because Double.parseDouble throws on null or
                // non-numeric text.
                String price=builder.shareBean.getPrice();
                // prices from 10000 up are shown in units of ten thousand with a "w" suffix
                if (Double.parseDouble(price) >= 10000) {
                    BigDecimal bd1 = new BigDecimal("10000");
                    BigDecimal bd2 = new BigDecimal(price);
                    // Dividing by 10000 always terminates, so this exact divide cannot throw;
                    // 12345.678 gives 1.2345678 and 20000.00 gives 2.00.
                    String value = bd2.divide(bd1).toString();
                    int index = value.indexOf(".");
                    // A whole quotient, such as 1 from 10000, is shown as 1w.
                    if (index == -1) {
                        tvPrice.setText(value + "w");

                    } else {
                        String[] arr = value.split("\\.");
                        // A single decimal digit is kept as it is: 12000 gives 1.2 and shows 1.2w.
                        if (arr[1].length() == 1) {
                            value = value.substring(0, index + 1 + 1);
                            tvPrice.setText(value + "w");
                        } else {
                            // Two or more decimal digits are cut to two places without rounding,
                            // then trailing zeros and a bare dot are stripped. So 1.2345678 shows
                            // 1.23w, 1.10005 goes to 1.10 and then 1.1w, and 2.00 goes to 2. and
                            // then 2w.
                            value = value.substring(0, index + 1 + 2);
                            value = value.replaceAll("0+?$", "");
                            value = value.replaceAll("[.]$", "");
                            tvPrice.setText(value + "w");
                        }
                    }
                } else {
                    // Below 10000 the fraction is dropped without rounding, so 99.9 shows 99.
                    if (price.contains(".")) {
                        String[] arr = price.split("\\.");
                        tvPrice.setText(arr[0]);
                    } else {
                        tvPrice.setText(price);
                    }
                }
            }else {
                ivWing.setVisibility(View.GONE);
                // With any flag other than "1" the wing is hidden and the raw price goes to
                // TextViewTools.getMoneyFloatString.
                tvPrice.setText(TextViewTools.getMoneyFloatString(builder.shareBean.getPrice()));
            }
        }else {
            ivWing.setVisibility(View.GONE);
            tvPrice.setText(TextViewTools.getMoneyFloatString(builder.shareBean.getPrice()));
        }

        // setFlags replaces all paint flags, so the original price is drawn struck through and
        // anti-aliased and any other flags are cleared.
        tvOprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOprice.setText("¥"+builder.shareBean.getOriginalPrice());


        // Save hands the bitmap to the host and leaves the dialog open, unlike the two share
        // buttons.
        view.findViewById(R.id.tv_btn_save).setOnClickListener(v -> {
            // Failed loads are counted too, so a failed image shows the error drawable and does not
            // keep the buttons blocked.
            if (needReady!=isReady){
                ToastUtils.showShort("图片未加载完成");
                return;
            }
            // The activity takes priority. Otherwise requireParentFragment is used, which throws
            // if the dialog has no parent fragment, and a host that implements neither gets no
            // call.
            if (getActivity()!=null&&getActivity() instanceof ShareCommentDialog.OnButtonClickListener) {
                ((ShareCommentDialog.OnButtonClickListener) getActivity()).saveBitmap(createImage(shareView));
            } else {
                if (requireParentFragment() instanceof ShareCommentDialog.OnButtonClickListener) {
                    ((ShareCommentDialog.OnButtonClickListener) requireParentFragment()).saveBitmap(createImage(shareView));
                }
            }
        });
        view.findViewById(R.id.tv_btn_wechat).setOnClickListener(v -> {
            if (needReady!=isReady){
                ToastUtils.showShort("图片未加载完成");
                return;
            }
            if (getActivity()!=null&&getActivity() instanceof ShareCommentDialog.OnButtonClickListener) {
                ((ShareCommentDialog.OnButtonClickListener) getActivity()).shareWechat(createImage(shareView));
            } else {
                if (requireParentFragment() instanceof ShareCommentDialog.OnButtonClickListener) {
                    ((ShareCommentDialog.OnButtonClickListener) requireParentFragment()).shareWechat(createImage(shareView));
                }
            }
            // The dialog is dismissed even when no host received the bitmap, but not when the
            // readiness check returned early.
            dismiss();
        });

        view.findViewById(R.id.tv_btn_friend).setOnClickListener(v -> {
            if (needReady!=isReady){
                ToastUtils.showShort("图片未加载完成");
                return;
            }
            if (getActivity()!=null&&getActivity() instanceof ShareCommentDialog.OnButtonClickListener) {
                ((ShareCommentDialog.OnButtonClickListener) getActivity()).shareFriends(createImage(shareView));
            } else {
                if (requireParentFragment() instanceof ShareCommentDialog.OnButtonClickListener) {
                    ((ShareCommentDialog.OnButtonClickListener) requireParentFragment()).shareFriends(createImage(shareView));
                }
            }
            dismiss();
        });


        // Closing only dismisses; no host callback runs.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }


    /**
     * Loads url into iv and counts the load toward needReady whether it succeeds or fails. Placeholder
     * and error share one drawable.
     */
    private void initImage(ImageView iv,String url){
        // Returning false from both callbacks lets Glide still put the loaded image or the error
        // drawable into iv.
        Glide.with(requireContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        isReady++;
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        isReady++;
                        return false;
                    }
                })
                .placeholder(R.drawable.default_img80)
                .error(R.drawable.default_img80)
                .into(iv);
    }
    /**
     * Implemented by the host activity or parent fragment to receive the rendered card bitmap.
     */
    public interface OnButtonClickListener {
        void shareFriends(Bitmap bitmap);

        void shareWechat(Bitmap bitmap);

        void saveBitmap(Bitmap bitmap);
    }


    /**
     * Renders v at its measured size into a new ARGB_8888 bitmap on each call. v must already be
     * measured, since a zero width or height makes Bitmap.createBitmap throw.
     */
    public Bitmap createImage(View v) {
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


}
