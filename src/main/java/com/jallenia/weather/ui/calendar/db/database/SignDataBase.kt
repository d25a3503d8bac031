/*
 * Room database over the sign table, built lazily once per process as sign.db, which hands out its
 * SignDao.
 */
package com.jallenia.weather.ui.calendar.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jallenia.base.data.model.Sign
import com.jallenia.weather.ui.calendar.db.dao.SignDao

/** The sign-in records. */
@Database(entities = [Sign::class], version = 1, exportSchema = false)
abstract class SignDataBase : RoomDatabase() {
    abstract fun signDao(): SignDao

    companion object {
        @Volatile
        private var instance: SignDataBase? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, then read again
         * inside synchronized(this), so threads racing on first use build only one database; the
         * application context keeps no activity alive.
         */
        fun getInstance(context: Context): SignDataBase? = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SignDataBase::class.java, "sign.db")
                .build().also { instance = it }
        }
    }
}
