/*
 * Shows an image pager in a BaseDialog. The Builder carries the image URLs through setStrings, the
 * start index as text through setMessageText, and a title whose presence hides the save button;
 * build stores the Builder in the fragment arguments. convertView fills a ViewPager with an
 * ImagesAdapter and keeps a "position / count" label in step with page changes. The save button
 * hands the current page's image view to a save listener found on the activity or the parent
 * fragment.
 */
package com.welberex.my.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welberex.common.dialog.BaseDialog;
import com.welberex.my.R;
import com.welberex.my.adapter.image.ImagesAdapter;

import java.util.Arrays;
import java.util.List;

public class ImageViewDialog extends BaseDialog {
    public static class Builder extends BaseDialog.Builder<Builder> {
        /**
         * Holds the zero-based start page as decimal text; convertView parses it with
         * Integer.parseInt, so it must be set to a number before the dialog is shown.
         */
        private String message = "";
        private String title = "";
        /**
         * Wrapped with Arrays.asList in convertView, so it must be non-null; its length is the
         * page count.
         */
        private String[] customData;

        public Builder() {
            setLayoutRes(R.layout.dialog_imageviews)
                    .setDimAmount(1.0f)
                    .setCanceledOnTouchOutside(false)
                    .setGravity(Gravity.END|Gravity.TOP);
        }

        public Builder setMessageText(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setStrings(String[] customData) {
            this.customData = customData;
            return this;
        }

        public Builder setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
            return this;
        }


        @Override
        public ImageViewDialog build() {
            return newInstance(this);
        }
    }

    public interface OnSaveClickListener {
        void onSaveClick(View v);
    }

    private static ImageViewDialog newInstance(Builder builder) {
        ImageViewDialog messageDialog = new ImageViewDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_builder", builder);
        messageDialog.setArguments(bundle);
        return messageDialog;
    }

    @Override
    protected void convertView(View view) {
        super.convertView(view);
        Builder builder = (Builder) mBuilder;
        List<String> urls = Arrays.asList(builder.customData);
        int current = Integer.parseInt(builder.message);
        TextView tvTitle;
        // The save button is shown only when no title text was set; when hidden, INVISIBLE keeps
        // its space in the header.
        if (TextUtils.isEmpty(builder.title)) {
            view.findViewById(R.id.tv_btn_save).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tv_btn_save).setVisibility(View.INVISIBLE);
        }
        tvTitle = view.findViewById(R.id.text_title);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        ImagesAdapter adapter = new ImagesAdapter(requireActivity(), urls, getDialog());
        // The label is one-based: start index 2 with five URLs reads "3 / 5".
        tvTitle.setText(String.format("%d / %d", current + 1, urls.size()));
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(current);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(String.format("%d / %d", position + 1, urls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        view.findViewById(R.id.tv_btn_save).setOnClickListener(v -> {
                String url = urls.get(viewPager.getCurrentItem());
                // getPrimaryItem supplies the view of the page on screen, and its img_photo view
                // is what the listener receives; the activity is tried before the parent fragment.
                View currentView = adapter.getPrimaryItem();
                View imgView = currentView.findViewById(R.id.img_photo);
                if (getActivity()!=null && getActivity() instanceof OnSaveClickListener) {
                    ((OnSaveClickListener) getActivity()).onSaveClick(imgView);
                } else if (requireParentFragment() instanceof OnSaveClickListener) {
                    ((OnSaveClickListener) requireParentFragment()).onSaveClick(imgView);
                }

        });
    }
}
