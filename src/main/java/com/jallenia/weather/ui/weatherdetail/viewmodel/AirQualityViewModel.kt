/*
 * Fetches weather data for one city and publishes it through LiveData for a detail screen: current
 * conditions, hourly air quality, a daily AQI list and one day's detail. Every request follows the
 * same path: the block builds a map of cityId, lon and lat, runs the API call through execute, and
 * the success handler writes to its LiveData only on Result.Success. Other results leave the
 * previous value in place. Hourly air quality data also gets vertical bounds taken from the hourly
 * temperatures.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AirQualityHourBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.util.TimeUtil

class AirQualityViewModel : BaseViewModel<BaseRepository<*>>() {
    var doTaskFlag = false

    val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
    val mAirQualityHourData = MutableLiveData<AirQualityHourBean>()
    val mFuture15DaysData = MutableLiveData<MutableList<AirQualityHourBean.ListBean>>()
    val mGetGoldData = MutableLiveData<ReceiveGoldData>()

    /**
     * 获取当前气象详情
     */
    fun getRealTimeInfo(cityId: String, lon: String, lat: String) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map.put("cityId", cityId)
                map.put("lon", lon)
                map.put("lat", lat)
                execute { getApi().getCurrentWeatherDetail(map) }
            },
            success = {
                if (it is Result.Success) {
                    mCurrentWeatherData.value = it.data
                }
            }
        )
    }

    /**
     * 获取空气质量
     */
    fun getAirQualityHour(cityId: String, lon: String, lat: String) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map.put("cityId", cityId)
                map.put("lon", lon)
                map.put("lat", lat)
                execute { getApi().getAirQualityHour(map) }
            },
            success = {
                if (it is Result.Success) {
                    // The hourly list is copied because getAirHourMax and getAirHourMin sort their
                    // argument in place, so it.data.list keeps its server order.
                    val airHourBeanData = ArrayList<AirQualityHourBean.ListBean>()
                    airHourBeanData.addAll(it.data.list)
                    // The bounds add a margin of 2 around the extremes. For temperatures "18.7"
                    // and "25.3", toInt truncates them to 18 and 25, so maxTop is 27 and minTop is
                    // 16.
                    val maxTop = getAirHourMax(airHourBeanData) + 2
                    val minTop = getAirHourMin(airHourBeanData) - 2

                    it.data.maxTop = maxTop
                    it.data.minTop = minTop
                    // The bottom bounds are set to the same values as the top bounds.
                    it.data.maxBottom = maxTop
                    it.data.minBottom = minTop
                    mAirQualityHourData.value = it.data
                }
            }
        )
    }


    /**
     * 获取空气质量
     */
    fun getFuture15Days(cityId: String, lon: String, lat: String) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map.put("cityId", cityId)
                map.put("lon", lon)
                map.put("lat", lat)
                execute { getApi().getHomeWeatherInfo(map) }
            },
            success = {
                if (it is Result.Success) {
                    val listData = ArrayList<AirQualityHourBean.ListBean>()
                    // Each daily entry becomes a ListBean that carries only a date, aqi and
                    // aqiEnum. All its other fields keep their defaults.
                    listData.addAll(it.data.weatherDailyList.mapIndexed { index, weatherDailyBean ->
                        AirQualityHourBean.ListBean().apply {
                            // The day offset is index - 1, so entry 0 uses getDelayDay(-1) and
                            // entry 1 uses getDelayDay(0). A null date becomes an empty string.
                            datetime = TimeUtil.getDelayDay(index - 1) ?: ""
                            aqi = weatherDailyBean.aqi
                            aqiEnum = weatherDailyBean.aqiEnum
                        }
                    })

                    mFuture15DaysData.value = listData
                }
            }
        )
    }

    /**
     * Sorts the list in descending order of truncated temperature and returns the first element,
     * which is the highest value. An empty list yields 20, so maxTop becomes 22.
     */
    private fun getAirHourMax(listData: MutableList<AirQualityHourBean.ListBean>): Int {
        if (listData.size == 0) return 20
        if (listData.size > 1) {
            listData.sortByDescending { it.temperature.toDouble().toInt() }
        }
        return listData[0].temperature.toDouble().toInt()
    }

    /**
     * Sorts the same list into ascending order and returns the lowest value. An empty list yields
     * -20, so minTop becomes -22.
     */
    private fun getAirHourMin(listData: MutableList<AirQualityHourBean.ListBean>): Int {
        if (listData.size == 0) return -20
        if (listData.size > 1) {
            listData.sortBy { it.temperature.toDouble().toInt() }
        }
        return listData[0].temperature.toDouble().toInt()
    }

    var weatherDailyBeanLiveData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
    fun getDailyWeatherDetail(cityId: String, lon: String, lat: String, index: Int) {
        launch(
            block = {
                val map = HashMap<String, String>()
                map.put("cityId", cityId)
                map.put("lon", lon)
                map.put("lat", lat)
                map.put("daily", "${index + 1}")
                execute { getApi().getDailyDetail(map) }
            },
            success = {
                if (it is Result.Success) {
                    weatherDailyBeanLiveData.value = it.data
                }
            }
        )
    }
}
