/*
 * Turns sky, wind and air-quality codes into labels, icons and colours, using three private
 * tables. SKIES holds one row per sky, the parallel AQI_* lists hold one entry per air-quality
 * level, and WINDS names eight compass points. Each public lookup resolves its input through sky,
 * skyByNum or aqi, or through the WINDS formula. Each of these reads a valid entry: sky, skyByNum
 * and aqi fall back to the first one (CLEAR_DAY or EXCELLENT), and the wind index always lands in
 * 0..7. So a null, unknown or out-of-range input gives a default instead of an exception.
 */
package com.jallenia.weather.util

import android.widget.ImageView
import com.jallenia.weather.R

/** The picture of a sky. */
class ImageEntity(val iconImageId: Int)

/**
 * Sky, wind and air-quality codes to text, icons and colours. A sky is a code (CLEAR_DAY, ...) or
 * its number, the index in SKIES; a wind direction is in degrees; an AQI level is one of AQI_LEVELS.
 */
object WeatherStatusUtil {

    /**
     * One row of SKIES. code is the key matched first by sky(), text is the Chinese label that is
     * also accepted as a key, icon is a drawable, and bg is a colour resource read by setupBgImg.
     */
    private class Sky(val code: String, val text: String, val icon: Int, val bg: Int)

    /**
     * Order matters here, because a sky's number is its index in this list. For example,
     * getWeatherStatusByNum(8) gives LIGHT_RAIN, and inserting a row shifts every number after it.
     * Some texts repeat (晴 for both CLEAR_DAY and CLEAR_NIGHT), so a lookup by text returns the
     * first row that has it.
     */
    private val SKIES = listOf(
        Sky("CLEAR_DAY", "晴", R.drawable.icon_qing, R.color.sky_clear),
        Sky("CLEAR_NIGHT", "晴", R.drawable.icon_qing, R.color.sky_clear),
        Sky("PARTLY_CLOUDY_DAY", "多云", R.drawable.icon_duoyun, R.color.sky_cloudy),
        Sky("PARTLY_CLOUDY_NIGHT", "多云", R.drawable.icon_duoyun, R.color.sky_cloudy),
        Sky("CLOUDY", "阴", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("LIGHT_HAZE", "轻度雾霾", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("MODERATE_HAZE", "中度雾霾", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("HEAVY_HAZE", "重度雾霾", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("LIGHT_RAIN", "小雨", R.drawable.icon_yu, R.color.sky_rain),
        Sky("MODERATE_RAIN", "中雨", R.drawable.icon_yu, R.color.sky_rain),
        Sky("HEAVY_RAIN", "大雨", R.drawable.icon_yu, R.color.sky_rain),
        Sky("STORM_RAIN", "暴雨", R.drawable.icon_yu, R.color.sky_rain),
        Sky("THUNDER_SHOWER", "雷阵雨", R.drawable.icon_lei, R.color.sky_rain),
        Sky("FOG", "雾", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("LIGHT_SNOW", "小雪", R.drawable.icon_xue, R.color.sky_snow),
        Sky("MODERATE_SNOW", "中雪", R.drawable.icon_xue, R.color.sky_snow),
        Sky("HEAVY_SNOW", "大雪", R.drawable.icon_xue, R.color.sky_snow),
        Sky("STORM_SNOW", "暴雪", R.drawable.icon_xue, R.color.sky_snow),
        Sky("DUST", "浮尘", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("SAND", "沙尘", R.drawable.icon_yin, R.color.sky_overcast),
        Sky("WIND", "大风", R.drawable.icon_duoyun, R.color.sky_cloudy)
    )

    /** The AQI levels, best first. */
    val AQI_LEVELS = listOf("EXCELLENT", "GOOD", "LIGHT", "MODERATE", "HEAVY", "SEVERE")
    /**
     * AQI_TEXT, AQI_CIRCLE, AQI_MINI and AQI_COLOR must keep the length and order of AQI_LEVELS,
     * because one index reads all of them. For example, LIGHT is index 2, which gives 轻度污染,
     * air_circle_3, air_mini_3 and aqi_3.
     */
    private val AQI_TEXT = listOf("优", "良", "轻度污染", "中度污染", "重度污染", "严重污染")
    private val AQI_CIRCLE = listOf(R.drawable.air_circle_1, R.drawable.air_circle_2, R.drawable.air_circle_3,
        R.drawable.air_circle_4, R.drawable.air_circle_5, R.drawable.air_circle_6)
    private val AQI_MINI = listOf(R.drawable.air_mini_1, R.drawable.air_mini_2, R.drawable.air_mini_3,
        R.drawable.air_mini_4, R.drawable.air_mini_5, R.drawable.air_mini_6)
    private val AQI_COLOR = listOf(R.color.aqi_1, R.color.aqi_2, R.color.aqi_3, R.color.aqi_4, R.color.aqi_5, R.color.aqi_6)
    private val WINDS = listOf("北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风")

    /** The sky of a code or a Chinese description; an unknown one reads as CLEAR_DAY. */
    private fun sky(status: String?): Sky =
        SKIES.firstOrNull { it.code == status } ?: SKIES.firstOrNull { status != null && status.isNotEmpty() && status == it.text } ?: SKIES[0]

    /**
     * A number outside 0..20, including a negative one, reads as CLEAR_DAY, the same default as an
     * unknown code.
     */
    private fun skyByNum(num: Int): Sky = SKIES.getOrElse(num) { SKIES[0] }

    /**
     * indexOf returns -1 for null or an unknown level, and coercing that to 0 makes such input
     * read as EXCELLENT.
     */
    private fun aqi(level: String?): Int = AQI_LEVELS.indexOf(level).coerceAtLeast(0)

    /**
     * All three text lookups take the same path: a code match is tried first, then a match on the
     * Chinese text. So "LIGHT_RAIN" and "小雨" both give 小雨.
     */
    fun getWeatherByStatus(status: String?): String = sky(status).text
    fun getStringEntityByDesc(desc: String?): String = sky(desc).text
    fun getStringEntityByDescNew(status: String?): String = sky(status).text
    /**
     * Returns the code, not the text, and the code-based lookups above accept that code back.
     */
    fun getWeatherStatusByNum(num: Int): String = skyByNum(num).code
    fun getWeatherDescByNum(num: Int): String = skyByNum(num).text
    fun getWeatherIconByNum(num: Int): Int = skyByNum(num).icon
    fun getImageEntity(status: String?): ImageEntity = ImageEntity(sky(status).icon)
    fun getImageEntityByNum(num: Int): ImageEntity = ImageEntity(skyByNum(num).icon)

    /**
     * With a null view nothing is set.
     */
    fun setIconImageByStatus(view: ImageView?, status: String?) {
        view?.setImageResource(sky(status).icon)
    }

    /**
     * An out-of-range num shows the CLEAR_DAY icon.
     */
    fun setIconImageByNum(view: ImageView, num: Int) {
        view.setImageResource(skyByNum(num).icon)
    }

    /** The page background for a sky. */
    fun setupBgImg(view: ImageView, status: String?) {
        // Skies that share a bg value get the same background; for example, all four rain skies
        // use sky_rain.
        view.setImageResource(sky(status).bg)
    }

    /** The eight-point direction a wind comes from, for a bearing in degrees. */
    fun getWindDescByNum(degrees: Int): String = WINDS[Math.floorMod(degrees + 22, 360) / 45]

    /**
     * LIGHT gives index 2 and so 轻度污染; null gives index 0 and so 优.
     */
    fun getAirQualityDesc(level: String?): String = AQI_TEXT[aqi(level)]
    fun getAirQualityCircleId(level: String?): Int = AQI_CIRCLE[aqi(level)]
    fun getAirQualityMiniCircleId(level: String?): Int = AQI_MINI[aqi(level)]
    /**
     * Reads the same AQI_MINI list with the same index as getAirQualityMiniCircleId, so the two
     * always agree.
     */
    fun getAirMiniCircleId(level: String?): Int = AQI_MINI[aqi(level)]
    /**
     * A colour resource id, not a colour value.
     */
    fun getDescBgColorId(level: String?): Int = AQI_COLOR[aqi(level)]
    /**
     * Indices 0 and 1 (EXCELLENT, GOOD, and any unknown or null level) get color_text; LIGHT and
     * worse get color_white.
     */
    fun getDescTextColorId(level: String?): Int = if (aqi(level) < 2) R.color.color_text else R.color.color_white
}
