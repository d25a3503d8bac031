/*
 * Fetches the current figures for the temperature reminder's header.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.weather.ui.weather.WeatherRepository

/** The reminder's header: the current and feels-like temperature of the city. */
class TemperatureReminderViewModel : BaseViewModel<WeatherRepository>() {
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean?>()

    fun getData(cityCode: Int, lon: String, lat: String, index: Int) {
        // index is unused, so every day gets the same figures; null data is posted as it comes.
        launch({ hearWeatherRequest(cityCode, lon, lat) }, { mListenerWeatherBeanLiveData.value = it.data })
    }
}
