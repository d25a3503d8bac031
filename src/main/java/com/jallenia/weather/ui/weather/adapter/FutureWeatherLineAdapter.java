/*
 * Binds each future-weather entry to a row showing a time label, temperature, wind direction and
 * level, an air-quality tag and a sky icon. isToday is fixed at construction and chooses where the
 * time labels come from: TimeUtil's future time list or its fixed time array. In both cases the
 * label is indexed by the row's layout position, so that source needs at least as many entries as
 * the adapter has rows.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherDailyBeanV2;
import com.jallenia.weather.R;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FutureWeatherLineAdapter extends BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder> {

    private final boolean isToday;

    private int minTopValue;
    private int maxTopValue;

    public final boolean isToday() {
        return this.isToday;
    }

    public final void setMinTop(int value) {
        minTopValue = value;

    }

    public final void setMaxTop(int value) {
        maxTopValue = value;

    }

    // isToday defaults to false when bit 2 of the mask is set
    public FutureWeatherLineAdapter(List<WeatherDailyBeanV2.ItemFutureWeatherV2> data, boolean isToday, int mask, DefaultConstructorMarker marker) {
        this(data, (mask & 2) != 0 ? false : isToday);
    }

    public FutureWeatherLineAdapter(List<WeatherDailyBeanV2.ItemFutureWeatherV2> data, boolean isToday) {
        super(R.layout.item_line_future_weather, data);
        this.isToday = isToday;
        this.maxTopValue = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherDailyBeanV2.ItemFutureWeatherV2 item) {
        int position = helper.getLayoutPosition();
        if (this.isToday) {
            List<String> futureTimeStrings = TimeUtil.INSTANCE.getFutureTimeStrings();
            // The label is taken by layout position, so a row past the end of the list throws an
            // index exception.
            helper.setText(R.id.tv_date_str, futureTimeStrings.get(position));
        } else {
            helper.setText(R.id.tv_date_str, TimeUtil.INSTANCE.getTimeStrings()[position]);
        }
        helper.setText(R.id.tv_temperature_max, item.getTemperature() + "°");
        String windDesc = WeatherStatusUtil.INSTANCE.getWindDescByNum(item.getWindDescNum());
        helper.setText(R.id.tv_wind, windDesc);
        // A wind speed of 0 or less shows the breeze text. A speed of 3 shows "3级".
        if (item.getWindSpeed() > 0) {
            helper.setText(R.id.tv_wind_level, item.getWindSpeed() + "级");
        } else {
            helper.setText(R.id.tv_wind_level, "微风");
        }
        String airQualityDesc = WeatherStatusUtil.INSTANCE.getAirQualityDesc(item.getAirQuality());
        helper.setText(R.id.tv_quality, airQualityDesc);
        helper.setBackgroundResource(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getDescBgColorId(item.getAirQuality()));
        ImageView imageView = helper.getView(R.id.iv_status_day);
        // The sky code is first converted to a weather status, and the icon is set from that
        // status rather than straight from the number.
        WeatherStatusUtil.INSTANCE.setIconImageByStatus(imageView, WeatherStatusUtil.INSTANCE.getWeatherStatusByNum(item.getSkyconNum()));
    }
}
