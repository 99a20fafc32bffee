/*
 * Feeds Banner items to a banner carousel. Each page is a full-size ImageView built in code and
 * loaded from the banner's image URL. Tapping a page opens the /base/WebActivity route with the
 * banner's course URL and content.
 */
package com.velbenia.college.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.college.resBean.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<Banner, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<Banner> data) {
        super(data);
    }

    /**
     * Keeps the page's ImageView directly, because itemView is itself that ImageView and there is
     * no layout to look views up in.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill the whole page, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Banner data, int position, int size) {
        GlideUtils.getInstance().loadImage(holder.imageView.getContext(), holder.imageView, data.getBannerUrl(), true);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens if either value is non-empty. Both values go into the bundle
                // even when one is empty or null, so the bundle always carries both "url" and
                // "content".
                if (!TextUtils.isEmpty(data.getCourseUrl()) || !TextUtils.isEmpty(data.getContent())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", data.getCourseUrl());
                    bundle.putString("content", data.getContent());
                    ARouter.getInstance().build("/base/WebActivity").with(bundle).navigation();
                }
            }
        });
    }
}
