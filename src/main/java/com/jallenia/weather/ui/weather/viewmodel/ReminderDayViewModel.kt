/*
 * Loads a city's home weather for the reminder's day tab and keeps only the first 15 entries of
 * its daily list.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.weather.ui.weather.WeatherRepository

/** The 15 days of the daily list (yesterday first), for the day tab. */
class ReminderDayViewModel : BaseViewModel<WeatherRepository>() {
    val mDayWeatherLiveData = MutableLiveData<WeatherHomeBean?>()

    fun getData(cityCode: Int, lon: String, lat: String) {
        launch({ homeWeatherInfoRequest(cityCode, lon, lat) }, {
            // take copes with shorter lists, e.g. 10 days stay 10; the bean keeps everything else,
            // and only its list is replaced with a new ArrayList.
            mDayWeatherLiveData.value = it.data?.apply { weatherDailyList = ArrayList(weatherDailyList.take(15)) }
        })
    }
}
