/*
 * Holds typed references to the views of the activity_my_shop layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required id under that root and checks it is non-null, and only when
 * all are found does it pass them to the private constructor. A nested layout is wrapped in its
 * own binding object, and the root also fills the swipe wrapper field. The first absent id stops
 * the lookups and becomes the message of a NullPointerException, so a returned binding has every
 * field set.
 */
package com.welberex.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.flyco.tablayout.CommonTabLayout;
import com.welberex.my.R;
import com.welberex.my.view.CommentStarLayout;
import com.welberex.my.view.ShopHomeIntroTextView;
import com.welberex.my.view.ShopNestedScrollingParent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * refers to a view inside the tree under rootView, so the binding is usable for as long as that
 * tree is.
 */
public final class ActivityMyShopBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as swipeWrapper,
     * because bind casts the root view rather than looking it up.
     */
    @NonNull
    private final SmartSwipeWrapper rootView;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final FrameLayout flCart;

    @NonNull
    public final FrameLayout flMore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBond;

    @NonNull
    public final ImageView ivBottomLiving;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivCloseClassify;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivOfficial;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final ImageView ivSevenDays;

    @NonNull
    public final CircleImageView ivShop;

    @NonNull
    public final CircleImageView ivShopBottom;

    /**
     * Not a view but a binding object for the nested layout found under layout_rv, so the views
     * inside it are reached through this field's own fields.
     */
    @NonNull
    public final LayoutMyShopClassifyBinding layoutRv;

    @NonNull
    public final LinearLayout llClassify;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final LinearLayout llScroll;

    @NonNull
    public final LinearLayout llShowCase;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llTitleSearch;

    /**
     * Typed as the tab layout class from the imported library; the field name follows the
     * magic_indicator id, not the view's class.
     */
    @NonNull
    public final CommonTabLayout magicIndicator;

    @NonNull
    public final RelativeLayout rlFooter;

    @NonNull
    public final RelativeLayout rlShopInfo;

    @NonNull
    public final CommentStarLayout scoreLayout;

    @NonNull
    public final ShopNestedScrollingParent shopParent;

    /**
     * Same reference as rootView. It is exposed as a public field because rootView is private and
     * getRoot is the only other way to reach the root.
     */
    @NonNull
    public final SmartSwipeWrapper swipeWrapper;

    @NonNull
    public final TextView textDes1;

    @NonNull
    public final TextView textDes2;

    @NonNull
    public final TextView textDes3;

    @NonNull
    public final TextView textNum2;

    @NonNull
    public final TextView textNum3;

    @NonNull
    public final TextView tvBond;

    @NonNull
    public final TextView tvBottomShopName;

    @NonNull
    public final TextView tvCartNum;

    @NonNull
    public final TextView tvCertification;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCommentNumber;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvGoodsNum;

    /**
     * Declared with its own custom class, so the lookup in bind throws ClassCastException if the
     * layout puts a different view type under tv_intro.
     */
    @NonNull
    public final ShopHomeIntroTextView tvIntro;

    @NonNull
    public final TextView tvMoreNum;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvOfficial;

    @NonNull
    public final TextView tvOrdersNumber;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreInfo;

    @NonNull
    public final TextView tvSevenDays;

    @NonNull
    public final TextView tvShopDuration;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvShopOpenTime;

    @NonNull
    public final View viewMask;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewSplit;

    private ActivityMyShopBinding(@NonNull SmartSwipeWrapper rootView, @NonNull CardView cardSearch,
                                  @NonNull FrameLayout flCart, @NonNull FrameLayout flMore, @NonNull ImageView ivBack,
                                  @NonNull ImageView ivBond, @NonNull ImageView ivBottomLiving,
                                  @NonNull ImageView ivCart, @NonNull ImageView ivCloseClassify,
                                  @NonNull ImageView ivExpand, @NonNull ImageView ivMore,
                                  @NonNull ImageView ivOfficial, @NonNull ImageView ivReduce,
                                  @NonNull ImageView ivSevenDays, @NonNull CircleImageView ivShop,
                                  @NonNull CircleImageView ivShopBottom, @NonNull LayoutMyShopClassifyBinding layoutRv,
                                  @NonNull LinearLayout llClassify, @NonNull LinearLayout llCollection,
                                  @NonNull LinearLayout llHeader, @NonNull LinearLayout llScore,
                                  @NonNull LinearLayout llScroll, @NonNull LinearLayout llShowCase,
                                  @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleSearch,
                                  @NonNull CommonTabLayout magicIndicator, @NonNull RelativeLayout rlFooter,
                                  @NonNull RelativeLayout rlShopInfo, @NonNull CommentStarLayout scoreLayout,
                                  @NonNull ShopNestedScrollingParent shopParent,
                                  @NonNull SmartSwipeWrapper swipeWrapper, @NonNull TextView textDes1,
                                  @NonNull TextView textDes2, @NonNull TextView textDes3,
                                  @NonNull TextView textNum2, @NonNull TextView textNum3,
                                  @NonNull TextView tvBond, @NonNull TextView tvBottomShopName,
                                  @NonNull TextView tvCartNum, @NonNull TextView tvCertification,
                                  @NonNull TextView tvCollection, @NonNull TextView tvCommentNumber,
                                  @NonNull TextView tvFansNum, @NonNull TextView tvGoodsNum,
                                  @NonNull ShopHomeIntroTextView tvIntro, @NonNull TextView tvMoreNum,
                                  @NonNull TextView tvNum1, @NonNull TextView tvOfficial,
                                  @NonNull TextView tvOrdersNumber, @NonNull TextView tvScore,
                                  @NonNull TextView tvScoreInfo, @NonNull TextView tvSevenDays,
                                  @NonNull TextView tvShopDuration, @NonNull TextView tvShopName,
                                  @NonNull TextView tvShopOpenTime, @NonNull View viewMask,
                                  @NonNull ViewPager viewPager, @NonNull View viewSplit) {
        // Assignments map one to one onto the parameters, with no further checks, because bind has
        // already verified each value.
        this.rootView = rootView;
        this.cardSearch = cardSearch;
        this.flCart = flCart;
        this.flMore = flMore;
        this.ivBack = ivBack;
        this.ivBond = ivBond;
        this.ivBottomLiving = ivBottomLiving;
        this.ivCart = ivCart;
        this.ivCloseClassify = ivCloseClassify;
        this.ivExpand = ivExpand;
        this.ivMore = ivMore;
        this.ivOfficial = ivOfficial;
        this.ivReduce = ivReduce;
        this.ivSevenDays = ivSevenDays;
        this.ivShop = ivShop;
        this.ivShopBottom = ivShopBottom;
        this.layoutRv = layoutRv;
        this.llClassify = llClassify;
        this.llCollection = llCollection;
        this.llHeader = llHeader;
        this.llScore = llScore;
        this.llScroll = llScroll;
        this.llShowCase = llShowCase;
        this.llTitle = llTitle;
        this.llTitleSearch = llTitleSearch;
        this.magicIndicator = magicIndicator;
        this.rlFooter = rlFooter;
        this.rlShopInfo = rlShopInfo;
        this.scoreLayout = scoreLayout;
        this.shopParent = shopParent;
        this.swipeWrapper = swipeWrapper;
        this.textDes1 = textDes1;
        this.textDes2 = textDes2;
        this.textDes3 = textDes3;
        this.textNum2 = textNum2;
        this.textNum3 = textNum3;
        this.tvBond = tvBond;
        this.tvBottomShopName = tvBottomShopName;
        this.tvCartNum = tvCartNum;
        this.tvCertification = tvCertification;
        this.tvCollection = tvCollection;
        this.tvCommentNumber = tvCommentNumber;
        this.tvFansNum = tvFansNum;
        this.tvGoodsNum = tvGoodsNum;
        this.tvIntro = tvIntro;
        this.tvMoreNum = tvMoreNum;
        this.tvNum1 = tvNum1;
        this.tvOfficial = tvOfficial;
        this.tvOrdersNumber = tvOrdersNumber;
        this.tvScore = tvScore;
        this.tvScoreInfo = tvScoreInfo;
        this.tvSevenDays = tvSevenDays;
        this.tvShopDuration = tvShopDuration;
        this.tvShopName = tvShopName;
        this.tvShopOpenTime = tvShopOpenTime;
        this.viewMask = viewMask;
        this.viewPager = viewPager;
        this.viewSplit = viewSplit;
    }

    /**
     * Returns the SmartSwipeWrapper type instead of plain View, so callers can use the wrapper's
     * own methods without a cast.
     */
    @Override
    @NonNull
    public SmartSwipeWrapper getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent. No layout params come from a container, and the root
     * is left detached, so the caller must place it itself.
     */
    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException. When it is false, parent may be null.
     */
    @NonNull
    public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // False is always passed here because LayoutInflater returns the parent, not the inflated
        // view, when asked to attach. That would hand the wrong view to bind. A non-null parent
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_my_shop, parent, false);
        if (attachToParent) {
            // Attaching here rather than inside inflate keeps the returned view the layout's own
            // root, and adds it exactly once.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a lookup fails, the exception is thrown while the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Can be called on a tree inflated elsewhere. The view passed must be the root of
     * activity_my_shop and a SmartSwipeWrapper, because findViewById searches that view and its
     * descendants, and the root is cast further down.
     */
    @NonNull
    public static ActivityMyShopBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Labeled block whose last statement returns. Control can only fall out of it through a
        // break, and at that point id holds the view that was not found.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing, only the first
            // in this order is reported. Each id is set before its lookup, so it is current when
            // the break fires.
            id = R.id.card_search;
            // findViewById is generic and casts to the declared type at this assignment. A view
            // with this id but of another class therefore throws ClassCastException instead of
            // breaking out.
            CardView cardSearch = rootView.findViewById(id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.fl_cart;
            FrameLayout flCart = rootView.findViewById(id);
            if (flCart == null) {
                break missingId;
            }

            id = R.id.fl_more;
            FrameLayout flMore = rootView.findViewById(id);
            if (flMore == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bond;
            ImageView ivBond = rootView.findViewById(id);
            if (ivBond == null) {
                break missingId;
            }

            id = R.id.iv_bottom_living;
            ImageView ivBottomLiving = rootView.findViewById(id);
            if (ivBottomLiving == null) {
                break missingId;
            }

            id = R.id.iv_cart;
            ImageView ivCart = rootView.findViewById(id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_close_classify;
            ImageView ivCloseClassify = rootView.findViewById(id);
            if (ivCloseClassify == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_official;
            ImageView ivOfficial = rootView.findViewById(id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.iv_reduce;
            ImageView ivReduce = rootView.findViewById(id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.iv_seven_days;
            ImageView ivSevenDays = rootView.findViewById(id);
            if (ivSevenDays == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            CircleImageView ivShop = rootView.findViewById(id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.iv_shop_bottom;
            CircleImageView ivShopBottom = rootView.findViewById(id);
            if (ivShopBottom == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View because its contents are wrapped in a
            // binding right after.
            id = R.id.layout_rv;
            View layoutRv = rootView.findViewById(id);
            if (layoutRv == null) {
                break missingId;
            }
            // The nested binding is built from the included root at this point, before the
            // remaining lookups of this layout run.
            LayoutMyShopClassifyBinding binding_layoutRv = LayoutMyShopClassifyBinding.bind(layoutRv);

            id = R.id.ll_classify;
            LinearLayout llClassify = rootView.findViewById(id);
            if (llClassify == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = rootView.findViewById(id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.ll_scroll;
            LinearLayout llScroll = rootView.findViewById(id);
            if (llScroll == null) {
                break missingId;
            }

            id = R.id.ll_show_case;
            LinearLayout llShowCase = rootView.findViewById(id);
            if (llShowCase == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_title_search;
            LinearLayout llTitleSearch = rootView.findViewById(id);
            if (llTitleSearch == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            CommonTabLayout magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rl_footer;
            RelativeLayout rlFooter = rootView.findViewById(id);
            if (rlFooter == null) {
                break missingId;
            }

            id = R.id.rl_shop_info;
            RelativeLayout rlShopInfo = rootView.findViewById(id);
            if (rlShopInfo == null) {
                break missingId;
            }

            // This id is written in camel case, unlike its neighbours, and must be referenced
            // exactly as scoreLayout.
            id = R.id.scoreLayout;
            CommentStarLayout scoreLayout = rootView.findViewById(id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.shop_parent;
            ShopNestedScrollingParent shopParent = rootView.findViewById(id);
            if (shopParent == null) {
                break missingId;
            }

            // The root itself serves as the swipe wrapper, with no lookup. If the root is not a
            // SmartSwipeWrapper, this cast throws ClassCastException rather than the missing-view
            // exception, and only after all earlier lookups have succeeded.
            SmartSwipeWrapper swipeWrapper = (SmartSwipeWrapper) rootView;

            id = R.id.text_des1;
            TextView textDes1 = rootView.findViewById(id);
            if (textDes1 == null) {
                break missingId;
            }

            id = R.id.text_des2;
            TextView textDes2 = rootView.findViewById(id);
            if (textDes2 == null) {
                break missingId;
            }

            id = R.id.text_des3;
            TextView textDes3 = rootView.findViewById(id);
            if (textDes3 == null) {
                break missingId;
            }

            id = R.id.text_num2;
            TextView textNum2 = rootView.findViewById(id);
            if (textNum2 == null) {
                break missingId;
            }

            id = R.id.text_num3;
            TextView textNum3 = rootView.findViewById(id);
            if (textNum3 == null) {
                break missingId;
            }

            id = R.id.tv_bond;
            TextView tvBond = rootView.findViewById(id);
            if (tvBond == null) {
                break missingId;
            }

            id = R.id.tv_bottom_shop_name;
            TextView tvBottomShopName = rootView.findViewById(id);
            if (tvBottomShopName == null) {
                break missingId;
            }

            id = R.id.tv_cart_num;
            TextView tvCartNum = rootView.findViewById(id);
            if (tvCartNum == null) {
                break missingId;
            }

            id = R.id.tv_certification;
            TextView tvCertification = rootView.findViewById(id);
            if (tvCertification == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_comment_number;
            TextView tvCommentNumber = rootView.findViewById(id);
            if (tvCommentNumber == null) {
                break missingId;
            }

            id = R.id.tv_fans_num;
            TextView tvFansNum = rootView.findViewById(id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = rootView.findViewById(id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            ShopHomeIntroTextView tvIntro = rootView.findViewById(id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_more_num;
            TextView tvMoreNum = rootView.findViewById(id);
            if (tvMoreNum == null) {
                break missingId;
            }

            id = R.id.tv_num1;
            TextView tvNum1 = rootView.findViewById(id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_official;
            TextView tvOfficial = rootView.findViewById(id);
            if (tvOfficial == null) {
                break missingId;
            }

            id = R.id.tv_orders_number;
            TextView tvOrdersNumber = rootView.findViewById(id);
            if (tvOrdersNumber == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_score_info;
            TextView tvScoreInfo = rootView.findViewById(id);
            if (tvScoreInfo == null) {
                break missingId;
            }

            id = R.id.tv_seven_days;
            TextView tvSevenDays = rootView.findViewById(id);
            if (tvSevenDays == null) {
                break missingId;
            }

            id = R.id.tv_shop_duration;
            TextView tvShopDuration = rootView.findViewById(id);
            if (tvShopDuration == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_shop_open_time;
            TextView tvShopOpenTime = rootView.findViewById(id);
            if (tvShopOpenTime == null) {
                break missingId;
            }

            id = R.id.view_mask;
            View viewMask = rootView.findViewById(id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Last required lookup; it is reached only when every view above was found.
            id = R.id.view_split;
            View viewSplit = rootView.findViewById(id);
            if (viewSplit == null) {
                break missingId;
            }

            // swipeWrapper is passed twice: first as the root and then as its own field. Both
            // fields therefore end up pointing to the same object.
            return new ActivityMyShopBinding(swipeWrapper, cardSearch, flCart, flMore, ivBack,
                    ivBond, ivBottomLiving, ivCart, ivCloseClassify, ivExpand, ivMore, ivOfficial, ivReduce,
                    ivSevenDays, ivShop, ivShopBottom, binding_layoutRv, llClassify, llCollection, llHeader,
                    llScore, llScroll, llShowCase, llTitle, llTitleSearch, magicIndicator, rlFooter, rlShopInfo,
                    scoreLayout, shopParent, swipeWrapper, textDes1, textDes2, textDes3, textNum2,
                    textNum3, tvBond, tvBottomShopName, tvCartNum, tvCertification, tvCollection,
                    tvCommentNumber, tvFansNum, tvGoodsNum, tvIntro, tvMoreNum, tvNum1, tvOfficial,
                    tvOrdersNumber, tvScore, tvScoreInfo, tvSevenDays, tvShopDuration, tvShopName,
                    tvShopOpenTime, viewMask, viewPager, viewSplit);
        }
        // Converts the numeric id into its full resource name. For example, when iv_cart is
        // absent, the name ends in id/iv_cart, so the message names the layout id rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing null was dereferenced, so code that
        // handles missing views must catch this type. The message is the fixed prefix with the
        // resource name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
