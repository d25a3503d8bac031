/*
 * Binds each hour's AQI row and joins the rows' LineViews into one temperature curve. Every
 * LineView gets the shared bounds set through setMaxTop and setMinTop, its own temperature, and
 * its neighbours' temperatures so that segments meet. Both bounds stay 0 until the setters are
 * called.
 */
package com.jallenia.weather.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.weather.R
import com.jallenia.weather.util.WeatherStatusUtil
import com.jallenia.weather.view.LineView

/**
 * An hour of the AQI forecast: its time, its AQI and level, and its point on the hours' line, which
 * plots the temperature that AirQualityViewModel computes the line's bounds from.
 */
class AirQualityHourAdapter(layoutRes: Int, data: MutableList<AirQualityHourBean.ListBean>?) :
    BaseQuickAdapter<AirQualityHourBean.ListBean, BaseViewHolder>(layoutRes, data) {
    private var maxTop = 0
    private var minTop = 0

    fun setMaxTop(value: Int) { maxTop = value }
    fun setMinTop(value: Int) { minTop = value }

    /**
     * Parses the temperature text as a double and truncates it, so "23.7" plots as 23, and text
     * that does not parse plots as 0.
     */
    private fun temperature(position: Int) = data[position].temperature.toDoubleOrNull()?.toInt() ?: 0

    override fun convert(holder: BaseViewHolder, item: AirQualityHourBean.ListBean) {
        // Subtracts the header rows so the position indexes data, where the neighbours are looked
        // up.
        val position = holder.layoutPosition - headerLayoutCount
        holder.setText(R.id.tv_time, item.datetime)
        holder.setText(R.id.tv_aqi, item.aqi)
        holder.setText(R.id.tv_quality, WeatherStatusUtil.getAirQualityDesc(item.aqiEnum))
        holder.setBackgroundResource(R.id.tv_quality, WeatherStatusUtil.getDescBgColorId(item.aqiEnum))
        holder.getView<LineView>(R.id.line_view).apply {
            setMaxValue(maxTop)
            setMinValue(minTop)
            setCurrentValue(temperature(position))
            // The first row draws no left segment and the last row draws no right one, so
            // neighbour lookups stay inside the list.
            setDrawLeftLine(position > 0)
            if (position > 0) setlastValue(temperature(position - 1))
            setDrawRightLine(position < data.size - 1)
            if (position < data.size - 1) setNextValue(temperature(position + 1))
        }
    }
}
