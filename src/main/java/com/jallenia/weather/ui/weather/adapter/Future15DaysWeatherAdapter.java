/*
 * Renders each forecast day as one row. Each row has two LineView charts, daily highs on top and
 * lows below, plus the date, weekday, morning and afternoon sky text and icons, wind and air
 * quality. Each LineView also receives the neighbouring rows' temperatures so its line segments
 * can meet the points in the rows beside it. All rows share one scale, set through the four range
 * setters, which should be called before binding because rows already bound keep the old scale
 * until they are rebound. Today's row is highlighted, and the isWhctweather and isWhymweather
 * checks change which background each row gets.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;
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

public final class Future15DaysWeatherAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    /**
     * The max fields start at 1 and the min fields at 0, so each chart has a non-zero range even
     * if no setter has been called.
     */
    private int minTopValue;

    private int maxTopValue = 1;

    private int minBottomValue;

    private int maxBottomValue = 1;

    public void setMinTop(int value){
        minTopValue = value;
    }

    public void setMaxTop(int value){
        maxTopValue = value;
    }

    public void setMinBottom(int value){
        minBottomValue = value;
    }

    public void setMaxBottom(int value){
        maxBottomValue = value;
    }

    public Future15DaysWeatherAdapter(List<WeatherHomeBean.ItemDailyBean> listData){
        super(R.layout.item_future_15_days_weather,listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherHomeBean.ItemDailyBean item) {
        LineView lineTop = helper.getView(R.id.line_top);
        LineView lineBottom = helper.getView(R.id.line_bottom);

        // The layout position locates the neighbours. The first row draws no left segment and the
        // last row no right segment, so getItem is never asked for index -1 or for the index one
        // past the end.
        int position = helper.getLayoutPosition();

        if(position == 0){
            lineTop.setDrawLeftLine(false);
            lineBottom.setDrawLeftLine(false);
        }else{
            lineTop.setDrawLeftLine(true);
            lineBottom.setDrawLeftLine(true);
            // The previous day's high and low become lastValue, so the left segment ends at the
            // neighbour's point.
            lineTop.setlastValue(getItem(position - 1).getMaxTemperature());
            lineBottom.setlastValue(getItem(position - 1).getMinTemperature());
        }

        if(position == getItemCount() - 1){
            lineTop.setDrawRightLine(false);
            lineBottom.setDrawRightLine(false);
        }else{
            lineTop.setDrawRightLine(true);
            lineBottom.setDrawRightLine(true);
            // The next day's high and low become nextValue, which gives the right segment its end
            // point.
            lineTop.setNextValue(getItem(position + 1).getMaxTemperature());
            lineBottom.setNextValue(getItem(position + 1).getMinTemperature());
        }

        lineTop.setMaxValue(maxTopValue);
        lineTop.setMinValue(minTopValue);

        lineBottom.setMaxValue(maxBottomValue);
        lineBottom.setMinValue(minBottomValue);

        lineTop.setCurrentValue(item.getMaxTemperature());
        lineBottom.setCurrentValue(item.getMinTemperature());

        // The data index minus one is passed to TimeUtil as the day offset. Index 0 gives -1,
        // index 1 gives 0, and index 2 gives 1.
        int itemPosition = getItemPosition(item);

        // Every branch sets the root background, so a recycled row loses the highlight of the day
        // it showed before.
        if(Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1),"今天")){
            helper.setBackgroundResource(R.id.rl_home_line_root,R.drawable.shape_home_from_bg);
        }else{
            if(BusinessExtensionKt.isWhctweather()){
                helper.setBackgroundResource(R.id.rl_home_line_root,R.drawable.shape_home_from_bg);
            }else{
                helper.setBackgroundColor(R.id.rl_home_line_root,Color.WHITE);
            }
        }

        helper.setText(R.id.tv_date,TimeUtil.INSTANCE.getDelayDay(itemPosition - 1));
        helper.setText(R.id.tv_date_str,TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1));

        helper.setText(R.id.tv_temperature_max, item.getMaxTemperature() + "°");
        helper.setText(R.id.tv_temperature_min, item.getMinTemperature() + "°");
        helper.setText(R.id.tv_desc, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum()));
        helper.setText(R.id.tv_desc_night, WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum()));
        helper.setText(R.id.tv_wind, WeatherStatusUtil.INSTANCE.getWindDescByNum(item.getWindDescNum()));
        // Wind level examples: min 0 and max 0 show the breeze text, min 3 and max 0 show "3级",
        // min 0 and max 4 show "4级", min 3 and max 3 show "3级", and min 2 and max 4 show "2~4级".
        if(item.getMaxWind() == 0 && item.getMinWind() == 0){
            helper.setText(R.id.tv_wind_level,"微风");
        }else if(item.getMaxWind() == 0 && item.getMinWind() != 0){
            helper.setText(R.id.tv_wind_level, item.getMinWind() + "级");
        }else if(item.getMaxWind() != 0 && item.getMinWind() == 0){
            helper.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
        }else if(item.getMaxWind() == item.getMinWind()){
            helper.setText(R.id.tv_wind_level, item.getMaxWind() + "级");
        }else{
            helper.setText(R.id.tv_wind_level, item.getMinWind() + "~" + item.getMaxWind() + "级");
        }
        helper.setText(R.id.tv_quality, WeatherStatusUtil.INSTANCE.getAirQualityDesc(item.getAqiEnum()));
        helper.setBackgroundResource(R.id.tv_quality,WeatherStatusUtil.INSTANCE.getDescBgColorId(item.getAqiEnum()));
        ImageView iv_status_day = helper.getView(R.id.iv_status_day);
        ImageView iv_status_night = helper.getView(R.id.iv_status_night);
        WeatherStatusUtil.INSTANCE.setIconImageByNum(iv_status_day,item.getMorningSkyconNum());
        WeatherStatusUtil.INSTANCE.setIconImageByNum(iv_status_night,item.getAfternoonSkyconNum());

        // This runs after the background choice above, so with isWhymweather today's row ends up
        // with this drawable instead.
        if(BusinessExtensionKt.isWhymweather() && Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1),"今天")){
            helper.setBackgroundResource(R.id.rl_home_line_root,R.drawable.shape_future_15_days_form_bg);
        }

    }
}
