/*
 * Passes the caller's parameter map to lifeIndexDetailV2 and wraps the reply through execute,
 * yielding a Result of LifeIndexDetailBean.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import java.util.HashMap

suspend fun lifeIndexRequest(params: HashMap<String, String>): Result<LifeIndexDetailBean> = execute {
    getApi().lifeIndexDetailV2(params)
}
