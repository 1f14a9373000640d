/*
 * Pager adapter that gives each URL in the list its own page. It loads the image with Glide and
 * hides the page's progress bar once the load ends, whether it succeeds or fails. A tap on an
 * image dismisses the dialog passed in, if there is one. setPrimaryItem tracks the page on screen
 * so the holder can reach it.
 */
package com.welberex.my.adapter.image;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.welberex.my.databinding.LayoutZoomimgBinding;

import java.util.List;

/**
 * Pages of full-screen images; a tap on an image closes the dialog holding the pager.
 */
public class ImagesAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> urls;
    private final Dialog dialog;
    private View primaryItem;

    public ImagesAdapter(Activity activity, List<String> urls, Dialog dialog) {
        this.activity = activity;
        this.urls = urls;
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as the key, so an identity comparison
        // matches a page to its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated without attaching; it is added to the container below, and its root
        // also serves as the page key.
        LayoutZoomimgBinding page = LayoutZoomimgBinding.inflate(activity.getLayoutInflater(), container, false);
        Glide.with(activity).load(urls.get(position)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                page.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide continue its normal handling, such as showing an
                // error drawable or setting the loaded image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                page.progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(page.imgPhoto);
        page.imgPhoto.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        container.addView(page.getRoot());
        return page.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // Updated whenever the pager settles on a page; the field is null until the first call.
        primaryItem = (View) object;
    }

    /** The page on screen. */
    public View getPrimaryItem() {
        return primaryItem;
    }
}
