/*
 * Robolectric tests of the base library and the weather helpers. They cover execute turning a
 * response or an exception into a Result, BaseViewModel.launch routing outcomes to its callbacks,
 * MMKVUtil round trips, and the code-to-text and date helpers.
 */
package com.jallenia.base

import android.os.Looper
import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.util.CommonUtil
import com.jallenia.weather.util.TimeUtil
import com.jallenia.weather.util.WeatherStatusUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Empty subclasses. The test below checks that CityViewModel ends up holding a CityRepository as
 * mRepository.
 */
class CityRepository : BaseRepository<BaseDao>()
class CityViewModel : BaseViewModel<CityRepository>()

@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    @Test
    fun executeMapsTheEnvelope() = runBlocking {
        // A 200 with data is Success, and any other code becomes Error carrying the response's
        // code and message.
        assertEquals(Result.Success("x"), execute { BaseResponse(200, null, "x") })
        assertEquals(Result.Error(404, "no city"), execute { BaseResponse<String>(404, "no city", null) })
        // a 200 without data cannot be used either
        assertEquals(Result.Error(200, null), execute { BaseResponse<String>(200, null, null) })
        // A thrown IOException becomes Error with code -1 and the exception's message.
        assertEquals(Result.Error(-1, "down"), execute<String> { throw java.io.IOException("down") })
    }

    @Test
    fun launchHandsTheResultOrTheFailureOn() {
        val vm = CityViewModel()
        assertTrue(vm.mRepository is CityRepository)
        val seen = mutableListOf<String>()
        // The four lambdas are the block, the success handler, the error handler and the
        // completion handler, in the order the assertions below expect.
        vm.launch({ "ok" }, { seen += "success $it" }, { seen += "error" }, { seen += "complete" })
        vm.launch({ error("boom") }, { seen += "success $it" }, { seen += "error ${it.message}" }, { seen += "complete" })
        // launch finishes asynchronously, so the main looper is idled until four callbacks have
        // arrived or five seconds have passed.
        val end = System.currentTimeMillis() + 5000
        while (seen.size < 4 && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the failed block reaches error, never success; complete runs after each
        assertEquals(setOf("success ok", "error boom", "complete"), seen.toSet())
        // The set above hides repeats, so this line checks that complete ran once per launch.
        assertEquals(2, seen.count { it == "complete" })
    }

    @Test
    fun mmkvUtilReadsValuesOfTheDefaultsType() {
        // Each read passes a default of the same type as the value saved under that key: String,
        // Boolean or Long.
        assertEquals("[]", MMKVUtil.get("MonthlyMoodList", "[]"))
        MMKVUtil.save("firstRequestLocation", false)
        assertEquals(false, MMKVUtil.get("firstRequestLocation", true))
        MMKVUtil.save("ordinary_sign_in_time", 42L)
        assertEquals(42L, MMKVUtil.get("ordinary_sign_in_time", 0L))
    }

    @Test
    fun weatherTextsFromCodes() {
        // 350 + 22 = 372, floorMod 360 = 12, /45 = 0 gives 北风. 90 + 22 = 112, /45 = 2 gives 东风.
        // -45 + 22 = -23, floorMod gives 337, /45 = 7 gives 西北风.
        assertEquals("北风", WeatherStatusUtil.getWindDescByNum(350))
        assertEquals("东风", WeatherStatusUtil.getWindDescByNum(90))
        assertEquals("西北风", WeatherStatusUtil.getWindDescByNum(-45))
        // Number 8 is LIGHT_RAIN, whose text is 小雨. An unknown code falls back to CLEAR_DAY, whose
        // text is 晴.
        assertEquals("小雨", WeatherStatusUtil.getWeatherByStatus(WeatherStatusUtil.getWeatherStatusByNum(8)))
        assertEquals("晴", WeatherStatusUtil.getWeatherByStatus("UNKNOWN"))
        assertEquals("轻度污染", WeatherStatusUtil.getAirQualityDesc("LIGHT"))
        assertEquals(listOf("昨天", "今天", "明天"), (-1..1).map { TimeUtil.getDelayWeek(it) })
        assertEquals("现在", TimeUtil.getFutureTimeStrings()[0])
    }

    @Test
    fun moodDatesAndCalendarRanges() {
        // a record's date holds its month, and reads back as the day it was made for
        val day = CommonUtil.getFormatYearMonthDay(2026, 3, 7)
        assertTrue(day.contains(CommonUtil.getFormatYearMonth(2026, 3)))
        assertEquals(Triple(2026, 3, 7), CommonUtil.extractYearMonthDay(day))
        // GregorianCalendar months are zero-based, so 11 is December. With 1, the expected list is
        // the day before, the day itself and the day after, crossing into the next year.
        val start = java.util.GregorianCalendar(2026, 11, 31).time
        val days = CommonUtil.getDatesBetweenWithDay(start, 1)
        assertEquals(listOf("2026-12-30", "2026-12-31", "2027-01-01"), days.map { java.text.SimpleDateFormat("yyyy-MM-dd").format(it) })
    }
}
