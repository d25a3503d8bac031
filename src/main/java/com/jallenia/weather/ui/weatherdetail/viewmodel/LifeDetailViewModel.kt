/*
 * Runs three independent requests through launch, and each one publishes into its own LiveData for
 * the screen to observe. The life-index call publishes only on Result.Success. The home-weather
 * and listen-weather calls publish it.data without checking the result, and their LiveData are
 * typed nullable.
 */
package com.jallenia.weather.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.weather.ui.weather.viewmodel.fetchLifeIndexDetail
import com.jallenia.weather.ui.weather.viewmodel.hearWeatherRequest
import com.jallenia.weather.ui.weather.viewmodel.homeWeatherInfoRequest

/** One life index of one city, and the weather the other flavours' pages add to it. */
class LifeDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    val lifeDetailData = MutableLiveData<LifeIndexDetailBean>()
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean?>()
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean?>()

    /**
     * lifeIndexType chooses which index is fetched, and a failed request leaves lifeDetailData
     * holding its previous value.
     */
    fun lifeIndexDetail(code: String, lon: String, lat: String, lifeIndexType: String) {
        launch({ fetchLifeIndexDetail(code, lon, lat, lifeIndexType) }, {
            if (it is Result.Success) lifeDetailData.value = it.data
        })
    }

    fun getHomeWeatherInfo(code: Int, lon: String, lat: String) {
        launch({ homeWeatherInfoRequest(code, lon, lat) }, { mHomeWeatherLiveData.value = it.data })
    }

    fun getHearWeather(code: Int, lon: String, lat: String) {
        launch({ hearWeatherRequest(code, lon, lat) }, { mListenerWeatherBeanLiveData.value = it.data })
    }
}
