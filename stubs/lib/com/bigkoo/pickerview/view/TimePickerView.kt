// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any
// registry): the custom layout over the screen, with year / month / day wheels (NumberPickers) in
// its "timepicker" view, solar or lunar (cn.6tail:lunar converts), and the chosen date handed back.
package com.bigkoo.pickerview.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.Solar
import java.util.Calendar

class TimePickerView(
    context: Context,
    private val listener: OnTimeSelectListener,
    type: BooleanArray,
    private val start: Calendar?,
    private val end: Calendar?,
    layoutRes: Int,
    customListener: CustomListener?,
    private val decorView: ViewGroup?,
    bgColor: Int
) {
    private val root = FrameLayout(context).apply { setBackgroundColor(bgColor) }
    private val content = LayoutInflater.from(context).inflate(layoutRes, root, false)
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)
    private var lunar = false

    init {
        root.addView(content)
        val id = context.resources.getIdentifier("timepicker", "id", context.packageName)
        val holder = (if (id != 0) content.findViewById<ViewGroup>(id) else null) ?: (content as? ViewGroup) ?: root
        listOf(year, month, day).forEachIndexed { i, wheel ->
            wheel.wrapSelectorWheel = false
            if (type.getOrElse(i) { false }) holder.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Only the years of start and end bound the wheels in this stub; Android-PickerView's
        // picker also limits the months and days at the ends of the range.
        year.minValue = start?.get(Calendar.YEAR) ?: 1900
        year.maxValue = end?.get(Calendar.YEAR) ?: 2100
        year.setOnValueChangedListener { _, _, _ -> fitDays() }
        month.setOnValueChangedListener { _, _, _ -> fitDays() }
        customListener?.customLayout(content)
    }

    fun setDate(date: Calendar) {
        showSolar(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
    }

    /** Shows the wheels as lunar (true) or solar dates, keeping the chosen day. */
    fun setLunarCalendar(lunar: Boolean) {
        if (lunar == this.lunar) return
        val solar = selectedSolar()
        this.lunar = lunar
        showSolar(solar.year, solar.month, solar.day)
    }

    fun show() {
        if (root.parent == null) decorView?.addView(root, ViewGroup.LayoutParams(-1, -1))
    }

    fun dismiss() {
        decorView?.removeView(root)
    }

    /** Hands the chosen day to the listener. */
    fun returnData() {
        val solar = selectedSolar()
        val calendar = Calendar.getInstance().apply {
            clear()
            set(solar.year, solar.month - 1, solar.day)
        }
        listener.onTimeSelect(calendar.time, content)
    }

    private fun selectedSolar(): Solar =
        if (lunar) Lunar.fromYmd(year.value, month.value, day.value).solar
        else Solar.fromYmd(year.value, month.value, day.value)

    private fun showSolar(y: Int, m: Int, d: Int) {
        val solar = Solar.fromYmd(y, m, d)
        val l = solar.lunar
        month.displayedValues = null
        day.displayedValues = null
        month.minValue = 1
        month.maxValue = 12
        month.displayedValues = if (lunar) Array(12) { LUNAR_MONTHS[it] + "月" } else null
        year.value = if (lunar) l.year else y
        // A leap lunar month shows as its plain month on a twelve-entry wheel here, whereas
        // Android-PickerView's lunar wheel lists the leap month as an entry of its own.
        month.value = if (lunar) Math.abs(l.month) else m
        fitDays()
        day.value = if (lunar) l.day else d
    }

    private fun fitDays() {
        val count = if (lunar) LunarMonth.fromYm(year.value, month.value).dayCount
        else Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        day.displayedValues = null
        day.minValue = 1
        day.maxValue = count
        day.displayedValues = if (lunar) Array(count) { com.nlf.calendar.util.LunarUtil.DAY[it + 1] } else null
    }

    private companion object {
        val LUNAR_MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    }
}
