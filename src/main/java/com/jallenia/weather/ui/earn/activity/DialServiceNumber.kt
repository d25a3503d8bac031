/*
 * Fetches the service number from the API and dials it on the main thread, falling back to the
 * given default number when the request throws, returns a non-200 code or has no number.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * 拨打客服电话
 */
internal suspend fun TaskCenterFragment.dialServiceNumber(defaultNumber: String) {
    // runCatching turns any error thrown by the request into a failure result, so the failure
    // branch below still dials.
    val result = runCatching {
        val map = HashMap<String, String>()
        map["is_use_type"] = "1"
        map["type"] = "service_number_info"
        getApi().getPhone(map)
    }
    result.onSuccess {
        if (it.code == 200) {
            // If data or info is null, the number is null and the default number replaces it
            // below.
            val serviceNumber = run {
                val data = it.data
                data?.info
            }?.service_number

            withContext(Dispatchers.Main) {
                val dialServiceNumber = serviceNumber ?: defaultNumber
                dialPhoneNumber(dialServiceNumber)
            }
        } else {
            withContext(Dispatchers.Main) {
                //使用默认客服电话
                dialPhoneNumber(defaultNumber)
            }
        }
    }
    result.onFailure {
        //请求接口失败，用默认的客服电话拨打
        withContext(Dispatchers.Main) {
            dialPhoneNumber(defaultNumber)
        }
    }
}
