package com.jallenia.weather.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 空气质量历史记录实体
 */
@Entity(tableName = "air_quality_history")
data class AirQualityBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    // 城市名称
    val cityName: String,

    // 城市ID
    val cityId: String,

    // 空气质量指数
    var airQuality: Int,

    // 记录日期（只保留年月日，时间设为当天0点）
    val recordDate: Date
)
