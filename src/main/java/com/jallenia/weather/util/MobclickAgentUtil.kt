package com.jallenia.weather.util

import android.app.Application
import com.jallenia.base.util.Utils
import com.jallenia.weather.config.DPSdkHelper
import com.umeng.analytics.MobclickAgent

/** Umeng event counting, and the start of the content SDK. */
object MobclickAgentUtil {

    fun onEvent(eventId: String) {
        MobclickAgent.onEvent(Utils.getApp(), eventId)
    }

    fun initDPSdk(app: Application) {
        DPSdkHelper.init(app)
    }
}
