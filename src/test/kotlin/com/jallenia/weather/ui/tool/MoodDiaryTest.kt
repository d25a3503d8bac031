/*
 * Checks the mood diary calendar on MainActivity's mood tab. It adds moods for today and for the
 * 1st, views and deletes one, checks that a future day is refused, and checks that stored entries
 * are matched to their own month. Days are found as the CalendarView's TextView cells by their
 * text, and a day counts as marked when its top compound drawable is set. After each
 * AddMoodActivity closes, back() pauses and resumes the main controller, and the marks are read
 * only after that reload.
 */
package com.jallenia.weather.ui.tool

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.haibin.calendarview.CalendarView
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.tool.activity.AddMoodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MoodDiaryTest {

    @Before
    fun startServer() {
        TestServer.start()
        // the fragment reads "today" through ICU, whose clock Robolectric runs from 1970: set it to now
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /**
     * Kept as a controller so back() can pause and resume it; the test must assign it before any
     * helper runs.
     */
    private lateinit var main: ActivityController<MainActivity>
    private val calendar get() = main.get().findViewById<CalendarView>(R.id.cv_calendar)

    /**
     * Takes the first child whose text equals the day number. Every child must be a TextView or
     * the cast throws, and if a number appears in more than one cell the first one wins.
     */
    private fun cell(day: Int): TextView =
        (0 until calendar.childCount).map { calendar.getChildAt(it) as TextView }.first { it.text.toString() == "$day" }

    /**
     * Index 1 of compoundDrawables is the top drawable.
     */
    private fun marked(day: Int) = cell(day).compoundDrawables[1] != null

    /** Taps [day]; the AddMoodActivity it starts, or null. */
    private fun open(day: Int): AddMoodActivity? {
        cell(day).performClick()
        // A null intent means the tap started nothing, as for a future day.
        val next = shadowOf(main.get()).nextStartedActivity ?: return null
        return Robolectric.buildActivity(AddMoodActivity::class.java, next).setup().get()
    }

    /** Back on the calendar, which reloads its month. */
    private fun back() {
        main.pause().resume()
    }

    private fun add(day: Int, mood: Int, text: String) {
        val add = open(day)!!
        assertTrue(add.mDataBinding.btnSave.isShown)
        add.findViewById<View>(mood).performClick()
        add.mDataBinding.etDes.setText(text)
        add.mDataBinding.btnSave.performClick()
        assertTrue(add.isFinishing)
        back()
    }

    @Test
    fun moodsAreAddedShownAndDeleted() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tab_mood).performClick()
        // Both values come from the JVM clock, which @Before copied into SystemClock, so the
        // calendar and the test agree on the day.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val last = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)

        add(today, R.id.btn_type3, "下雨了")
        assertTrue(marked(today))
        // Day 1 is added only when it differs from today, and the future check runs only when
        // today is not the month's last day.
        if (today > 1) {
            add(1, R.id.btn_type1, "晴天")
            assertTrue(marked(1))
        }

        // today again: read-only, then deleted
        val view = open(today)!!
        // btn_type3 was picked for today, so its label 伤心 is expected. The saved entry opens
        // read-only, with etDes disabled.
        assertEquals("伤心", view.mDataBinding.tvType.text.toString())
        assertEquals("下雨了", view.mDataBinding.etDes.text.toString())
        assertFalse(view.mDataBinding.etDes.isEnabled)
        view.mDataBinding.btnDel.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { view.isFinishing }
        assertTrue(view.isFinishing)
        back()
        assertFalse(marked(today))

        // the future is refused
        if (today < last) {
            assertNull(open(today + 1))
            assertEquals("不可记录未来日子噢", ShadowToast.getTextOfLatestToast())
        }

        // a January entry is not October's
        MMKVUtil.save("MonthlyMoodList", """[{"date":"2025-01-05","moodType":"Happy","content":""}]""")
        // October 2025 is shown first, where day 5 must stay unmarked by the January entry, then
        // January 2025, where it must be marked. Here 1 means January, as the comment above reads
        // it.
        calendar.scrollToCalendar(2025, 10, 1, false)
        assertFalse(marked(5))
        calendar.scrollToCalendar(2025, 1, 1, false)
        assertTrue(marked(5))
    }
}
