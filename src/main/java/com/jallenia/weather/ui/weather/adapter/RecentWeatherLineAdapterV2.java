/*
 * Binds daily forecast items into item_line_weather columns that together draw two temperature
 * curves across the list. The top LineView follows the maximum temperatures and the bottom one
 * follows the minimums. Each column gets its neighbours' values so it can draw the segments that
 * join them, scaled between bounds the caller sets on the adapter. Then the column fills in its
 * date, temperatures, day and night weather, wind, air quality and flavour-specific styling for
 * today and yesterday.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;
import com.jallenia.weather.view.LineView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecentWeatherLineAdapterV2 extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    /**
     * These are the scale bounds for the top and bottom curves. The maximums start at 1 and the
     * minimums at 0 until the setters run, and convert reads them on every bind.
     */
    private int maxTopValue;
    private int maxBottomValue;
    private int minTopValue;
    private int minBottomValue;

    public RecentWeatherLineAdapterV2(List<WeatherHomeBean.ItemDailyBean> listData) {
        super(R.layout.item_line_weather, listData);
        this.maxTopValue = 1;
        this.maxBottomValue = 1;
        Intrinsics.checkNotNullParameter(listData, "listData");
    }

    /**
     * The setters only store the value. Columns already bound keep their old scale until they are
     * bound again.
     */
    public final void setMaxBottom(int maxBottomValue) {
        this.maxBottomValue = maxBottomValue;
    }
    public final void setMaxTop(int maxTopValue) {
        this.maxTopValue = maxTopValue;
    }

    public final void setMinBottom(int minBottomValue) {
        this.minBottomValue = minBottomValue;
    }
    public final void setMinTop(int minTopValue) {
        this.minTopValue = minTopValue;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The layout position is used to read the neighbouring items with getItem(position ± 1),
        // so it has to match the data index.
        int position = holder.getLayoutPosition();
        // 获取自定义View
        LineView lineTop = holder.getView(R.id.line_top);
        LineView lineBottom = holder.getView(R.id.line_bottom);
        // 设置线条数据
        if (position == 0) {
            lineTop.setDrawLeftLine(false);
            lineBottom.setDrawLeftLine(false);
        } else {
            lineTop.setDrawLeftLine(true);
            lineBottom.setDrawLeftLine(true);
            // The previous day's maximum and minimum become the left ends of the top and bottom
            // segments.
            WeatherHomeBean.ItemDailyBean itemDailyBean = getItem(position - 1);
            lineTop.setlastValue(itemDailyBean.getMaxTemperature());
            lineBottom.setlastValue(itemDailyBean.getMinTemperature());
        }
        // The last column has no right segment. With a single item, both left and right segments
        // are off.
        if (position == getItemCount() - 1) {
            lineTop.setDrawRightLine(false);
            lineBottom.setDrawRightLine(false);
        } else {
            lineTop.setDrawRightLine(true);
            lineBottom.setDrawRightLine(true);
            WeatherHomeBean.ItemDailyBean nextItem = getItem(position + 1);
            lineTop.setNextValue(nextItem.getMaxTemperature());
            lineBottom.setNextValue(nextItem.getMinTemperature());
        }
        // The scale is set again on every bind, so a recycled column picks up the current bounds.
        lineTop.setMaxValue(maxTopValue);
        lineTop.setMinValue(minTopValue);
        lineBottom.setMaxValue(maxBottomValue);
        lineBottom.setMinValue(minBottomValue);
        lineTop.setCurrentValue(item.getMaxTemperature());
        lineBottom.setCurrentValue(item.getMinTemperature());

        // 设置日期

        int itemPosition = getItemPosition(item);
        String weekDay = TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1);
        // Today is highlighted for every flavour. setBackgroundColor in the else branch replaces
        // the drawable, which clears a highlight left on a recycled column.
        if (Intrinsics.areEqual(weekDay, "今天")) {
            holder.setBackgroundResource(R.id.rl_home_line_root, R.drawable.shape_home_from_bg);
        } else {
            boolean transparentBackground = BusinessExtensionKt.isWhxmjsweather()
                    || BusinessExtensionKt.isWhszmweather()
                    || BusinessExtensionKt.isWhqtqsWeather()
                    || BusinessExtensionKt.isWhctweather();
            // These four flavours get color 0, a fully transparent background, and all other
            // flavours get white.
            if (transparentBackground) {
                holder.setBackgroundColor(R.id.rl_home_line_root, 0);
            }else{
                holder.setBackgroundColor(R.id.rl_home_line_root, Color.WHITE);
            }
        }
        holder.setText(R.id.tv_date, TimeUtil.INSTANCE.getDelayDay(itemPosition - 1));
        holder.setText(R.id.tv_date_str, TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1));

        // 设置数据
        holder.setText(R.id.tv_temperature_max, item.getMaxTemperature() + "°");
        holder.setText(R.id.tv_temperature_min, item.getMinTemperature() + "°");
        holder.setText(R.id.tv_desc, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum()));
        holder.setText(R.id.tv_desc_night, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum()));

        holder.setText(R.id.tv_wind, WeatherStatusUtil.INSTANCE.getWindDescByNum(item.getWindDescNum()));
        // Zero means no value. 0 and 0 shows "微风", and a minimum of 3 with a maximum of 0 shows
        // "3级". A minimum of 0 with a maximum of 5 shows "5级", 4 and 4 shows "4级", and 3 and 5
        // shows "3~5级".
        if(item.getMaxWind() == 0 && item.getMinWind() == 0){
            holder.setText(R.id.tv_wind_level, "微风");
        }else{
            if(item.getMaxWind() == 0 && item.getMinWind() != 0){
                holder.setText(R.id.tv_wind_level, item.getMinWind() + "级");
            }else if(item.getMaxWind() != 0 && item.getMinWind() == 0){
                holder.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
            }else if(item.getMaxWind() == item.getMinWind()){
                holder.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
            }else{
                holder.setText(R.id.tv_wind_level, item.getMinWind() + "~" + item.getMaxWind() + "级");
            }
        }
        // The air-quality label text and its background resource both come from the same aqiEnum.
        holder.setText(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getAirQualityDesc(item.getAqiEnum()) );
        holder.setBackgroundResource(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getDescBgColorId(item.getAqiEnum()));

        ImageView ivStatusDay = holder.getView(R.id.iv_status_day);
        ImageView ivStatusNight = holder.getView(R.id.iv_status_night);
        // Day and night icons use the morning and afternoon skycon, matching the two descriptions
        // above.
        WeatherStatusUtil.INSTANCE.setIconImageByNum(ivStatusDay, item.getMorningSkyconNum());
        WeatherStatusUtil.INSTANCE.setIconImageByNum(ivStatusNight, item.getAfternoonSkyconNum());

        // These flavour branches are exclusive, and the first match wins. Flavours that match none
        // leave the yesterday marker and alphas as the layout sets them.
        if(BusinessExtensionKt.isWhhmcWeather()){
            holder.setVisible(R.id.view_yesterday_bg,Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition-1), "昨天"));
        }else if (BusinessExtensionKt.isWhctweather()){
            // Yesterday's column is dimmed to 0.4 alpha. The else branch restores 1 so that a
            // recycled column does not stay faded.
            if (Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition-1), "昨天")){
                View llTop = holder.getView(R.id.ll_top);
                if (llTop!=null){
                    llTop.setAlpha(0.4f);
                }
                View llBot = holder.getView(R.id.ll_bot);
                if (llBot!=null){
                    llBot.setAlpha(0.4f);
                }
            }else{
                View llTop = holder.getView(R.id.ll_top);
                if (llTop!=null){
                    llTop.setAlpha(1f);
                }
                View llBot = holder.getView(R.id.ll_bot);
                if (llBot!=null){
                    llBot.setAlpha(1f);
                }
            }
        }else if(BusinessExtensionKt.isWhqtqsWeather()){
            // Unlike isWhhmcWeather, this flavour also tints the air-quality text from the same
            // aqiEnum.
            if (Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition-1), "昨天")){
                holder.setVisible(R.id.view_yesterday_bg,true);
            }else{
                holder.setVisible(R.id.view_yesterday_bg, false);
            }
            int color = WeatherStatusUtil.INSTANCE.getDescTextColorId(item.getAqiEnum());
            holder.setTextColor(R.id.tv_quality, color);
        }

    }
}
