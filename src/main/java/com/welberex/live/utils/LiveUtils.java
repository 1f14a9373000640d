/*
 * Static helpers for the live feature. They provide the runtime permission list and build the
 * beauty and filter option lists from parallel resource and name arrays. They copy Motion lists,
 * attaching a locally saved material path read from SPUtils under an "id-fileName" key. They also
 * decide whether goods and shops can be bought or match a selected shop, given an all-goods flag;
 * an empty or "0" shop id means no shop filter.
 */
package com.welberex.live.utils;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.welberex.common.bean.Goods2;
import com.welberex.live.R;
import com.welberex.live.bean.streamer.Beauty;
import com.welberex.live.bean.streamer.Filter;
import com.welberex.live.bean.streamer.Motion;
import com.welberex.live.bean.streamer.Shop;
import com.tencent.liteav.demo.beauty.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveUtils {

    private static String mMotionPath;

    public static final String[] LIVE_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Parallel to BEAUTY_NAME: entry i of each describes one option, and both hold 25 entries.
     * getBeautyList walks this array's length, so BEAUTY_NAME must never be shorter.
     */
    private static final int[] BEAUTY_IMG = {
            R.drawable.dialog_stream_beauty_select_none_img,
            R.drawable.dialog_stream_beauty_1_img,
            R.drawable.dialog_stream_beauty_2_img,
            R.drawable.dialog_stream_beauty_3_img,
            R.drawable.dialog_stream_beauty_4_img,
            R.drawable.dialog_stream_beauty_5_img,
            R.drawable.dialog_stream_beauty_6_img,
            R.drawable.dialog_stream_beauty_7_img,
            R.drawable.dialog_stream_beauty_8_img,
            R.drawable.dialog_stream_beauty_9_img,
            R.drawable.dialog_stream_beauty_10_img,
            R.drawable.dialog_stream_beauty_11_img,
            R.drawable.dialog_stream_beauty_12_img,
            R.drawable.dialog_stream_beauty_13_img,
            R.drawable.dialog_stream_beauty_14_img,
            R.drawable.dialog_stream_beauty_15_img,
            R.drawable.dialog_stream_beauty_16_img,
            R.drawable.dialog_stream_beauty_17_img,
            R.drawable.dialog_stream_beauty_18_img,
            R.drawable.dialog_stream_beauty_19_img,
            R.drawable.dialog_stream_beauty_20_img,
            R.drawable.dialog_stream_beauty_21_img,
            R.drawable.dialog_stream_beauty_22_img,
            R.drawable.dialog_stream_beauty_23_img,
            R.drawable.dialog_stream_beauty_24_img,
    };
    private static final String[] BEAUTY_NAME = new String[]{
            "关闭美颜", "美颜(光滑)", "美颜(自然)", "美颜(P图)", "美白",
            "红润", "大眼", "瘦脸", "V脸", "下巴", "短脸",
            "瘦鼻", "亮眼", "白牙", "祛皱", "祛眼袋",
            "祛法令纹", "发际线", "眼距", "眼角",
            "嘴型", "鼻翼", "鼻子位置", "嘴唇厚度", "脸型"};

    /**
     * Index 0 holds 0, meaning no drawable, matching the clear entry in FILTERS_NAME; the other 17
     * entries follow the same order as the names.
     */
    public static final int[] FILTERS = new int[]{
            0,
            R.drawable.filter_biaozhun,
            R.drawable.filter_yinghong,
            R.drawable.filter_yunshang,
            R.drawable.filter_chunzhen,
            R.drawable.filter_bailan,
            R.drawable.filter_yuanqi,
            R.drawable.filter_chaotuo,
            R.drawable.filter_xiangfen,
            R.drawable.filter_white,
            R.drawable.filter_langman,
            R.drawable.filter_qingxin,
            R.drawable.filter_weimei,
            R.drawable.filter_fennen,
            R.drawable.filter_huaijiu,
            R.drawable.filter_landiao,
            R.drawable.filter_qingliang,
            R.drawable.filter_rixi,
    };
    /**
     * Parallel to FILTERS_NAME, 18 entries each; getFilterList walks the names' length and indexes
     * this array, so both must stay the same length and order.
     */
    private static final int[] FILTERS_EFFECT = new int[]{
            R.drawable.dialog_stream_beauty_select_none_img,
            R.drawable.filter_biaozhun_effect_img,
            R.drawable.filter_yinghong_effect_img,
            R.drawable.filter_yunchang_effect_img,
            R.drawable.filter_chunzhen_effect_img,
            R.drawable.filter_bailan_effect_img,
            R.drawable.filter_yuanqi_effect_img,
            R.drawable.filter_chaotuo_effect_img,
            R.drawable.filter_xiangfen_effect_img,
            R.drawable.filter_meibai_effect_img,
            R.drawable.filter_langman_effect_img,
            R.drawable.filter_qingxin_effect_img,
            R.drawable.filter_weimei_effect_img,
            R.drawable.filter_fennen_effect_img,
            R.drawable.filter_huaijiu_effect_img,
            R.drawable.filter_landiao_effect_img,
            R.drawable.filter_qingliang_effect_img,
            R.drawable.filter_rixi_effect_img
    };
    private static final String[] FILTERS_NAME = new String[]{
            "清除", "标准", "樱红", "云裳", "纯真", "白兰", "元气", "超脱", "香氛", "美白", "浪漫",
            "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"
    };

    private static final String[] MOTIONS = new String[]{
            "video_fox", "video_cats", "video_guangmao", "video_zuanshitu", "video_guangxiong", "video_tuzi",
            "video_maonv", "video_totoro", "video_pig", "video_cat", "video_winter_cat", "video_heart_eye", "video_dahuzi", "video_xiaohuzi",
            "video_lamb", "video_lovely_eye", "video_huangguan", "video_zhinv", "video_jiaban_dog", "video_little_mouse", "video_520", "video_cangshu",
            "video_fawn", "video_guiguan", "video_heart_lips", "video_laughday", "video_raccoon", "video_liaomei", "video_ruhua", "video_fangle2"
    };

    public static final String KEY_SELECT_SHOP_ID = "key_select_shop_id";
    public static final String KEY_ALL_GOODS = "key_all_goods";
    public static final String KEY_GOODS_SET = "key_goods_set";
    public static final String KEY_RELEVANCE_EXPLAIN = "key_relevance_explain";
    public static final String STATUS_LIVE = "1";
    public static final String STATUS_PLAYBACK = "2";
    public static final String STATUS_HERALD = "3";

    /**
     * For example, id 12 and file name "a.zip" give "12-a.zip"; every SPUtils lookup in this class
     * builds its key this way.
     */
    public static String getMaterialPathKey(final Motion motion) {
        return motion.getId() + "-" + motion.getFileName();
    }

    /**
     * 读取本地资源路径并设置到每个素材
     */
    public static void getMaterialPath(ArrayList<Motion> list) {
        // Changes each Motion in place, setting its material path from storage; a null list
        // throws, unlike getMotionList.
        for (Motion motion : list) {
            motion.setMaterialPath(SPUtils.get().getString(getMaterialPathKey(motion)));
        }
    }

    public static String getMaterialPath(Motion motion) {
        return SPUtils.get().getString(getMaterialPathKey(motion));
    }

    /**
     * Returns new Motion objects and leaves the input unchanged; a null list gives an empty
     * result, and the image becomes the cover.
     */
    public static ArrayList<Motion> getMotionList(ArrayList<Motion> list) {
        ArrayList<Motion> result = new ArrayList<>();
        if (list != null) {
            for (Motion motion : list) {
                String cover = motion.getImage();
                String zip = motion.getZip();
                String name = motion.getName();
                result.add(new Motion(motion.getId(), name, motion.getFileName(), cover, zip, getMaterialPath(motion)));
            }
        }
        return result;
    }

    /**
     * For green-screen items the video URL fills the zip slot, and the file name is the text after
     * the last "/". For example, "a/b/clip.mp4" gives "clip.mp4", and an empty or null URL gives
     * "". The saved path is still looked up with the source item's own getFileName, not with this
     * derived name.
     */
    public static ArrayList<Motion> getGreenList(ArrayList<Motion> list) {
        ArrayList<Motion> result = new ArrayList<>();
        if (list != null) {
            for (Motion motion : list) {
                String uri = motion.getVideo();
                String fileName = "";
                if (!StringUtils.isEmpty(uri)) {
                    fileName = uri.substring(uri.lastIndexOf("/") + 1);
                }
                result.add(new Motion(motion.getId(), motion.getName(), fileName, motion.getImage(), uri, getMaterialPath(motion)));
            }
        }
        return result;
    }

    public static List<Beauty> getBeautyList() {
        List<Beauty> list = new ArrayList<>();
        for (int i = 0; i < BEAUTY_IMG.length; i++) {
            list.add(new Beauty(BEAUTY_IMG[i], BEAUTY_NAME[i]));
        }
        return list;
    }

    public static List<Filter> getFilterList() {
        List<Filter> list = new ArrayList<>();
        for (int i = 0; i < FILTERS_NAME.length; i++) {
            Filter filter = new Filter(FILTERS_NAME[i], FILTERS_EFFECT[i]);
            list.add(filter);
        }
        return list;
    }

    /**
     * An item that cannot be bought fails at once unless isAllGoods is set. Otherwise, with no
     * shop selected (empty or "0"), it passes; with a shop selected, it passes only if the goods'
     * shop id equals it. For example, selected "7" and goods shop "8" give false.
     */
    public static boolean checkRelative(Goods2 goods, String selectShopId, boolean isAllGoods){
        LogUtils.e("-----TextUtils.isEmpty(selectShopId) = " + TextUtils.isEmpty(selectShopId));
        LogUtils.e("-----\"0\".equals(selectShopId = " + "0".equals(selectShopId));
        if(!isAllGoods && !goods.isBuy()){
            return false;
        }else {
            if(!TextUtils.isEmpty(selectShopId) && !"0".equals(selectShopId)){
                return !selectShopId.equals(goods.getShopId()) ? false : true;
            }else{
                return true;
            }
        }
    }

    /**
     * 商品是否不可购买
     */
    public static boolean checkGoodsBuy(Goods2 goods,boolean isAllGoods){
        // True means not buyable; in all-goods mode every goods item counts as buyable.
        return !isAllGoods && !goods.isBuy();
    }

    /**
     * 店铺是否不可购买
     */
    public static boolean checkShopBuy(Shop shop,boolean isAllGoods){
        // Same rule as checkGoodsBuy, applied to a shop's own buy flag.
        return !isAllGoods && !shop.isBuy();
    }

    /**
     * True only when a real shop is selected and the goods belong to a different shop; with no
     * selection (empty or "0") it is always false.
     */
    public static boolean checkSingleShop(Goods2 goods, String selectShopId){
        if(TextUtils.isEmpty(selectShopId) || "0".equals(selectShopId)){
            return false;
        }
        // A goods item with a null shop id counts as a different shop here, because equals on a
        // non-null selection returns false.
        return !selectShopId.equals(goods.getShopId());
    }
}
