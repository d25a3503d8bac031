/*
 * Coroutine body that reads the cached home weather JSON for one address and, when it is present,
 * posts the daily weather list and forty-day trend as a SyncWeatherLineEvent.
 */
package com.jallenia.weather.ui.weather.fragment

import android.text.TextUtils
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.weather.event.SyncWeatherLineEvent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class SetWeatherLineAction(private val address: MyAddressBean.ItemAddressBean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cache key is the address's areaId as a string, so each area reads its own cached
        // entry.
        val sharedPreferences = CacheUtil.getSharedPreferences(address.areaId.toString())
        // A missing or empty cached string means nothing is parsed or posted.
        if (!TextUtils.isEmpty(sharedPreferences)) {
            val data = Gson().fromJson(sharedPreferences, HomeWeatherTotalData::class.java)
            // Gson returns null for JSON that is the literal null, so this check skips posting in
            // that case.
            if (data != null) {
                EventBus.getDefault().post(
                    SyncWeatherLineEvent(
                        data.weatherHomeBean.weatherDailyList,
                        data.fortyDayTrendBean
                    )
                )
            }
        }
    }
}
