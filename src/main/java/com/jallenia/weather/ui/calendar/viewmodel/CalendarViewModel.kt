/*
 * Loads today's almanac day for the calendar page and raises the base class's loading flag around
 * the query.
 */
package com.jallenia.weather.ui.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.LunarDate
import com.jallenia.weather.config.DateHelper
import com.jallenia.weather.ui.calendar.repository.CalendarRepository

/** The almanac page: today's almanac day, loaded while mShowLoading is on. */
class CalendarViewModel : BaseViewModel<CalendarRepository>() {
    val mCurrentLunar = MutableLiveData<LunarDate>()

    fun getCurrentLunar() {
        mShowLoading.value = true
        // first() throws on an empty list, so mCurrentLunar is set only when a row exists for
        // today's id; complete clears the loading flag.
        launch({ mRepository.queryDateById(DateHelper.todayId()).first() }, { mCurrentLunar.value = it },
            complete = { mShowLoading.value = false })
    }
}
