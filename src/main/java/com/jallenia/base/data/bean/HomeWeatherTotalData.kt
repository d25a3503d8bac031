/*
 * Bundles one city's home-page data; weather, place and forty-day trend start as empty objects,
 * while air quality, life index, sun and lunar data stay null until set.
 */
package com.jallenia.base.data.bean

import com.jallenia.base.data.model.LunarDate
import java.io.Serializable

/** Everything a home page shows for one city. */
class HomeWeatherTotalData : Serializable {
    var weatherHomeBean: WeatherHomeBean = WeatherHomeBean()
    var airQuality: WeatherCurrentDetailBean? = null
    var lifeIndexDetail: LifeIndexDetailBean? = null
    var selectPlace: MyAddressBean.ItemAddressBean = MyAddressBean.ItemAddressBean()
    var sunnyBean: SunnyBean? = null
    var lunarDate: LunarDate? = null
    var fortyDayTrendBean: FortyDayTrendBean = FortyDayTrendBean()
}
