package com.jallenia.weather.ui.weatherdetail.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.LunarDate
import com.jallenia.weather.R

/** One calendar page: its days, the solar day over the lunar day; today and the selected day marked. */
class FortyWeatherAdapter(data: MutableList<LunarDate>) :
    BaseQuickAdapter<LunarDate, BaseViewHolder>(R.layout.item_forty_day, data) {

    override fun convert(holder: BaseViewHolder, item: LunarDate) {
        holder.setText(R.id.tv_day, if (item.isCurrentDay) "今天" else item.day.trimStart('0'))
        holder.setText(R.id.tv_lunar, if (item.lunarDay == "初一") item.lunarMonth else item.lunarDay)
        holder.itemView.isSelected = item.isSelect
        holder.setTextColor(R.id.tv_day, if (item.isCurrentDay) Color.parseColor("#FF2F80ED") else Color.parseColor("#FF333333"))
    }
}
