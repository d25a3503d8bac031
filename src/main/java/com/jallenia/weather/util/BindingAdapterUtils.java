/*
 * Data-binding adapters for views: one clips a view to a rounded rectangle whose radius is given
 * in dp, and two overloads of the same image attribute load either a URL string or a resource id
 * through Glide. The dp-to-px helper is shared with the outline code.
 */
package com.jallenia.weather.util;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public final class BindingAdapterUtils {
    public static final BindingAdapterUtils INSTANCE = new BindingAdapterUtils();

    private BindingAdapterUtils() {}

    /**
     * Width and height are read inside getOutline each time the framework asks for the outline,
     * not at bind time, so a view bound before layout does not get a zero-sized rectangle.
     */
    @BindingAdapter("cutViewRound")
    public static final void cutViewRound(View view, int dp) {
        // 开启圆角裁剪
        view.setClipToOutline(true);
        // 使用Outline进行裁剪
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(
                        0, 0,
                        view.getWidth(),
                        view.getHeight(),
                        dpToPx(dp, view.getContext())
                );
            }
        });
    }

    // dp 转 px，四舍五入到最近的整数
    public static final int dpToPx(float dp, Context context) {
        // Adds 0.5 with the sign of dp, then the int cast truncates toward zero, which gives
        // rounding half away from zero: density 2.75 and dp 5 give 13.75 + 0.5 = 14.25, so 14.
        return (int) (context.getResources().getDisplayMetrics().density * dp + (dp >= 0.0F ? 1 : -1) * 0.5F);
    }

    @BindingAdapter("loadImageUrl")
    public static final void loadImage(ImageView imageView, String imageUrl) {
        // Null or empty URLs are skipped, so whatever the view already shows stays.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
        }
    }

    /**
     * Data binding picks this overload when the bound value is an Integer resource id rather than
     * a String.
     */
    @BindingAdapter("loadImageUrl")
    public static final void loadImage(ImageView imageView, Integer imageRes) {
        Glide.with(imageView.getContext()).load(imageRes).into(imageView);
    }
}
