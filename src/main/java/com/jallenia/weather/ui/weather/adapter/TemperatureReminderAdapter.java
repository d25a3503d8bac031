/*
 * Binds each future-weather item to one reminder row. The date label comes from one of two
 * `TimeUtil` time-string sources, chosen by `isToday` and indexed by the row's layout position.
 * The temperature text comes from the item. The background alternates between white and a tint
 * chosen by flavour. The no-arg constructor goes through the mask constructor, which sets
 * `isToday` to false.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TemperatureReminderAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {
    private final boolean isToday;
    public TemperatureReminderAdapter() {
        this(false, 1, null);
    }

    public final boolean isToday() {
        return isToday;
    }

    public TemperatureReminderAdapter(boolean isToday) {
        super(R.layout.item_temperature_reminder, null);
        this.isToday = isToday;
    }

    public TemperatureReminderAdapter(boolean isToday, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of the mask is set, the passed flag is ignored and false is used. The no-arg
        // constructor passes mask 1, so it always builds a non-today adapter.
        this((mask & 1) != 0 ? false : isToday);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherDailyBeanV2.ItemFutureWeatherV2 item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The layout position indexes the date source directly, so that list or array must hold at
        // least as many entries as there are rows, or the lookup throws.
        int layoutPosition = holder.getLayoutPosition();
        if (isToday) {
            List<String> futureTimeStrings = TimeUtil.INSTANCE.getFutureTimeStrings();
            holder.setText(R.id.tv_temp_reminder_date, futureTimeStrings.get(layoutPosition));
        } else {
            holder.setText(R.id.tv_temp_reminder_date, TimeUtil.INSTANCE.getTimeStrings()[layoutPosition]);
        }
        holder.setText(R.id.tv_temp_reminder_temp, item.getTemperature());
        // Even rows are set to white, odd rows get a tint.
        if (layoutPosition == 0 || layoutPosition % 2 == 0) {
            // every flavour: a recycled odd row must lose its tint
            holder.setBackgroundColor(R.id.ll_temp_reminder, Color.parseColor("#FFFFFF"));
        } else {
            // The precision flavour is tested first, so if both flavour checks report true, its
            // colour is the one used.
            holder.setBackgroundColor(R.id.ll_temp_reminder, BusinessExtensionKt.isPrecisionWeather() ? Color.parseColor("#FBFFF8") : BusinessExtensionKt.isWhxmjsweather() ? Color.parseColor("#F7FAFF") : Color.parseColor("#ADECF4FF"));
        }
    }
}
