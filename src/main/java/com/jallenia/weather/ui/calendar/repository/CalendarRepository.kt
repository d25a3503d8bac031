/*
 * Gives the calendar view model the almanac days stored under an id, read straight from
 * DateHelper.
 */
package com.jallenia.weather.ui.calendar.repository

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.weather.config.DateHelper

/** The almanac days, from DateHelper. */
class CalendarRepository : BaseRepository<BaseDao>() {
    fun queryDateById(id: Int): List<LunarDate> = DateHelper.queryDateById(id)
}
