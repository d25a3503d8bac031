package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.weather.ui.weather.WeatherRepository

/** Another flavour's 40-day page: the days it lists and the details of the day at [index]. */
class WeatherLineViewModel : BaseViewModel<WeatherRepository>() {
    val weatherDailyBean = MutableLiveData<WeatherDailyBeanV2>()
    val selectDayData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2?>()

    fun getDailyWeatherDetail(cityId: String, lon: String, lat: String, index: Int) {
        val map = hashMapOf("cityId" to cityId, "lon" to lon, "lat" to lat, "daily" to (index + 1).toString())
        launch({ execute { api.getDailyDetail(map) } }, { if (it is Result.Success) selectDayData.value = it.data })
    }
}
