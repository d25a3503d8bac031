/*
 * Stores daily air-quality readings per city through the DAO, using a midnight-normalized date as
 * the day key, so each write first looks up that city's row for today. addAirQualityData
 * overwrites today's value, addDataWhenCitySwitched keeps the first value, and the other methods
 * pass reads straight through.
 */
package com.jallenia.weather.database

import java.util.Calendar
import java.util.Date

/**
 * 空气质量数据管理工具类
 * 用于处理数据新增、查询和更新逻辑
 */
class AirQualityRepository(private val airQualityDao: AirQualityDao) {

    /**
     * 获取今天的日期（设置为0点0分0秒）
     */
    private fun getTodayDate(): Date {
        // Uses the device's default time zone. For example, 14:35:12.345 becomes 00:00:00.000 of
        // the same day, so every call that day yields an equal Date for the lookup.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * 新增空气质量数据
     * 1. 首先检查当天同一城市是否已存在记录
     * 2. 如果存在，则更新空气质量值
     * 3. 如果不存在，则新建记录
     */
    suspend fun addAirQualityData(cityName: String, cityId: String, airQuality: Int): Boolean {
        val today = getTodayDate()

        // 检查当天同一城市是否已存在记录
        val existingData = airQualityDao.getAirQualityByCityAndDate(cityId, today)

        if (existingData != null) {
            // 更新现有记录
            existingData.airQuality = airQuality
            val rowsUpdated = airQualityDao.update(existingData)
            // Room's update returns the number of changed rows, so success means at least one row
            // matched the entity's primary key.
            return rowsUpdated > 0
        } else {
            // 新建记录
            val newData = AirQualityBean(
                cityName = cityName,
                cityId = cityId,
                airQuality = airQuality,
                recordDate = today
            )

            val id = airQualityDao.insert(newData)
            // insert returns the new row id, and any positive id counts as success.
            return id > 0
        }
    }


    /**
     * 当城市切换时的数据处理逻辑
     * 检查当天该城市数据，如果已存在则不更新，如果不存在则新建
     */
    suspend fun addDataWhenCitySwitched(cityName: String, cityId: String, airQuality: Int): Boolean {
        val today = getTodayDate()

        // 检查当天同一城市是否已存在记录
        val existingData = airQualityDao.getAirQualityByCityAndDate(cityId, today)

        // Unlike addAirQualityData, this leaves an existing record untouched and returns false, so
        // the first reading of the day stays.
        if (existingData != null) {
            // 当天该城市已有数据，不更新
            return false
        } else {
            // 新建记录
            val newData = AirQualityBean(
                cityName = cityName,
                cityId = cityId,
                airQuality = airQuality,
                recordDate = today
            )

            val id = airQualityDao.insert(newData)
            return id > 0
        }
    }

    /**
     * 获取所有空气质量历史数据
     */
    suspend fun getAllAirQualityHistory(): List<AirQualityBean> {
        return airQualityDao.getAllAirQualityHistory()
    }

    /**
     * 获取指定城市的空气质量历史数据
     */
    suspend fun getCityAirQualityHistory(cityId: String): List<AirQualityBean> {
        return airQualityDao.getAirQualityHistoryByCity(cityId)
    }

    /**
     * 获取指定城市最近的空气质量数据
     */
    suspend fun getRecentAirQualityByCity(cityId: String, count: Int): List<AirQualityBean> {
        return airQualityDao.getRecentAirQualityByCity(cityId, count)
    }

    /**
     * 检查当天是否已有指定城市的数据
     */
    suspend fun hasTodayData(cityId: String): Boolean {
        val today = getTodayDate()
        return airQualityDao.getAirQualityByCityAndDate(cityId, today) != null
    }
}
