/*
 * Robolectric tests of the forty-day screen. Each test builds FortyWeatherActivity from an intent
 * and waits with settle until its FortyWeatherFragment has filled the day-temperature text. It
 * then checks the shown values against what getApi's getFortyDayTrend returns for the same city
 * id. TestServer.start runs before each test. The first test checks the first calendar page:
 * today's cell, its lunar labels, and that a tap moves the single selection. The second reaches
 * the screen from MainActivity through the mood tab's forty button, then follows its share button
 * to ShareActivity.
 */
package com.jallenia.weather.ui.weatherdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherActivity
import com.jallenia.weather.ui.weatherdetail.activity.FortyWeatherFragment
import com.jallenia.weather.ui.weatherdetail.adapter.FortyWeatherAdapter
import com.nlf.calendar.Solar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FortyTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Blocks the test thread on the API call for one city id and takes avgTemp; data!! makes a
     * missing body fail the test instead of comparing against null.
     */
    private fun average(id: Int) = runBlocking { getApi().getFortyDayTrend(hashMapOf("cityId" to "$id")).data!!.avgTemp }

    /**
     * setup() drives the activity through create, start and resume, so the fragment in fl_forty
     * exists. settle then waits until both the day text and the pager adapter are set, so the
     * assertions read loaded values.
     */
    private fun forty(id: Int, name: String): FortyWeatherFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), FortyWeatherActivity::class.java)
            .putExtra("city", name).putExtra("code", id).putExtra("lat", "30").putExtra("lon", "110")
        val activity = Robolectric.buildActivity(FortyWeatherActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_forty) as FortyWeatherFragment
        settle { fragment.mDataBinding.tvFortyTempDay.text.isNotEmpty() && fragment.mDataBinding.myViewPager.adapter != null }
        return fragment
    }

    @Test
    fun calendarPagesWithTodaySelectedAndATapSelects() {
        val fragment = forty(110100, "北京市")
        assertEquals(average(110100), fragment.mDataBinding.tvFortyTempDay.text.toString())
        assertTrue(fragment.mDataBinding.myViewPager.adapter!!.count >= 2)
        // The pager's first child view is taken as a page's RecyclerView, and its adapter's data
        // is the day list the checks below read.
        val page = fragment.mDataBinding.myViewPager.getChildAt(0) as RecyclerView
        val days = (page.adapter as FortyWeatherAdapter).data
        // single fails the test unless exactly one day is marked as today, and the next line
        // requires that day to be the only selected one.
        val today = days.single { it.isCurrentDay }
        assertEquals(listOf(today), days.filter { it.isSelect })
        val now = Calendar.getInstance() // the device's day (cn.6tail's fromDate counts in China's time)
        // Calendar months are zero-based, hence the +1; the device's date is converted to lunar so
        // the expected labels match the cell's.
        val lunar = Solar.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).lunar
        assertEquals(lunar.dayInChinese, today.lunarDay)
        // The cell's month label carries 月 after the Chinese month name, so it is appended here.
        assertEquals(lunar.monthInChinese + "月", today.lunarMonth)
        // Asserts that the first cell of the page falls on Sunday (日).
        assertEquals("日", days[0].week)

        // Picks the first day that is not today, so the tap below must move the selection away
        // from today.
        val other = days.indexOfFirst { !it.isCurrentDay }
        // The holder may not be laid out yet, so the click waits for it.
        settle { page.findViewHolderForAdapterPosition(other) != null }
        page.findViewHolderForAdapterPosition(other)!!.itemView.performClick()
        // The isSelect flags are checked at once after the click, while the view's selected state
        // is only checked after settle.
        assertEquals(listOf<LunarDate>(days[other]), days.filter { it.isSelect })
        settle { page.findViewHolderForAdapterPosition(other)?.itemView?.isSelected == true }
        assertTrue(page.findViewHolderForAdapterPosition(other)!!.itemView.isSelected)

        // another city has its own average
        assertEquals(average(440300), forty(440300, "深圳市").mDataBinding.tvFortyTempDay.text.toString())
    }

    @Test
    fun theMoodDiarysFortyButtonShowsTheHomeCity() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomeContainerFragment
        // Clicks on the mood tab and the forty button come only once the home container's first
        // fragment has a view.
        settle { home.mViewModel.fragmentList.isNotEmpty() && home.mViewModel.fragmentList[0].view != null }
        main.findViewById<View>(R.id.tab_mood).performClick()
        main.findViewById<View>(R.id.btn_forty).performClick()
        // nextStartedActivity takes the intent the click recorded; Robolectric does not launch it,
        // so the activity is built from that intent by hand.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(FortyWeatherActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(FortyWeatherActivity::class.java, next).setup().get()
        val forty = activity.supportFragmentManager.findFragmentById(R.id.fl_forty) as FortyWeatherFragment
        settle { forty.mDataBinding.tvFortyTempDay.text.isNotEmpty() }
        // The home city expected here is code 110100, 北京市, the same id the first test uses.
        assertEquals(110100, forty.cityCode)
        assertEquals("北京市", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(average(110100), forty.mDataBinding.tvFortyTempDay.text.toString())
        // share: the page is captured, then the share screen shows it
        activity.findViewById<View>(R.id.ivRight).performClick()
        // peek leaves the intent in place for nextStartedActivity on the next line, and settle
        // waits because the share screen may start after the click returns.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
