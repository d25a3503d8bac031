/*
 * Fetches weather for a city id and coordinates, derives temperature bounds from its daily list
 * and posts the result to totalWeatherData. getHomeWeatherInfo builds the request map, runs the
 * API call through the base class's launch, and on success widens the extreme temperatures by 2.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.ui.weather.WeatherRepository

class Future15DaysWeatherViewModel : BaseViewModel<WeatherRepository>() {

    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()

    /**
     * Sorts the given list in place by maxTemperature, highest first, and returns the top value;
     * an empty list throws on list[0].
     */
    private fun getMax(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        if (list.size > 1) {
            list.sortByDescending { it.maxTemperature }
        }
        return list[0].maxTemperature
    }

    /**
     * Same approach ascending by minTemperature, so list[0] holds the lowest minimum.
     */
    private fun getMin(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        if (list.size > 1) {
            list.sortBy { it.minTemperature }
        }
        return list[0].minTemperature
    }

    fun getHomeWeatherInfo(id: Int, lon: String, lat: String) {
        launch(block = {//协程中调用， block中为函数的逻辑执行区域
            val map = HashMap<String, String>()
            map["cityId"] = id.toString()
            map["lon"] = lon
            map["lat"] = lat
            getApi().getHomeWeatherInfo(map)//挂起函数，获取数据
        }, success = {
            val data = HomeWeatherTotalData().also { weatherInfo ->
                weatherInfo.weatherHomeBean = it.data!!.apply {
                    // Sorting a copy keeps weatherDailyList in its original order.
                    val items = ArrayList<WeatherHomeBean.ItemDailyBean>()
                    items.addAll(weatherDailyList)
                    val max = getMax(items)
                    val min = getMin(items)
                    // With a highest maximum of 30 and a lowest minimum of 18, top and bottom
                    // bounds become 32 and 16.
                    maxTop = max + 2
                    minTop = min - 2
                    maxBottom = max + 2
                    minBottom = min - 2
                }
            }
            totalWeatherData.value = data
        })
    }
}
