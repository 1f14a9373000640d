package com.welberex.common.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * Glide transformation that center-crops the image and then blurs it (radius 25) through
 * BlurBitmapUtil. Where RenderScript is not available it falls back to a blur made by
 * scaling the image down and back up with filtering.
 */
public class GlideBlurTransformation extends CenterCrop {

    private static final String ID = "com.welberex.common.glide.GlideBlurTransformation";
    private static final float RADIUS = 25f;

    private final Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        try {
            return BlurBitmapUtil.blurBitmap(context, cropped, RADIUS, width, height);
        } catch (RuntimeException | LinkageError e) {
            Bitmap small = Bitmap.createScaledBitmap(cropped, Math.max(1, width / 16), Math.max(1, height / 16), true);
            return Bitmap.createScaledBitmap(small, width, height, true);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
