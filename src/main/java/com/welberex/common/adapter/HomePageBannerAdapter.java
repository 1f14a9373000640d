/*
 * Builds one full-size ImageView per banner page and loads each page's URL into it with Glide.
 */
package com.welberex.common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welberex.common.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages that each show one picture, loaded from its URL.
 */
public class HomePageBannerAdapter extends BannerAdapter<String, HomePageBannerAdapter.ImageHolder> {

    public HomePageBannerAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page without stretching and cuts off whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        // The placeholder shows until the image arrives. Glide.with on the view ties the request
        // to that view, so a reused holder replaces its earlier load.
        Glide.with(holder.imageView).load(url).placeholder(R.drawable.default_img80).into(holder.imageView);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * Held so that binding needs no view lookup.
         */
        final ImageView imageView;

        ImageHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
