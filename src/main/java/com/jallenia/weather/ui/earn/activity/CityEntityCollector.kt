/*
 * Collects each current-city value and copies its name, code and coordinates onto the task-center
 * fragment, where other code can read them.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.extension.isWhszmweather
import kotlinx.coroutines.flow.FlowCollector

// 收集当前城市信息并同步到 Fragment
internal class CityEntityCollector(private val fragment: TaskCenterFragment) :
    FlowCollector<CurrentCityEntity> {

    override suspend fun emit(value: CurrentCityEntity) {
        fragment.city = value.city
        fragment.cityCode = value.cityCode
        fragment.lon = value.lon
        fragment.lat = value.lat

        // This call comes after the four assignments, so getLifeIndexDetail runs only once the
        // fragment already holds the new city values.
        if (isWhszmweather()) {
            fragment.getLifeIndexDetail()
        }
    }
}
