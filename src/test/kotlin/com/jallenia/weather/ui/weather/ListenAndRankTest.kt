/*
 * Covers the listen-to-weather screen, the home speaker button and the ranking pages, with
 * Robolectric and TestServer. listen opens ListenWeatherFragment through StubActivity in the same
 * way the home list's listen entry does. hear fetches the same data from the API so figures can be
 * compared, and audio is the mp3 path the fragment writes and plays. Playback is checked through
 * Robolectric's SoundPool and MediaPlayer shadows: the private soundPool field is read by
 * reflection, resources are marked as loaded, and the shadow is then asked whether the path was
 * played.
 */
package com.jallenia.weather.ui.weather

import android.media.SoundPool
import android.view.View
import android.webkit.WebView
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.Utils
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.tool.activity.RankActivity
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.ui.weather.fragment.ListenWeatherFragment
import com.jallenia.weather.ui.weather.fragment.NewWeatherFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListenAndRankTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Built lazily, so Utils.getApp() is first read inside a running test. The path is the app's
     * external Download files dir followed by audio/weatherforecast.mp3.
     */
    private val audio by lazy { File(Utils.getApp().getExternalFilesDir("/Download/")?.path + "/audio/weatherforecast.mp3") }

    /** ListenWeatherFragment in StubActivity, started as the home list's listen entry starts it. */
    private fun listen(id: Int, name: String): ListenWeatherFragment {
        val app = RuntimeEnvironment.getApplication()
        // lon and lat are passed empty, so only the city id and name identify the place. The start
        // intent that go issues is read back from the application's shadow and used to build
        // StubActivity.
        StubActivity.go(app, ListenWeatherFragment::class.java.name) {
            it.putString("city", name); it.putInt("code", id); it.putString("lon", ""); it.putString("lat", "")
        }
        val stub = Robolectric.buildActivity(StubActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        return stub.supportFragmentManager.findFragmentById(R.id.fl_container) as ListenWeatherFragment
    }

    /**
     * Fetches a city's listen data directly; the asserts build their expected strings from its
     * temp, f, e, apparenTemp and sunrise.
     */
    private fun hear(id: Int) = runBlocking { getApi().getHearWeather(hashMapOf("cityId" to "$id")).data!! }

    @Test
    fun eachCityShowsItsOwnFigures() {
        // Each city gets a fresh StubActivity, so the second pass checks that the figures follow
        // the id passed in.
        for ((id, name) in listOf(110100 to "北京市", 440300 to "深圳市")) {
            val bean = hear(id)
            val binding = listen(id, name).mDataBinding
            settle { binding.tvListenTempNow.text.isNotEmpty() }
            assertEquals("${bean.temp}℃", binding.tvListenTempNow.text.toString())
            // The range reads f/e followed by ℃; for example, f 3 and e 12 give 3/12℃.
            assertEquals("${bean.f}/${bean.e}℃", binding.tvListenTemperature.text.toString())
            assertEquals("${bean.apparenTemp}℃", binding.tvListenTempBody.text.toString())
            assertEquals(bean.astroVo.sunrise, binding.tvSunStart.text.toString())
            assertEquals(name, binding.tvListenPosition.text.toString())
        }
    }

    @Test
    fun aTapSpeaksTheWeatherAndASecondStopsIt() {
        // without the day's weather (a city the server does not know) a tap sends nothing
        val unknown = listen(999999, "无名")
        // For 999999 the live data only has to be initialized, whatever value it holds, before the
        // tap.
        settle { unknown.mViewModel.mListenerWeatherBeanLiveData.isInitialized }
        unknown.mDataBinding.ivListenWeather.performClick()
        // assertNotEquals(true) passes for both false and null, since the status may never have
        // been set.
        assertNotEquals(true, unknown.mViewModel.mWeatherForecastPlayStatus.value)
        assertEquals("", unknown.mViewModel.mWeatherAudioText)

        val fragment = listen(110100, "北京市")

        settle { fragment.mDataBinding.tvListenTempNow.text.isNotEmpty() }
        // Registers a 3000 ms duration for the mp3 path with ShadowMediaPlayer, so a MediaPlayer
        // given that path can prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        fragment.mDataBinding.ivListenWeather.performClick()
        // The spoken text comes from the day's weather and includes the city name.
        assertTrue(fragment.mViewModel.mWeatherAudioText.contains("北京市今日温度"))
        val pool = SoundPool::class.java
        val field = ListenWeatherFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
        // soundPool is private and only filled once playing begins, so it is read by reflection
        // until it is non-null.
        settle { field.get(fragment) != null }
        // the server's mp3 of that text was written where the fragment plays it from
        assertTrue(audio.length() > 1000)
        val soundPool = pool.cast(field.get(fragment))!!
        // Both the bundled music and the mp3 are reported as loaded; after that, the mp3 path is
        // expected to have been played.
        shadowOf(soundPool).notifyResourceLoaded(R.raw.weatherbeijingmusic, true)
        shadowOf(soundPool).notifyPathLoaded(audio.path, true)
        assertTrue(shadowOf(soundPool).wasPathPlayed(audio.path))
        assertEquals(true, fragment.mViewModel.mWeatherForecastPlayStatus.value)

        // Waiting past that window makes the next click a new tap, which stops playback and sets
        // the status to false.
        Thread.sleep(900) // taps within 800 ms count as one
        fragment.mDataBinding.ivListenWeather.performClick()
        assertEquals(false, fragment.mViewModel.mWeatherForecastPlayStatus.value)

        // the same text again with its file gone: nothing plays, so the next tap plays again
        audio.delete()
        Thread.sleep(900)
        fragment.mDataBinding.ivListenWeather.performClick()
        assertEquals(false, fragment.mViewModel.mWeatherForecastPlayStatus.value)
    }

    @Test
    fun theHomeSpeakerPlaysTheWeather() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val container = home.supportFragmentManager.findFragmentByTag("tab0") as HomeContainerFragment
        // Waits for the first page to be a NewWeatherFragment with a view; the nullable cast keeps
        // the condition false while the list is still empty.
        settle { (container.mViewModel.fragmentList.getOrNull(0) as NewWeatherFragment?)?.view != null }
        val page = container.mViewModel.fragmentList[0] as NewWeatherFragment
        // listenVM is a by-lazy property, so its backing field is named listenVM$delegate and
        // holds the Lazy. Its value is the page's ListenWeatherViewModel.
        val listen = NewWeatherFragment::class.java.getDeclaredField("listenVM\$delegate").apply { isAccessible = true }
        val vm = (listen.get(page) as Lazy<*>).value as com.jallenia.weather.ui.weather.viewmodel.ListenWeatherViewModel
        settle { vm.mListenerWeatherBeanLiveData.value != null }
        // The button is found in the activity's layout, yet playback is checked on the page
        // fragment's own soundPool.
        home.findViewById<View>(R.id.btn_listen_weather).performClick()
        val field = NewWeatherFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
        settle { field.get(page) != null }
        assertTrue(vm.mWeatherAudioText.contains("北京市今日温度"))
        assertTrue(audio.length() > 1000)
        val soundPool = field.get(page) as SoundPool
        shadowOf(soundPool).notifyPathLoaded(audio.path, true)
        assertTrue(shadowOf(soundPool).wasPathPlayed(audio.path))
    }

    @Test
    fun rankingPagesFromTheHomeHeader() {
        // Tapping sl_temperature in the home header starts RankActivity.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.sl_temperature).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(RankActivity::class.java.name, next.component!!.className)
        val rank = Robolectric.buildActivity(RankActivity::class.java, next).setup().get()
        val web = rank.findViewById<WebView>(R.id.web)
        // The WebView first loads LIFE_WEB_URL[0]. Tapping llKq moves it to index 1 and shows
        // viewBg2, and tapping llQw brings it back to index 0.
        assertEquals(Constants.LIFE_WEB_URL[0], shadowOf(web).lastLoadedUrl)
        rank.findViewById<View>(R.id.llKq).performClick()
        assertEquals(Constants.LIFE_WEB_URL[1], shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, rank.findViewById<View>(R.id.viewBg2).visibility)
        rank.findViewById<View>(R.id.llQw).performClick()
        assertEquals(Constants.LIFE_WEB_URL[0], shadowOf(web).lastLoadedUrl)
    }
}
