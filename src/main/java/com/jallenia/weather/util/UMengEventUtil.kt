package com.jallenia.weather.util

/** Another flavour's name for the Umeng event call. */
object UMengEventUtil {
    fun addEvent(name: String) = MobclickAgentUtil.onEvent(name)
}
