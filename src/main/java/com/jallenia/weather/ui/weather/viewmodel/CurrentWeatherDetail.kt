/*
 * Requests the current weather detail by passing the caller's query map unchanged to the API call
 * inside execute, which returns a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

import java.util.HashMap

/**
 * 当前天气详情
 */
suspend fun fetchCurrentWeatherDetail(params: HashMap<String, String>): Result<WeatherCurrentDetailBean> {
    return execute { api.getCurrentWeatherDetail(params) }
}
