/*
 * Binds hourly forecast items into item_time_weather rows. Each row shows the time text and a
 * weather icon and label taken from the item's skycon status. It also shows a temperature whose
 * unit suffix depends on which flavour check passes first. For the isWhqtqsWeather flavour the row
 * is also recolored, so the hour labelled "现在" stands out from the others.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.allen.library.helper.ShapeBuilder;

public final class HourWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemHourBean, BaseViewHolder> {
    public HourWeatherAdapter(List<WeatherHomeBean.ItemHourBean> listData) {
        super(R.layout.item_time_weather, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemHourBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.tv_time, item.getTime());

        ImageView ivStatus = holder.getView(R.id.iv_status);
        // The icon and the status text come from the same skycon value, so they always describe
        // the same weather.
        WeatherStatusUtil.INSTANCE.setIconImageByStatus(ivStatus, item.getSkycon());
        holder.setText(R.id.tv_weather_status, WeatherStatusUtil.INSTANCE.getWeatherByStatus(item.getSkycon()));

        // The checks run in order and the first match wins. These four flavours get a space and
        // Celsius sign, for example 23 becomes "23 ℃". Every other flavour gets a bare "°", as in
        // "23°".
        if (BusinessExtensionKt.isMelancholicWeather() || BusinessExtensionKt.isWhxmweather() || BusinessExtensionKt.isHnszmFrecast() || BusinessExtensionKt.isWhctweather()) {
            holder.setText(R.id.tv_temperature, item.getTemperature() + " ℃");
        } else if (BusinessExtensionKt.isWhqtqsWeather()) {
            holder.setText(R.id.tv_temperature, item.getTemperature() + "°");
            // ll_time_weather_bg is looked up with findViewById and used as a ShapeLinearLayout so
            // that its shape fill can be rebuilt.
            ShapeLinearLayout shapeLinearLayout = holder.itemView.findViewById(R.id.ll_time_weather_bg);
            // Both branches set the fill and both text colors. That way a recycled view that
            // earlier showed the current hour gets its plain colors back.
            if (Intrinsics.areEqual(item.getTime(), "现在")) {
                ShapeBuilder shapeBuilder = shapeLinearLayout.getShapeBuilder();
                if (shapeBuilder != null) {
                    // setShapeSolidColor returns a builder, and into applies its shape to the
                    // layout. Either null step skips only the fill change, and the text colors are
                    // still set.
                    ShapeBuilder primaryFill = shapeBuilder.setShapeSolidColor(getContext().getColor(R.color.colorPrimary));
                    if (primaryFill != null) {
                        primaryFill.into(shapeLinearLayout);
                    }
                }
                holder.setTextColor(R.id.tv_time, Color.WHITE);
                holder.setTextColor(R.id.tv_temperature, Color.WHITE);
            } else {
                ShapeBuilder shapeBuilder = shapeLinearLayout.getShapeBuilder();
                if (shapeBuilder != null) {
                    ShapeBuilder whiteFill = shapeBuilder.setShapeSolidColor(Color.WHITE);
                    if (whiteFill != null) {
                        whiteFill.into(shapeLinearLayout);
                    }
                }
                // Rows other than the current hour get a white fill and the same dark color on
                // both the time and the temperature text.
                holder.setTextColor(R.id.tv_time, Color.parseColor("#223160"));
                holder.setTextColor(R.id.tv_temperature, Color.parseColor("#223160"));
            }
        } else {
            holder.setText(R.id.tv_temperature, item.getTemperature() + "°");
        }
    }
}
