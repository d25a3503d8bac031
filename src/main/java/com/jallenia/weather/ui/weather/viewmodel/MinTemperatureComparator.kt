/*
 * Sorts daily forecast items so that the days with the lowest minimum temperature come first.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

import kotlin.comparisons.compareValues

/**
 * 按最低温度升序排列
 */
internal class MinTemperatureComparator : Comparator<WeatherHomeBean.ItemDailyBean> {
    override fun compare(left: WeatherHomeBean.ItemDailyBean, right: WeatherHomeBean.ItemDailyBean): Int {
        // With minimums 3 and 8, compareValues(3, 8) is negative, so the colder day sorts first.
        return compareValues(left.minTemperature, right.minTemperature)
    }
}
