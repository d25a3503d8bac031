// Stand-in for haibin CalendarView's Calendar (com.haibin.calendarview, not served by any
// registry): one day of the month view and its scheme (mark).
package com.haibin.calendarview

import java.util.Locale

class Calendar {
    var year = 0
    var month = 0
    var day = 0

    /** The mark's colour; a drawable resource id shows that picture instead. */
    var schemeColor = 0
    var scheme: String? = null
    private val schemes = ArrayList<Scheme>()

    class Scheme

    fun addScheme(scheme: Scheme) {
        schemes.add(scheme)
    }

    fun hasScheme(): Boolean = !scheme.isNullOrEmpty() || schemes.isNotEmpty()

    override fun toString(): String = String.format(Locale.CHINA, "%04d%02d%02d", year, month, day)
}
