/*
 * Fetches the hourly detail of one day for the reminder's hour tab, turning the daily list index
 * into the API's daily parameter.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.weather.ui.weather.WeatherRepository

/** The 24 hours of the day at [index] of the daily list (1 is today). */
class ReminderHViewModel : BaseViewModel<WeatherRepository>() {
    val m24hWeatherLiveData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2?>()

    fun getData(cityCode: Int, lon: String, lat: String, index: Int) {
        // daily is the index plus one, e.g. index 1 (today) is sent as daily 2, the same value
        // NewWeatherViewModel sends for today's details.
        val map = hashMapOf("cityId" to cityCode.toString(), "lon" to lon, "lat" to lat, "daily" to (index + 1).toString())
        // A failed request is dropped, and the live data keeps its last value.
        launch({ execute { api.getDailyDetail(map) } }, { if (it is Result.Success) m24hWeatherLiveData.value = it.data })
    }
}
