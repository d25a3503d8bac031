/*
 * Loads everything one city's home page shows. loadWeather runs two independent requests. The
 * first fetches the home weather, widens the 15-day extremes and stamps today's sky and
 * temperature range onto the place. It then gathers the air quality, dressing index, 40-day trend,
 * sun times and lunar date into one HomeWeatherTotalData. The second request fetches today's
 * details. The other methods each fetch a single part for screens that need only that part.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.ui.weather.WeatherRepository
import com.jallenia.weather.util.WeatherStatusUtil

/** One city's home list: its weather, fetched through the request functions of this package. */
class NewWeatherViewModel : BaseViewModel<WeatherRepository>() {
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()
    val weatherDetail = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()

    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean?>()

    /** The server's message when the city's weather could not be had. */
    val loadError = MutableLiveData<String>()

    fun loadWeather(place: MyAddressBean.ItemAddressBean) {
        // A local function, so each request gets its own fresh map; the calls below add different
        // keys to it.
        fun params() = hashMapOf("cityId" to place.areaId.toString(), "lon" to place.lon, "lat" to place.lat)
        launch({
            val home = homeWeatherInfoRequest(place.areaId, place.lon, place.lat)
            // A home response without data ends the whole load with the server's message, which
            // reaches loadError.
            val bean = home.data ?: throw IllegalStateException(home.msg)
            val days = bean.weatherDailyList
            // maxOf and minOf throw on an empty list, hence the check; with no days, the band
            // values stay as the response set them.
            if (days.isNotEmpty()) {
                // the 15-day lines are drawn between the extremes widened by 2, as on the 15-day screen
                val max = days.maxOf { it.maxTemperature }
                val min = days.minOf { it.minTemperature }
                // E.g. highs peaking at 30 and lows down to 18 give a band from 16 to 32; the top
                // and bottom pairs receive the same values.
                bean.maxTop = max + 2
                bean.minTop = min - 2
                bean.maxBottom = max + 2
                bean.minBottom = min - 2
            }
            // The caller's place instance itself is changed; temperatures are truncated, so 23.7
            // becomes 23.
            val sky = fetchTodaySkycon(place).data
            if (sky != null) {
                place.skycon = WeatherStatusUtil.getWeatherStatusByNum(sky.skyconNum)
                place.maxTemp = sky.maxTemperature.toInt()
                place.minTemp = sky.minTemperature.toInt()
            }
            HomeWeatherTotalData().apply {
                weatherHomeBean = bean
                selectPlace = place
                // These parts are optional: a failed request leaves its field null instead of
                // failing the page.
                airQuality = (fetchRealTimeInfo(place.areaId.toString(), place.lon, place.lat) as? Result.Success)?.data
                lifeIndexDetail = (lifeIndexRequest(params().apply { put("lifeIndexType", "dressing") }) as? Result.Success)?.data
                (FortyDayTrendRequest(params()) as? Result.Success)?.data?.let { fortyDayTrendBean = it }
                sunnyBean = (fetchTodaySunInfo(params()) as? Result.Success)?.data
                // first throws when no date row matches today, and that fails the whole load
                // through the error callback.
                lunarDate = DateHelper.queryDateById(DateHelper.todayId()).first()
            }
        }, { totalWeatherData.value = it }, { loadError.value = it.message ?: "获取天气失败" })
        // today's details: index 1 of the daily list, so daily = 2
        launch({ execute { api.getDailyDetail(params().apply { put("daily", "2") }) } }, {
            if (it is Result.Success) weatherDetail.value = it.data
        })
    }

    val lifeDetailData = MutableLiveData<LifeIndexDetailBean>()

    fun lifeIndexDetail(cityId: String, lon: String, lat: String, type: String) {
        launch({ fetchLifeIndexDetail(cityId, lon, lat, type) }, { if (it is Result.Success) lifeDetailData.value = it.data })
    }

    fun getRealTimeInfo(cityId: String, lon: String, lat: String) {
        launch({ fetchRealTimeInfo(cityId, lon, lat) }, { if (it is Result.Success) mCurrentWeatherData.value = it.data })
    }

    fun getHomeWeatherInfo(cityId: Int, lon: String, lat: String) {
        launch({ homeWeatherInfoRequest(cityId, lon, lat) }, { mHomeWeatherLiveData.value = it.data })
    }
}
