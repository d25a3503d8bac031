package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.ui.weather.viewmodel.FortyDayTrendRequest
import com.jallenia.weather.ui.weather.viewmodel.fortyWeatherRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The 40-day page: the calendar days around today, the 40-day list and its trend. */
class FortyWeatherViewModel : BaseViewModel<WeatherRepository>() {
    /** The days from a week before today to 62 days after it, as the 3-week pages need them. */
    val mFortyDataList = MutableLiveData<List<LunarDate>>()

    /** Today as "yyyy-MM-dd". */
    val mTimeLiveData = MutableLiveData<String>()
    val mFortyDayTrendDate = MutableLiveData<FortyDayTrendBean>()
    val mFortyWeatherLiveData = MutableLiveData<FortyWeatherBean>()

    /** The calendar days, then the city's 40-day list for the chart. */
    fun getCurrentLunar(cityCode: Int, lon: String, lat: String) {
        launch({
            val today = DateHelper.todayId()
            DateHelper.queryDateByIdNextArea(today - 6, today + 62)
        }, {
            mTimeLiveData.value = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
            mFortyDataList.value = it
        })
        launch({ fortyWeatherRequest(cityCode.toString(), lon, lat) }, {
            if (it is Result.Success) mFortyWeatherLiveData.value = it.data
        })
    }

    fun getFortyDayTrend(cityCode: Int, lon: String, lat: String) {
        val map = hashMapOf("cityId" to cityCode.toString(), "lon" to lon, "lat" to lat)
        launch({ FortyDayTrendRequest(map) }, { if (it is Result.Success) mFortyDayTrendDate.value = it.data })
    }

    /** Makes [date] the one selected day of the calendar. */
    fun switchSelectDayByDate(date: LunarDate) {
        mFortyDataList.value?.forEach { it.isSelect = it === date }
    }
}
