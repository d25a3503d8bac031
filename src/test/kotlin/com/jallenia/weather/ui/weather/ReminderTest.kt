/*
 * Checks the temperature reminder screen against TestServer: the header figures, the hourly page
 * with its chart and 24 rows, and the daily page whose two chart lines follow the home API's daily
 * highs and lows. reminder starts TemperatureReminderActivity through its startActivity helper and
 * returns the fragment in fl_reminder. page waits until a child page of a given class exists with
 * a view. The second test recreates the activity and then changes the city through
 * MainShareViewModel, to check that the new day page still follows it.
 */
package com.jallenia.weather.ui.weather

import android.app.Activity
import android.widget.TextView
import com.jallenia.base.data.net.getApi
import androidx.lifecycle.ViewModelProvider
import com.jallenia.weather.R
import com.jallenia.weather.entity.CurrentCityEntity
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.main.MainShareViewModel
import com.jallenia.weather.ui.weather.adtivity.TemperatureReminderActivity
import com.jallenia.weather.ui.weather.fragment.ReminderDayFragment
import com.jallenia.weather.ui.weather.fragment.ReminderHFragment
import com.jallenia.weather.ui.weather.fragment.TemperatureReminderFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Before
    fun startServer() = TestServer.start()

    private fun reminder(id: Int, name: String): TemperatureReminderFragment {
        // A bare Activity serves only as the caller, whose shadow records the intent that
        // startActivity builds.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        TemperatureReminderActivity.startActivity(from, name, id, "", "", 1)
        val activity = Robolectric.buildActivity(TemperatureReminderActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.fl_reminder) as TemperatureReminderFragment
    }

    private fun <T> TemperatureReminderFragment.page(type: Class<T>): T {
        // Child pages are found by class among childFragmentManager's fragments. The wait also
        // requires a view, because callers use the page's binding right away.
        settle { childFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        // first takes the earliest matching fragment and type.cast turns it into T; the !! only
        // answers cast's nullable return.
        return type.cast(childFragmentManager.fragments.first { type.isInstance(it) })!!
    }

    @Test
    fun hoursAndDaysOfACity() {
        val hear = runBlocking { getApi().getHearWeather(hashMapOf("cityId" to "110100")).data!! }
        val fragment = reminder(110100, "北京市")
        settle { fragment.mDataBinding.tvTemperature.text.isNotEmpty() }
        // Header temperatures end in °, unlike the ℃ on the listen screen; both come from the
        // listen API's temp and apparenTemp.
        assertEquals("${hear.temp}°", fragment.mDataBinding.tvTemperature.text.toString())
        assertEquals("${hear.apparenTemp}°", fragment.mDataBinding.tvTemperatureBody.text.toString())
        assertEquals("北京市", fragment.mDataBinding.tvLocation.text.toString())

        val hours = fragment.page(ReminderHFragment::class.java).mDataBinding
        // Waiting for non-null chart data means the hourly figures have arrived.
        settle { hours.lcTranscripts.data != null }
        assertEquals(24, hours.rcvView.adapter!!.itemCount)
        // the first row, 现在, is the current hour's figure
        settle { hours.rcvView.findViewHolderForAdapterPosition(0) != null }
        val now = hours.rcvView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("现在", now.findViewById<TextView>(R.id.tv_temp_reminder_date).text.toString())
        // The 现在 row shows the same temp as the header, with no degree sign.
        assertEquals(hear.temp, now.findViewById<TextView>(R.id.tv_temp_reminder_temp).text.toString())
        // The hourly chart has one data set with 24 entries, one per row.
        assertEquals(24, hours.lcTranscripts.data!!.dataSets.single().getEntries().size)

        // both labels show, whichever page is selected
        assertTrue(fragment.mDataBinding.tvReminderDay.isShown)
        fragment.mDataBinding.tvReminderDay.performClick()
        val dayPage = fragment.page(ReminderDayFragment::class.java)
        settle { dayPage.mDataBinding.lcTranscripts.data != null }
        val home = runBlocking { getApi().getHomeWeatherInfo(hashMapOf("cityId" to "110100")).data!! }
        val lines = dayPage.mDataBinding.lcTranscripts.data!!.dataSets
        assertEquals(15, dayPage.mDataBinding.rcvView.adapter!!.itemCount)
        assertEquals(home.weatherDailyList.take(15).map { it.maxTemperature.toFloat() }, lines[0].getEntries().map { it.getY() })
        assertEquals(home.weatherDailyList.take(15).map { it.minTemperature.toFloat() }, lines[1].getEntries().map { it.getY() })

        // a second update keeps one label a day
        val first = dayPage.mDataBinding.lcTranscripts.data
        // Calling updateData again for the same city produces a new chart data object; the !==
        // check waits for that new object, not for different content.
        dayPage.updateData(110100, "", "")
        settle { dayPage.mDataBinding.lcTranscripts.data !== first }
        // xLabelValue is private and read by reflection. It must still hold 15 labels after the
        // second load, one per day.
        val labels = ReminderDayFragment::class.java.getDeclaredField("xLabelValue").apply { isAccessible = true }
        assertEquals(15, (labels.get(dayPage) as List<*>).size)

        // another city: its own figures
        val other = runBlocking { getApi().getHearWeather(hashMapOf("cityId" to "440300")).data!! }
        val shenzhen = reminder(440300, "深圳市")
        settle { shenzhen.mDataBinding.tvTemperature.text.isNotEmpty() }
        assertEquals("${other.temp}°", shenzhen.mDataBinding.tvTemperature.text.toString())
    }

    @Test
    fun aRecreatedReminderStillFollowsTheCity() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        TemperatureReminderActivity.startActivity(from, "北京市", 110100, "", "", 1)
        val controller = Robolectric.buildActivity(TemperatureReminderActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // A local function, so each call reads the fragment of whichever activity the controller
        // holds at that moment, which changes after recreate.
        fun fragment() = controller.get().supportFragmentManager.findFragmentById(R.id.fl_reminder) as TemperatureReminderFragment
        fragment().page(ReminderDayFragment::class.java)
        // recreate destroys the activity and builds a new one, so the reminder fragment and its
        // day page are looked up again afterwards.
        controller.recreate()
        val dayPage = fragment().page(ReminderDayFragment::class.java)
        // ViewModelProvider on the new activity returns the activity-scoped MainShareViewModel.
        // Setting Shenzhen there must reach the day page created after recreation.
        ViewModelProvider(controller.get())[MainShareViewModel::class.java].setCurrentCity(CurrentCityEntity("深圳市", 440300, "", ""))
        val maxima = runBlocking { getApi().getHomeWeatherInfo(hashMapOf("cityId" to "440300")).data!! }
            .weatherDailyList.take(15).map { it.maxTemperature.toFloat() }
        fun shown() = dayPage.mDataBinding.lcTranscripts.data?.dataSets?.get(0)?.getEntries()?.map { it.getY() }
        settle { shown() == maxima }
        assertEquals(maxima, shown())
    }
}
