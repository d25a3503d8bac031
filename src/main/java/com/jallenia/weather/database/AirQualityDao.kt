/*
 * Room reads and writes of air_quality_history rows; Date arguments and recordDate are compared as
 * epoch milliseconds through DateConverters.
 */
package com.jallenia.weather.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.Date

@Dao
interface AirQualityDao {
    @Insert
    suspend fun insert(bean: AirQualityBean): Long

    @Update
    suspend fun update(bean: AirQualityBean): Int

    /**
     * The date must equal the stored value to the millisecond. With no match the result is null,
     * and with several matches only one is returned.
     */
    @Query("SELECT * FROM air_quality_history WHERE cityId = :cityId AND recordDate = :date LIMIT 1")
    suspend fun getAirQualityByCityAndDate(cityId: String, date: Date): AirQualityBean?

    @Query("SELECT * FROM air_quality_history ORDER BY recordDate DESC")
    suspend fun getAllAirQualityHistory(): List<AirQualityBean>

    @Query("SELECT * FROM air_quality_history WHERE cityId = :cityId ORDER BY recordDate ASC")
    suspend fun getAirQualityHistoryByCity(cityId: String): List<AirQualityBean>

    /**
     * Gives at most count rows, newest first, while getAirQualityHistoryByCity runs oldest first.
     */
    @Query("SELECT * FROM air_quality_history WHERE cityId = :cityId ORDER BY recordDate DESC LIMIT :count")
    suspend fun getRecentAirQualityByCity(cityId: String, count: Int): List<AirQualityBean>
}
