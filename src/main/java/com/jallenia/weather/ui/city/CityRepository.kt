/*
 * Looks up places by id for the city screens, forwarding to PlaceHelper; an unknown id yields an
 * empty list.
 */
package com.jallenia.weather.ui.city

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.Place
import com.jallenia.weather.ui.city.dao.PlaceHelper

/** The cities of the app's place table. */
class CityRepository : BaseRepository<BaseDao>() {
    suspend fun queryPlaceById(id: Int): List<Place> = PlaceHelper.queryPlaceById(id)
}
