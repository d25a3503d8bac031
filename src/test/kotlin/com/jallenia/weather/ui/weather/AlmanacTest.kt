/*
 * Opens the old almanac from its card on the home list and checks it against the Lunar library. It
 * checks today's lunar month and day and the yi and ji lists, steps two days forward with the next
 * arrow, and picks dates in the picker, first as a solar date and then as a lunar one. The card
 * has no fixed row, so the test scrolls row by row until a row holds tv_lunar_date.
 */
package com.jallenia.weather.ui.weather

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.util.CommonUtil
import com.nlf.calendar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

/** A phone's density: the day arrows drag the pager 800 px, most of one page on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class AlmanacTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Formats a date as the lunar month in Chinese, then 月, then the lunar day in Chinese, the
     * form tv_lunar_month_day is checked against.
     */
    private fun lunarText(date: Date) = Lunar.fromDate(date).let { "${it.monthInChinese}月${it.dayInChinese}" }

    /**
     * Collects every NumberPicker under root depth-first in child order; the test then uses
     * indexes 0, 1 and 2 as year, month and day.
     */
    private fun pickers(root: View): List<NumberPicker> =
        if (root is NumberPicker) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pickers(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun almanacFromTheHomeCardStepsAndPicksDays() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomeContainerFragment
        settle { (home.mViewModel.fragmentList.getOrNull(0)?.view as RecyclerView?)?.findViewById<View>(R.id.tv_temperature) != null }
        val list = home.mViewModel.fragmentList[0].view as RecyclerView
        var card: View? = null
        // Each row is scrolled into view and waited on, because holders exist only for laid-out
        // rows. card stays null if no row holds the lunar date view, and the !! below then fails.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            settle { list.findViewHolderForAdapterPosition(i) != null }
            card = list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.findViewById<View>(R.id.tv_lunar_date) != null }
            if (card != null) break
        }
        card!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(OldAlmanacActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(OldAlmanacActivity::class.java, next).setup().get()
        val month = activity.findViewById<TextView>(R.id.tv_lunar_month_day)
        val filter = activity.findViewById<TextView>(R.id.tv_date_filter)
        val today = Date()
        settle { month.text.isNotEmpty() }
        assertEquals(lunarText(today), month.text.toString())
        val page = activity.findViewById<TextView>(R.id.tv_yi)
        assertEquals(Lunar.fromDate(today).dayYi.joinToString(" "), page.text.toString())
        assertEquals(Lunar.fromDate(today).dayJi.joinToString(" "), activity.findViewById<TextView>(R.id.tv_ji).text.toString())

        // two days on
        activity.findViewById<View>(R.id.iv_next).performClick()
        // As the test uses it, getOldDate(today, n) gives the date n days on, formatted by
        // getDateStr the same way the filter shows it.
        settle { filter.text.toString() == CommonUtil.getDateStr(CommonUtil.getOldDate(today, 1)) }
        Thread.sleep(600) // taps within 500 ms count as one
        activity.findViewById<View>(R.id.iv_next).performClick()
        val after = CommonUtil.getOldDate(today, 2)
        settle { filter.text.toString() == CommonUtil.getDateStr(after) }
        assertEquals(CommonUtil.getDateStr(after), filter.text.toString())
        assertEquals(lunarText(after), month.text.toString())

        // the picker: a solar date, then a lunar one (2025 八月十五 is 2025-10-06)
        filter.performClick()
        var wheels = pickers(activity.window.decorView)
        // The solar picker takes year 2025, month 1, day 29, and the filter shows it zero-padded.
        wheels[0].value = 2025; wheels[1].value = 1; wheels[2].value = 29
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("2025年01月29日", filter.text.toString())
        assertEquals("正月初一", month.text.toString())

        filter.performClick()
        // tv_nongli switches the picker to lunar entry, so the same wheels now mean lunar year
        // 2025, month 8, day 15, and the filter shows the matching solar date.
        activity.findViewById<View>(R.id.tv_nongli).performClick()
        // The wheels are collected again after the switch, since the picker may have built new
        // ones.
        wheels = pickers(activity.window.decorView)
        wheels[0].value = 2025; wheels[1].value = 8; wheels[2].value = 15
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("2025年10月06日", filter.text.toString())
        // set(2025, 9, 6) is 6 October because java.util.Calendar months start at 0. The time of
        // day stays at now, which lunarText ignores.
        assertEquals(Calendar.getInstance().apply { set(2025, 9, 6) }.let { lunarText(it.time) }, month.text.toString())
    }
}
