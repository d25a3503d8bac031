/*
 * A suspend callback that copies a CurrentCityEntity's city, code and coordinates into the
 * FortyWeatherFragment, shows the city name in the title, and then asks the fragment to load
 * weather.
 */
package com.jallenia.weather.ui.weatherdetail.activity

import android.widget.TextView
import com.jallenia.weather.R
import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.extension.isWhxmjsweather

class CurrentCityObserver(val fragment:FortyWeatherFragment):suspend (CurrentCityEntity) ->Unit {
    override suspend fun invoke(it: CurrentCityEntity) {
        fragment.cityName = it.city //城市
        fragment.cityCode = it.cityCode
        fragment.lon = it.lon
        fragment.lat = it.lat
        fragment.fv<TextView>(R.id.tvTitle)?.text = fragment.cityName

        // Called after the four fields are set, so the fragment holds the new city when it loads.
        fragment.getData()//获取天气

        if(isWhxmjsweather()){
            fragment.fv<TextView>(R.id.tv_city)?.text = fragment.cityName
        }
    }


}
