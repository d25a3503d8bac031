// Stand-in for haibin CalendarView (com.haibin.calendarview, not served by any registry): a month
// grid of day cells, Sunday first; a day with a scheme shows its picture; a tap reports the day,
// a month change reports the selected day of the new month.
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar)
        fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    }

    private val today = java.util.Calendar.getInstance()
    val curYear get() = today.get(java.util.Calendar.YEAR)
    val curMonth get() = today.get(java.util.Calendar.MONTH) + 1
    val curDay get() = today.get(java.util.Calendar.DAY_OF_MONTH)

    var selectedCalendar: Calendar = day(curYear, curMonth, curDay)
        private set
    private var schemes: Map<String, Calendar> = emptyMap()
    private var listener: OnCalendarSelectListener? = null

    init {
        columnCount = 7
        showMonth()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        this.listener = listener
    }

    /** The marked days, keyed by Calendar.toString(). */
    fun setSchemeDate(map: Map<String, Calendar>) {
        schemes = map
        showMonth()
    }

    fun scrollToCalendar(year: Int, month: Int, day: Int, smooth: Boolean) {
        selectedCalendar = day(year, month, day)
        showMonth()
        listener?.onCalendarSelect(selectedCalendar, false)
    }

    private fun day(year: Int, month: Int, day: Int) = Calendar().also { it.year = year; it.month = month; it.day = day }

    private fun showMonth() {
        removeAllViews()
        val first = java.util.Calendar.getInstance().apply { clear(); set(selectedCalendar.year, selectedCalendar.month - 1, 1) }
        repeat(first.get(java.util.Calendar.DAY_OF_WEEK) - 1) { addView(TextView(context), cellParams()) }
        for (d in 1..first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
            val cell = schemes[day(selectedCalendar.year, selectedCalendar.month, d).toString()] ?: day(selectedCalendar.year, selectedCalendar.month, d)
            addView(TextView(context).apply {
                text = d.toString()
                gravity = Gravity.CENTER
                minHeight = 40 * resources.displayMetrics.density.toInt()
                isSelected = d == selectedCalendar.day
                if (cell.hasScheme()) {
                    try {
                        setCompoundDrawablesWithIntrinsicBounds(0, cell.schemeColor, 0, 0)
                    } catch (e: android.content.res.Resources.NotFoundException) {
                        setBackgroundColor(cell.schemeColor)
                    }
                }
                setOnClickListener {
                    selectedCalendar = cell
                    listener?.onCalendarSelect(cell, true)
                }
            }, cellParams())
        }
    }

    /** A cell a seventh of the view's width: every column weighs the same. */
    private fun cellParams() = LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f)).apply { width = 0 }
}
