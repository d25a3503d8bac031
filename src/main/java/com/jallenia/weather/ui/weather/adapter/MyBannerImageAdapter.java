/*
 * Feeds BannerModel pages to a banner. onCreateHolder builds one full-size ImageFilterView per
 * page, and onBindView loads that page's image with Glide. A non-zero local drawable ID takes
 * priority over the URL. A model with neither one starts no load, and the same loading drawable
 * serves as both placeholder and error image.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jallenia.base.data.bean.BannerModel;
import com.jallenia.weather.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyBannerImageAdapter extends BannerAdapter<BannerModel, MyBannerImageAdapter.BannerViewHolder> {

    public MyBannerImageAdapter(ArrayList<BannerModel> listData) {
        super(listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    public void onBindView(BannerViewHolder holder, BannerModel data, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // fitCenter sets the Glide transformation, and DiskCacheStrategy.ALL caches the source and
        // the transformed data. ic_image_loding shows while loading and when loading fails.
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_image_loding).placeholder(R.drawable.ic_image_loding);
        // Setting the options as defaults on this request manager means both load branches below
        // use them. Glide.with(view) ties the request to that view's host.
        RequestManager requestManager = Glide.with(holder.getImageView()).applyDefaultRequestOptions(options);
        // A value of 0 means no local resource. For example, imgSource 0 with url "" loads
        // nothing, and imgSource non-zero ignores the URL.
        if (data.getImgSource() != 0) {
            requestManager.load(Integer.valueOf(data.getImgSource())).into(holder.getImageView());
        } else if (data.getUrl().length() > 0) {
            requestManager.load(data.getUrl()).into(holder.getImageView());
        }
    }

    /**
     * The image matches its parent on both sides. CENTER_CROP fills the page and crops any overflow.
     */
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ImageFilterView imageFilterView = new ImageFilterView(parent.getContext());
        imageFilterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageFilterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageFilterView);
    }

    /**
     * Keeps a typed reference to the page view, so binding does not need to cast itemView.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageFilterView imageView;

        public BannerViewHolder(ImageFilterView imageFilterView) {
            super(imageFilterView);
            Intrinsics.checkNotNullParameter(imageFilterView, "imageView");
            this.imageView = imageFilterView;
        }

        public final ImageFilterView getImageView() {
            return this.imageView;
        }

        /**
         * This replaces only the field; itemView stays the view given to the constructor.
         */
        public final void setImageView(ImageFilterView imageFilterView) {
            Intrinsics.checkNotNullParameter(imageFilterView, "<set-?>");
            this.imageView = imageFilterView;
        }
    }
}
