/*
 * Fills a Bundle with air-quality arguments: type 0 first, then the selected place's name, id,
 * coordinates and the home weather data.
 */
package com.jallenia.weather.ui.weather.adapter

import android.os.Bundle

internal class AirQualityArgsBuilder(
        private val homeAdapter: HomeWeatherAdapter
    ) : (Bundle) -> Unit {
        override fun invoke(bundle: Bundle) {
            bundle.putInt("type", 0)
            val weather = homeAdapter.weatherTotalData
            // With no weather data or no selected place, the bundle holds only type, so readers
            // must treat every other key as optional.
            val place = weather?.selectPlace ?: return

                    bundle.putString("city", place.areaName)
                    bundle.putInt("code", place.areaId)
                    bundle.putString("lat", place.lat)
                    bundle.putString("lon", place.lon)
                    bundle.putSerializable("data",homeAdapter.weatherTotalData?.weatherHomeBean)
                }
    }
