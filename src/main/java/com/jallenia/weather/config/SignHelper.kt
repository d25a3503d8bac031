/*
 * Opens the sign database lazily on first use and reaches it through its DAO, exposing a suspend
 * query that returns the signs stored under a given id.
 */
package com.jallenia.weather.config

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.weather.ui.calendar.db.dao.SignDao
import com.jallenia.weather.ui.calendar.db.database.SignDataBase

object SignHelper {

    internal val signDataBase by lazy {
        SignDataBase.getInstance(Utils.getApp())
    }

    private val signDao: SignDao? by lazy {
        signDataBase?.signDao()
    }

    suspend fun queryDateById(id:Int): List<Sign> {
        return signDao?.querySignById(id) as MutableList<Sign>
    }


}
