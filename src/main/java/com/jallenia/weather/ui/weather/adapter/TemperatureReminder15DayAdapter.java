/*
 * Binds daily items into item_temperature_reminder_15day rows. Each row shows a date from the
 * item's data index minus one, the low and high temperatures as bare numbers, and a striped
 * background chosen by layout position. The adapter starts with null data, so its rows come from a
 * list supplied later through the base adapter.
 */
package com.jallenia.weather.ui.weather.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.weather.R;
import com.jallenia.weather.extension.BusinessExtensionKt;
import com.jallenia.weather.util.TimeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureReminder15DayAdapter extends BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder> {

    public TemperatureReminder15DayAdapter() {
        // Passing null starts the adapter with no rows.
        super(R.layout.item_temperature_reminder_15day, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeatherHomeBean.ItemDailyBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // Layout position drives the stripes, while the data index from getItemPosition drives the
        // date.
        int position = holder.getLayoutPosition();
        // Index 0 gives -1 and index 5 gives 4, the same offset the other daily adapters pass to
        // TimeUtil.
        int delayItemPosition = getItemPosition(item) - 1;

        holder.setText(R.id.tv_temp_reminder_date, TimeUtil.INSTANCE.getDelayDay(delayItemPosition));
        // Temperatures are shown without a unit, so 12 appears as "12".
        holder.setText(R.id.tv_temp_reminder_temp_low, String.valueOf(item.getMinTemperature()));
        holder.setText(R.id.tv_temp_reminder_temp_high, String.valueOf(item.getMaxTemperature()));

        // Zebra stripes by layout position: even rows turn white, odd rows get a tint.
        if(position == 0 || position % 2 == 0){
            // every flavour: a recycled odd row must lose its tint
            holder.setBackgroundColor(R.id.ll_temp_reminder, Color.parseColor("#FFFFFF"));
        }else{
            // Only isWhxmjsweather uses its own tint on odd rows, and every other flavour shares
            // the default tint.
            if(BusinessExtensionKt.isWhxmjsweather()){
                holder.setBackgroundColor(R.id.ll_temp_reminder, Color.parseColor("#F7FAFF"));
            }else{
                holder.setBackgroundColor(R.id.ll_temp_reminder, Color.parseColor("#ADECF4FF"));
            }
        }
    }
}
