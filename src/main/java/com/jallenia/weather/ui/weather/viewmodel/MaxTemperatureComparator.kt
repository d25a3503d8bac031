/*
 * Sorts daily forecast items so that the days with the highest maximum temperature come first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

import kotlin.comparisons.compareValues

/**
 * 按最高温度降序排列
 */
internal class MaxTemperatureComparator : Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(left: WeatherHomeBean.ItemDailyBean, right: WeatherHomeBean.ItemDailyBean): Int {
        // The arguments are swapped to make the order descending. For example, with 30 against 25
        // this calls compareValues(25, 30), which is negative, so the 30 day sorts first.
        return compareValues(right.maxTemperature, left.maxTemperature)
    }
}
