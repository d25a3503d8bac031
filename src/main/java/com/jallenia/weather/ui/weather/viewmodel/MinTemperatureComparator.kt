package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

import unnamed.ua

/**
 * 按最低温度升序排列
 */
internal class MinTemperatureComparator : Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(left: WeatherHomeBean.ItemDailyBean, right: WeatherHomeBean.ItemDailyBean): Int {
        // Arguments go left then right, the reverse of MaxTemperatureComparator's order.
        return ua.a(left.minTemperature, right.minTemperature)
    }
}
