/*
 * Holds a location, an area id and an address status, all reassignable, defaulting to null, 0 and
 * REFRESH.
 */
package com.jallenia.weather.event

import com.amap.api.location.AMapLocation
import com.jallenia.weather.ui.weather.AddressStatus

data class WeatherDataRefreshEvent(
    var aMapLocation: AMapLocation? = null,
    var areaId: Int = 0,
    var status: AddressStatus = AddressStatus.REFRESH,
)
