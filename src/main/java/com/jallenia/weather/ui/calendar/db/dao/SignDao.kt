/*
 * Room DAO that reads sign-in rows by id, returning every matching row, or an empty list when
 * there are none.
 */
package com.jallenia.weather.ui.calendar.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.jallenia.base.data.model.Sign

@Dao
interface SignDao {
    @Query("SELECT * FROM sign WHERE id = :id")
    suspend fun querySignById(id: Int): List<Sign>
}
