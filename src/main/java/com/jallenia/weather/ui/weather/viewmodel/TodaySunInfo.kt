/*
 * Requests today's sun data by passing the caller's query map unchanged to the API call inside
 * execute, which returns a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.SunnyBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

import java.util.HashMap

/**
 * 今日日出日落数据
 */
suspend fun fetchTodaySunInfo(params: HashMap<String, String>): Result<SunnyBean> {
    return execute { api.getTodaySunData(params) }
}
