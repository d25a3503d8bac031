/*
 * A Room database of AirQualityBean rows, with Date columns converted to and from epoch
 * milliseconds. getInstance builds it once and returns the same object afterwards.
 */
package com.jallenia.weather.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import java.util.Date

/** Dates are stored as epoch milliseconds. */
class DateConverters {
    @TypeConverter
    fun fromTime(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTime(date: Date?): Long? = date?.time
}

/** The app's database: the air-quality history. */
@Database(entities = [AirQualityBean::class], version = 1, exportSchema = false)
@TypeConverters(DateConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun airQualityDao(): AirQualityDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // Uses the application context, so the database does not hold the caller's Activity.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "weather.db")
                .build().also { instance = it }
        }
    }
}
