/*
 * Calls the same getHomeWeatherInfo endpoint as homeWeatherInfoRequest, but takes a
 * caller-supplied map and wraps the reply through execute into a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import java.util.HashMap

suspend fun homeWeatherTrendRequest(params: HashMap<String, String>): Result<WeatherHomeBean> = execute {
    getApi().getHomeWeatherInfo(params)
}
