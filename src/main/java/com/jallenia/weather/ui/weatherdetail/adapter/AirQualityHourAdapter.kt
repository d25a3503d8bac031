package com.jallenia.weather.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.weather.R
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.view.LineView

/** An hour of the AQI forecast: its time, its point on the AQI line, its value and level. */
class AirQualityHourAdapter(layoutRes: Int, data: MutableList<AirQualityHourBean.ListBean>?) :
    BaseQuickAdapter<AirQualityHourBean.ListBean, BaseViewHolder>(layoutRes, data) {
    private var maxTop = 0
    private var minTop = 0

    fun setMaxTop(value: Int) { maxTop = value }
    fun setMinTop(value: Int) { minTop = value }

    private fun aqi(position: Int) = data[position].aqi.toIntOrNull() ?: 0

    override fun convert(holder: BaseViewHolder, item: AirQualityHourBean.ListBean) {
        val position = holder.layoutPosition - headerLayoutCount
        holder.setText(R.id.tv_time, item.datetime)
        holder.setText(R.id.tv_aqi, item.aqi)
        holder.setText(R.id.tv_quality, WeatherStatusUtil.getAirQualityDesc(item.aqiEnum))
        holder.setBackgroundResource(R.id.tv_quality, WeatherStatusUtil.getDescBgColorId(item.aqiEnum))
        holder.getView<LineView>(R.id.line_view).apply {
            setMaxValue(maxTop)
            setMinValue(minTop)
            setCurrentValue(aqi(position))
            setDrawLeftLine(position > 0)
            if (position > 0) setlastValue(aqi(position - 1))
            setDrawRightLine(position < data.size - 1)
            if (position < data.size - 1) setNextValue(aqi(position + 1))
        }
    }
}
