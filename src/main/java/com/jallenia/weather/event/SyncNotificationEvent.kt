/*
 * Pairs one real-time weather bean with one daily weather bean.
 */
package com.jallenia.weather.event

import com.jallenia.base.data.bean.WeatherHomeBean

data class SyncNotificationEvent(
    val realTimeWeather: WeatherHomeBean.RealTimeBean,
    val dailyWeather: WeatherHomeBean.ItemDailyBean
)
