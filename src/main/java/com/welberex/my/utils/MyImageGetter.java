/*
 * Supplies images for Html text shown in a TextView. Each image source gets an empty URLDrawable
 * at once, and its bitmap is fetched asynchronously through Universal Image Loader. When the
 * bitmap arrives, it is scaled to exactly the TextView's width with its aspect ratio kept, and the
 * text is set again so the spans pick up the new size.
 */
package com.welberex.my.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class MyImageGetter implements Html.ImageGetter {

    private TextView mTextView;

    private ImageLoader imageLoader;

    public MyImageGetter(Context context, TextView textView) {
        mTextView = textView;
        imageLoader = ImageLoader.getInstance();
        // Configures the shared ImageLoader singleton with default settings built from the given
        // context.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public Drawable getDrawable(String s) {
        // This drawable is returned before loading finishes, and it draws nothing until the
        // callback fills in its bitmap and bounds.
        final URLDrawable urlDrawable = new URLDrawable();
        //监听器加载完成之后的回调
        imageLoader.loadImage(s, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                float maxWidth = mTextView.getWidth();
                //图片宽度超出控件宽度时缩小，否则放大到控件宽度
                if (loadedImage.getWidth() > maxWidth) {
                    //按比例压缩
                    float rate = maxWidth / loadedImage.getWidth();
                    // With a TextView 300 wide, a 600x400 image gives rate 0.5 and a 300x200
                    // bitmap.
                    int width = (int) (loadedImage.getWidth() * rate);
                    int height = (int) (loadedImage.getHeight() * rate);
                    urlDrawable.setBounds(0, 0, width, height);
                    urlDrawable.bitmap = resizeBitmap(loadedImage, width, height);
                } else {
                    // A narrower image is enlarged instead: 150x100 in a 300-wide TextView becomes
                    // 300x200.
                    Bitmap bitmap = big(loadedImage, maxWidth);
                    urlDrawable.bitmap = bitmap;
                    urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                }
                //刷新重绘
                mTextView.invalidate();
                // Setting the same text again makes the TextView lay out its spans anew, so the
                // drawable's new bounds take effect.
                mTextView.setText(mTextView.getText());
            }

        });

        return urlDrawable;
    }

    //长宽等比放大
    public Bitmap big(Bitmap bitmap, float width) {
        // One ratio for both axes keeps the aspect ratio, and the matrix is applied through
        // createBitmap with filtering on.
        float rate = width / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(rate, rate);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    //图片处理  压缩
    public Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / oldWidth, (float) height / oldHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true);
        return bitmap;
    }
}
