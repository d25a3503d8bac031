/*
 * Fetches today's figures for the spoken forecast and turns the spoken text into audio.
 * getHearWeather fills mListenerWeatherBeanLiveData. text2audio posts the base64 audio to
 * mWeatherForecastAudioBase64 on success. On failure it resets the play status and
 * mWeatherAudioText, so the caller's next attempt asks the server again.
 */
package com.jallenia.weather.ui.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.weather.ui.weather.WeatherRepository

/** Today's figures to be spoken, and the spoken text as base64 mp3 from the API. */
class ListenWeatherViewModel : BaseViewModel<WeatherRepository>() {
    val mListenerWeatherBeanLiveData = MutableLiveData<ListenerWeatherBean?>()
    val mHomeWeatherLiveData = MutableLiveData<WeatherHomeBean?>()
    val mWeatherForecastAudioBase64 = MutableLiveData<String>()
    /**
     * True while audio is being requested or playing; the page sets it, and the failure path of
     * text2audio sets it back to false.
     */
    val mWeatherForecastPlayStatus = MutableLiveData<Boolean>()

    /** The text of the audio last asked for; the same text plays the file already written. */
    var mWeatherAudioText = ""

    fun getHearWeather(id: Int, lon: String, lat: String) {
        // The figures are posted as they arrive, null included, so observers must accept null.
        launch({ hearWeatherRequest(id, lon, lat) }, { mListenerWeatherBeanLiveData.value = it.data })
    }

    fun getHomeWeatherInfo(id: Int, lon: String, lat: String) {
        launch({ homeWeatherInfoRequest(id, lon, lat) }, { mHomeWeatherLiveData.value = it.data })
    }

    fun text2audio(text: String) {
        launch({ execute { api.text2audio(hashMapOf("text" to text)) } }, {
            if (it is Result.Success) {
                mWeatherForecastAudioBase64.value = it.data
            } else {
                LoadingUtils.closeDialog()
                mWeatherForecastPlayStatus.value = false
                // Clearing the text makes the caller's reuse check fail, so the next attempt calls
                // text2audio again instead of playing an old file.
                mWeatherAudioText = ""
                ToastUtil.showShort("播放失败，请重试")
            }
        })
    }
}
