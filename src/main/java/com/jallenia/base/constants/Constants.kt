package com.jallenia.base.constants

import com.jallenia.base.util.Utils
import com.jallenia.weather.R

object Constants {
    /**
     * The API server's base URL: the system property "weather.api.url" when set (tests and the
     * start command), else the api_base_url setting.
     */
    val BASE_URL: String
        get() = System.getProperty("weather.api.url") ?: Utils.getApp().getString(R.string.api_base_url)

    /** The life-index web pages: temperature ranking, air-quality ranking, humidity ranking. */
    val LIFE_WEB_URL: Array<String>
        get() = arrayOf("${BASE_URL}rank/temperature", "${BASE_URL}rank/aqi", "${BASE_URL}rank/humidity")

    /** The life-index types, in grid order; each is also the type LifeDetailActivity shows. */
    val LIFE_UMENG_KEY = arrayOf("airing", "uv", "travel", "fishing", "dressing", "umbrella", "flu", "morningSport")

    /** The grid's labels: the eight indexes, then the LIFE_WEB_URL pages. */
    val LIFE_NAME = arrayOf("晾晒", "紫外线", "旅游", "钓鱼", "穿衣", "雨伞", "感冒", "晨练", "气温排行", "空气排行", "湿度排行")

    val LIFE_ICON = arrayOf(
        R.drawable.icon_life_airing, R.drawable.icon_life_uv, R.drawable.icon_life_travel,
        R.drawable.icon_life_fishing, R.drawable.icon_life_dressing, R.drawable.icon_life_umbrella,
        R.drawable.icon_life_flu, R.drawable.icon_life_morning_sport, R.drawable.icon_life_rank_temperature,
        R.drawable.icon_life_rank_aqi, R.drawable.icon_life_rank_humidity
    )
}
