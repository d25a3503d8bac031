/*
 * Bundles a list of daily weather items with a forty-day trend bean into one Serializable payload.
 */
package com.jallenia.weather.event

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.WeatherHomeBean
import java.io.Serializable

data class SyncWeatherLineEvent(
    val weatherDailyList: ArrayList<WeatherHomeBean.ItemDailyBean>,
    val fortyDayTrendBean: FortyDayTrendBean,
) : Serializable
