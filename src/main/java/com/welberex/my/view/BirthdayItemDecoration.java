/*
 * Fades the top and bottom edges of a RecyclerView's content. onDraw opens an offscreen layer
 * before the items are drawn. onDrawOver, which runs after the items, masks that layer with two
 * gradient rectangles and restores it onto the canvas. The two calls share layerId and must come
 * in that order within one frame.
 */
package com.welberex.my.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welberex.base.viewmodel.ScreenUtils;

/**
 * 列表上下边缘渐隐效果
 */
public class BirthdayItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int layerId;
    /**
     * Height of each faded band in pixels, converted from dp: 30 dp by default, or the value given
     * to the second constructor.
     */
    private float shadowHeight;
    private LinearGradient topGradient;
    private LinearGradient bottomGradient;
    private int gradientHeight;
    private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public BirthdayItemDecoration(Context context) {
        shadowHeight = ScreenUtils.dp2px(context, 30);
    }

    public BirthdayItemDecoration(Context context, int height) {
        shadowHeight = ScreenUtils.dp2px(context, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Built from the parent height and rebuilt whenever that height changes.
        if (topGradient == null || bottomGradient == null || gradientHeight != parent.getHeight()) {
            gradientHeight = parent.getHeight();
            // Only alpha matters under DST_IN, so red simply means fully opaque here; the top band
            // goes from transparent at y 0 to opaque at shadowHeight.
            topGradient = new LinearGradient(0, 0, 0, shadowHeight, new int[]{Color.TRANSPARENT, Color.RED}, null, Shader.TileMode.CLAMP);
            bottomGradient = new LinearGradient(0, parent.getHeight() - shadowHeight, 0, parent.getHeight(), new int[]{Color.RED, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
        }
        //创建图层
        layerId = c.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Inside each rectangle, DST_IN keeps the layer's pixels scaled by the gradient's alpha.
        // For a 600-pixel-high list with 90-pixel bands, rows 0 to 90 and 510 to 600 fade while
        // the middle is untouched.
        paint.setXfermode(xfermode);
        paint.setShader(topGradient);
        c.drawRect(0, 0, parent.getWidth(), shadowHeight, paint);

        paint.setShader(bottomGradient);
        c.drawRect(0, parent.getHeight() - shadowHeight,
                parent.getWidth(), parent.getHeight(), paint);

        paint.setXfermode(null);
        //恢复保存点
        c.restoreToCount(layerId);
    }
}
