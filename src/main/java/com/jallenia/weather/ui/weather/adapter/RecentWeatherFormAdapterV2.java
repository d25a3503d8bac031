/*
 * Binds daily forecast items into item_form_weather table rows. Each row shows a date and weekday
 * worked out from the item's list index, a minimum-to-maximum temperature range, and a weather
 * text that joins morning and afternoon when they differ. It also shows the morning icon. The row
 * for "今天" gets a highlighted background unless one of three flavour checks is true.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentWeatherFormAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    public RecentWeatherFormAdapterV2(List<WeatherHomeBean.ItemDailyBean> listData) {
        super(R.layout.item_form_weather, listData);
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // getItemPosition finds the item in the data list, and the offset is that index minus one.
        // Index 0 therefore passes -1 and index 3 passes 2 to TimeUtil.
        int position = getItemPosition(item);
        //设置日期
        holder.setText(R.id.tv_date, TimeUtil.INSTANCE.getDelayDay(position - 1));
        holder.setText(R.id.tv_date_str, TimeUtil.INSTANCE.getDelayWeek(position - 1));
        // A minimum of 12 and a maximum of 20 are shown as "12°~20°".
        holder.setText(R.id.tv_temperature, item.getMinTemperature() + "°~" + item.getMaxTemperature() + "°");
        String morningWeather = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum());
        String afternoonWeather = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum());
        // Equal descriptions are shown once. Different ones are joined with "转", as in morning +
        // "转" + afternoon.
        String weather = Intrinsics.areEqual(morningWeather, afternoonWeather) ? morningWeather : (morningWeather + "转" + afternoonWeather);

        holder.setText(R.id.tv_desc, weather);
        // Only the morning skycon picks the icon, even when the text names two states.
        WeatherStatusUtil.INSTANCE.setIconImageByNum(holder.getView(R.id.iv_status), item.getMorningSkyconNum());
        // For isMelancholicWeather, isHnszmWeather and isWhszmweather the highlight is never
        // applied, so every row takes the else branch.
        boolean canHighlightToday = !BusinessExtensionKt.isMelancholicWeather() && !BusinessExtensionKt.isHnszmWeather() && !BusinessExtensionKt.isWhszmweather();
        if (canHighlightToday && Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(position - 1), "今天")) {
            holder.setBackgroundResource(R.id.rl_home_from_root, R.drawable.shape_home_from_bg);
        } else {
            // a recycled row drops the highlight of the day it showed before
            holder.setBackgroundResource(R.id.rl_home_from_root, 0);
        }
    }
}
