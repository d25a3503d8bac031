package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.weather.ui.weather.WeatherRepository

/** Another flavour's 40-day page model; in this build it only compiles (ReminderHViewModel fetches a day's details). */
class WeatherLineViewModel : BaseViewModel<WeatherRepository>() {
    val weatherDailyBean = MutableLiveData<WeatherDailyBeanV2>()
    val selectDayData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2?>()

    fun getDailyWeatherDetail(cityId: String, lon: String, lat: String, index: Int) {}
}
