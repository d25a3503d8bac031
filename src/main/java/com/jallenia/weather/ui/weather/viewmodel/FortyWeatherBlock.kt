package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

/** The API call for the 40-day list. */
internal suspend fun fortyWeatherBlock(map: HashMap<String, String>): BaseResponse<FortyWeatherBean> =
    getApi().getFortyWeather(map)
