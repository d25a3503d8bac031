/*
 * Passes a caller-built parameter map unchanged to getFortyDayTrend and returns the reply wrapped
 * by execute as a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import java.util.HashMap

suspend fun FortyDayTrendRequest(params: HashMap<String, String>): Result<FortyDayTrendBean> = execute {
    getApi().getFortyDayTrend(params)
}
