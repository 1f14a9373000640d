/*
 * Shows a title with a row of tag images in a wrapping layout and gives the title a leading indent
 * sized by those tags. Each setter stores the title and tag list in shared fields, then rebuilds
 * the tag row from scratch, so only the latest call's tags remain. The rebuild paths differ in how
 * tags become images: strings loaded by Glide with a fixed indent step, or codes mapped to bundled
 * drawables with per-code steps. setText2 builds on setMallText and inserts one more label at the
 * front of the row.
 */
package com.welberex.base.viewmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welberex.base.R;
import com.welberex.base.utils.TextViewTools;
import com.welberex.base.view.WarpLinearLayout;

import java.util.List;

public class TitleLayout extends FrameLayout {

    private TextView tvTitle;
    private WarpLinearLayout llTags;
    private String mTitle;
    private List<String> mTags;
    private String mStatus;
    private int count = 0;
    private int imageWidth;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        // The default of 13 is in raw pixels; it is converted to sp below because
        // TextView.setTextSize(float) takes sp.
        int titleSize = typedArray.getDimensionPixelSize(R.styleable.TitleLayout_android_textSize, 13);
        int titleColor = typedArray.getColor(R.styleable.TitleLayout_android_textColor, 0xff404040);
        int fontStyle = typedArray.getInt(R.styleable.TitleLayout_android_textStyle, Typeface.BOLD);
        // -1 marks an attribute that was not set, so the matching setter is skipped and the
        // inflated layout's value stays.
        int titleLines = typedArray.getInt(R.styleable.TitleLayout_android_lines, -1);
        int tagPaddingTop = typedArray.getDimensionPixelSize(R.styleable.TitleLayout_tagPaddingTop, -1);
        typedArray.recycle();

        // Inflating with this as root attaches the layout to this FrameLayout, so the lookups
        // below find its views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_title, this);
        tvTitle = view.findViewById(R.id.title_layout_tv);
        llTags = view.findViewById(R.id.title_layout_ll_tags);
        llTags.setGrivate(WarpLinearLayout.GRAVITY_LEFT);

        tvTitle.setTextSize(ScreenUtils.px2sp(getContext(), titleSize));
        tvTitle.setTextColor(titleColor);
        tvTitle.setTypeface(Typeface.defaultFromStyle(fontStyle));
        if (titleLines > -1) {
            tvTitle.setLines(titleLines);
        }
        if (tagPaddingTop > -1) {
            llTags.setPadding(0, tagPaddingTop, 0, 0);
        }
    }

    public void setText(String text, List<String> tags) {
        mTitle = text;
        mTags = tags;
        changeView();
    }

    private void changeView() {
        // Clearing first keeps tags from piling up when a setter is called again on the same view.
        llTags.removeAllViews();
        int padding = 0;
        //判断是否是固定的标签
        if (mTags != null && mTags.size() > 0) {
            for (int i = 0; i < mTags.size(); i++) {
                ImageView image = new ImageView(getContext());
                // The image has layout params only once it is added, so its height and width are
                // set after addView.
                llTags.addView(image);
                image.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 16);
                image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 50);
                Glide.with(getContext()).load(mTags.get(i)).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(image);
                image.setPadding(0, 0, 3, 3);
                // Each tag moves the title indent by 53, so two tags give 106.
                padding += 53;
            }
        }
        if (mTags != null && mTags.size() > 0 && !TextUtils.isEmpty(mTitle)) {
            // With exactly three or four tags the title starts on a new line behind four or eight
            // full-width spaces instead of an indent span; other counts use the span sized by
            // padding.
            if (mTags.size() == 3) {
                tvTitle.setText("\n　　　　" + mTitle);
            } else if (mTags.size() == 4) {
                tvTitle.setText("\n　　　　　　　　" + mTitle);
            } else {
                tvTitle.setText(TextViewTools.getSpannableString(getContext(), padding, mTitle));
            }
        } else {
            tvTitle.setText(mTitle);
        }
    }

    /**
     * The title of cross-border goods (any trade type but "0"): a "跨境" label before the tags.
     */
    public void setText2(String text, List<String> tags, String tradeType) {
        setMallText(text, tags);
        if ("0".equals(tradeType)) {
            return;
        }
        TextView label = new TextView(getContext());
        label.setText("跨境");
        label.setTextSize(10);
        label.setTextColor(0xffffffff);
        label.setBackgroundColor(0xffff4f44);
        label.setPadding(6, 0, 6, 0);
        // Index 0 puts the label before the tag images setMallText has just added.
        llTags.addView(label, 0);
        // Indents the title past the label as well as the tags.
        if (!TextUtils.isEmpty(mTitle)) {
            // The indent is the tag indent plus 36 for the label: two tags give 2 × 53 + 36 = 142,
            // a null or empty list gives 36.
            tvTitle.setText(TextViewTools.getSpannableString(getContext(), (mTags == null ? 0 : mTags.size() * 53) + 36, mTitle));
        }
    }

    public void setMallText(String text, List<String> tags) {
        mTitle = text;
        mTags = tags;
        changeMallView();
    }

    private void changeMallView() {
        llTags.removeAllViews();
        int padding = 0;
        //判断是否是固定的标签
        if (mTags != null && mTags.size() > 0) {
            for (int i = 0; i < mTags.size(); i++) {
                ImageView image = new ImageView(getContext());
                llTags.addView(image);
                image.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 16);
                image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 50);
                Glide.with(getContext()).load(mTags.get(i)).placeholder(R.drawable.default_img80).error(R.drawable.default_img80).into(image);
                image.setPadding(0, 0, 3, 3);
                padding += 53;
            }
        }
        // Unlike changeView, every non-empty tag count uses the indent span, with no special case
        // for three or four tags.
        if (mTags != null && mTags.size() > 0 && !TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(TextViewTools.getSpannableString(getContext(), padding, mTitle));
        } else {
            tvTitle.setText(mTitle);
        }
    }

    public void setYBText(String text, List<String> tags) {
        mTitle = text;
        mTags = tags;
        changeYBView();
    }

    private void changeYBView() {
        llTags.removeAllViews();
        int padding = 0;
        //判断是否是固定的标签
        if (mTags != null && mTags.size() > 0) {
            for (int i = 0; i < mTags.size(); i++) {
                ImageView image = new ImageView(getContext());
                llTags.addView(image);
                image.getLayoutParams().height = ScreenUtils.dp2px(getContext(), 16);
                // Tags here are codes picking a bundled drawable, each with its own indent step of
                // width plus 4, e.g. codes "1" and "3" give 36 + 48 = 84.
                if ("2".equals(mTags.get(i))) {
                    image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 32);
                    image.setImageResource(R.drawable.tags_hot);
                    image.setPadding(0, 0, 3, 3);
                    padding += 36;
                } else if ("1".equals(mTags.get(i))) {
                    image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 32);
                    image.setImageResource(R.drawable.tags_new);
                    image.setPadding(0, 0, 3, 3);
                    padding += 36;
                } else if ("3".equals(mTags.get(i))) {
                    image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 44);
                    image.setImageResource(R.drawable.tags_mall);
                    image.setPadding(0, 0, 3, 3);
                    padding += 48;
                } else if ("4".equals(mTags.get(i))) {
                    image.getLayoutParams().width = ScreenUtils.dp2px(getContext(), 52);
                    image.setImageResource(R.drawable.tags_new_user);
                    image.setPadding(0, 0, 3, 3);
                    padding += 56;
                }
            }
        }
        // Without tags or without a title the text is set plain, which also replaces any earlier
        // indented text.
        if (mTags != null && mTags.size() > 0 && !TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(TextViewTools.getSpannableString(getContext(), padding, mTitle));
        } else {
            tvTitle.setText(mTitle);
        }
    }
}
