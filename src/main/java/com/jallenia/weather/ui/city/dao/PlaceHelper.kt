package com.jallenia.weather.ui.city.dao

import com.jallenia.base.data.model.Place
import com.jallenia.base.util.Utils

/**
 * The app's place table (assets data/places.csv: id, name, level 1 province / 2 city / 3 district,
 * parent id, lon, lat), the same table the API server answers for.
 */
object PlaceHelper {

    val places: List<Place> by lazy {
        Utils.getApp().assets.open("data/places.csv").bufferedReader().readLines().drop(1)
            .filter { it.isNotBlank() }
            .map { line ->
                val f = line.split(",")
                Place().apply {
                    id = f[0].toInt()
                    name = f[1]
                    level = f[2]
                    parentId = f[3].toInt()
                    lon = f[4]
                    lat = f[5]
                }
            }
    }

    private fun distance(p: Place, lon: Double, lat: Double): Double =
        Math.hypot((p.lon?.toDoubleOrNull() ?: 0.0) - lon, (p.lat?.toDoubleOrNull() ?: 0.0) - lat)

    suspend fun queryPlaceById(id: Int): List<Place> = places.filter { it.id == id }

    /** The places within [radius] degrees of [lon], [lat], nearest first. */
    suspend fun queryPlaceByLocation(lon: Double, lat: Double, radius: Double): List<Place> =
        places.filter { distance(it, lon, lat) <= radius }.sortedBy { distance(it, lon, lat) }

    /** The place of [level] nearest to [lon], [lat]. */
    fun nearest(lon: Double, lat: Double, level: String): Place? =
        places.filter { it.level == level }.minByOrNull { distance(it, lon, lat) }

    /** The place of a location fix: the nearest city's district named [district], else that city. */
    fun located(lon: Double, lat: Double, district: String): Place? {
        val city = nearest(lon, lat, "2")
        return city?.let { c -> children(c.id).firstOrNull { it.name == district } } ?: city
    }

    fun children(parentId: Int): List<Place> = places.filter { it.parentId == parentId }

    /** The cities and districts whose name holds [name]. */
    fun findByName(name: String): List<Place> = places.filter { it.level != "1" && it.name.contains(name) }
}
