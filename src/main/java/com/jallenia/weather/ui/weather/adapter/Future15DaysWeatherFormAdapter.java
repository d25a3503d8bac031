/*
 * Binds each forecast day as a compact table row. The date and weekday come from TimeUtil using
 * the data index minus one as the offset, the same mapping the line-chart adapter uses. The row
 * also shows a temperature range, a combined sky description and the morning icon, and today's row
 * is highlighted.
 */
package com.jallenia.weather.ui.weather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;
import com.jallenia.weather.util.WeatherStatusUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Future15DaysWeatherFormAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {
    public Future15DaysWeatherFormAdapter(List<WeatherHomeBean.ItemDailyBean> listData){
        super(R.layout.item_future_15_days_form_weather,listData);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherHomeBean.ItemDailyBean item) {

        int itemPosition = getItemPosition(item);

        helper.setText(R.id.tv_date,TimeUtil.INSTANCE.getDelayDay(itemPosition - 1));
        helper.setText(R.id.tv_date_str,TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1));

        if(BusinessExtensionKt.isWhctweather()){
            // With isWhctweather a low of 3 and a high of 12 reads "3℃/12℃". Otherwise it reads
            // "3°~12°".
            helper.setText(R.id.tv_temperature, item.getMinTemperature() + "℃" + "/" +
                            item.getMaxTemperature() + "℃");
        }else{
            helper.setText(R.id.tv_temperature, item.getMinTemperature() + "°" + "~" +
                            item.getMaxTemperature() + "°");
        }

        String morningDesc = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getMorningSkyconNum());
        String afternoonDesc = WeatherStatusUtil.INSTANCE.getWeatherDescByNum(item.getAfternoonSkyconNum());

        // When the morning and afternoon descriptions match, the text appears once. Otherwise they
        // are joined as "A转B", with the morning text first.
        String desc = Intrinsics.areEqual(morningDesc,afternoonDesc) ? morningDesc : morningDesc + "转" + afternoonDesc;

        helper.setText(R.id.tv_desc, desc);
        // The icon follows the morning sky code only, even when the afternoon differs.
        WeatherStatusUtil.INSTANCE.setIconImageByNum(helper.getView(R.id.iv_status),item.getMorningSkyconNum());
        
        if(Intrinsics.areEqual(TimeUtil.INSTANCE.getDelayWeek(itemPosition - 1),"今天")){
            helper.setBackgroundResource(R.id.rl_home_from_root,R.drawable.shape_future_15_days_line_bg);
        }else{
            // a recycled row drops the highlight of the day it showed before
            helper.setBackgroundResource(R.id.rl_home_from_root,0);
        }
    }
}
