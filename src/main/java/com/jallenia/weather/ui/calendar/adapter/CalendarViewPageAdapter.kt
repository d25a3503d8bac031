package com.jallenia.weather.ui.calendar.adapter

import android.view.View
import androidx.viewpager.widget.PagerAdapter

/** Another flavour's month pages of the almanac; this build's almanac pages days instead. */
class CalendarViewPageAdapter : PagerAdapter() {
    override fun getCount(): Int = 0

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any
}
