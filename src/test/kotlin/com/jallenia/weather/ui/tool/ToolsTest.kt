/*
 * Exercises the tools tab and each tool screen under Robolectric with faked hardware. It covers
 * the tab's buttons, the dressing-rule page, the compass fed by orientation events, the
 * flashlight's torch state, the magnifier's zoom buttons, and the noise meter with and without the
 * microphone permission. Fragment screens are hosted by StubActivity, which takes the fragment's
 * class name as a "fragment" extra, so launches are compared by class name either way. The sensor,
 * camera and audio source are installed before their activities are built.
 */
package com.jallenia.weather.ui.tool

import android.Manifest
import android.content.Context
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.TextView
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.tool.activity.CompassActivity
import com.jallenia.weather.ui.tool.activity.FlashLightActivity
import com.jallenia.weather.ui.tool.activity.NoiseCheckActivity
import com.jallenia.weather.ui.tool.fragment.DressingRuleFragment
import com.jallenia.weather.ui.tool.fragment.MagnifierFragment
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
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class ToolsTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Read on each use, so it always gives the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachToolStartsItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_tool).performClick()
        // Each pair links a tool button to the activity or fragment class name it should open.
        val expected = listOf(
            R.id.btn_tool1 to OldAlmanacActivity::class.java.name, R.id.btn_tool2 to CompassActivity::class.java.name,
            R.id.btn_tool3 to NoiseCheckActivity::class.java.name, R.id.btn_tool4 to FlashLightActivity::class.java.name,
            R.id.ll_dressing_rule to DressingRuleFragment::class.java.name, R.id.btn_tool5 to MagnifierFragment::class.java.name
        )
        for ((id, screen) in expected) {
            main.findViewById<View>(id).performClick()
            val next = shadowOf(main).nextStartedActivity
            // Fragment screens arrive as a StubActivity intent carrying the fragment class in
            // "fragment"; other screens arrive as the activity itself.
            val started = if (next.component!!.className == StubActivity::class.java.name) next.getStringExtra("fragment") else next.component!!.className
            assertEquals(screen, started)
        }
    }

    @Test
    fun dressingRulePageAndBack() {
        // StubActivity.go starts from the application context, so its intent is taken from the
        // application's shadow.
        StubActivity.go(app, DressingRuleFragment::class.java.name)
        val stub = Robolectric.buildActivity(StubActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("穿衣规则", stub.findViewById<TextView>(R.id.tv_title).text.toString())
        stub.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(stub.isFinishing)
    }

    @Test
    fun compassShowsAngleAndDirection() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Orientation events carry the azimuth in values[0], which is the only value the loop
        // varies.
        val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sensors).addSensor(orientation)
        val activity = Robolectric.buildActivity(CompassActivity::class.java).setup().get()
        // The angle is shown truncated, e.g. 67.5 becomes "67°", and mapped to a direction: 10 to
        // 北, 200 to 南, 67.5 to 东北.
        for ((angle, name) in listOf(10f to "北", 200f to "南", 67.5f to "东北")) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(angle, 0f, 0f)).build()
            )
            assertEquals("${angle.toInt()}°", activity.findViewById<TextView>(R.id.tv_angle).text.toString())
            assertEquals(name, activity.findViewById<TextView>(R.id.tv_direction).text.toString())
        }
    }

    @Test
    fun flashlightTurnsTheTorchOnAndOff() {
        val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // The camera reports a flash only with FLASH_INFO_AVAILABLE set; camera "0" is the one
        // whose torch mode is read.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", characteristics)
        val controller = Robolectric.buildActivity(FlashLightActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.iv_open_light).performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        controller.get().findViewById<View>(R.id.iv_open_light).performClick()
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))
        // The third tap turns the torch on again, so it is the destroy that must turn it off.
        controller.get().findViewById<View>(R.id.iv_open_light).performClick()
        controller.destroy()
        assertEquals(false, shadowOf(cameras).getTorchMode("0"))
    }

    @Test
    fun magnifierZoomsWithItsButtons() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StubActivity.go(app, MagnifierFragment::class.java.name)
        val controller = Robolectric.buildActivity(StubActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val stub = controller.get()
        val fragment = stub.supportFragmentManager.findFragmentById(R.id.fl_container) as MagnifierFragment
        // mCamera is read by reflection; the same Field is read again after the pause and resume.
        val camera = MagnifierFragment::class.java.getDeclaredField("mCamera").apply { isAccessible = true }
        // a camera that zooms (Robolectric's camera does not by itself)
        val opened = camera.get(fragment) as Camera
        // The changed Parameters object is written back through the setter so the camera reports
        // zoom support, up to 30.
        opened.parameters = opened.parameters.apply { set("zoom-supported", "true"); set("max-zoom", "30") }
        fun zoom() = opened.parameters.zoom
        stub.findViewById<View>(R.id.iv_plus).performClick()
        stub.findViewById<View>(R.id.iv_plus).performClick()
        // Two plus taps must leave the zoom above 0, and one reduce tap must bring it below that
        // value.
        val raised = zoom()
        assertTrue(raised > 0)
        stub.findViewById<View>(R.id.iv_reduce).performClick()
        assertTrue(zoom() < raised)
        // the camera freed at a pause opens again at the resume
        controller.pause().resume()
        // Only checks that the field is non-null after resume.
        assertTrue(camera.get(fragment) != null)
    }

    /** A microphone that hears a steady tone of [amplitude]. */
    private fun hear(amplitude: Short) = ShadowAudioRecord.setSource(
        object : ShadowAudioRecord.AudioRecordSource {
            // Fills the requested range with a square wave of alternating +amplitude and
            // −amplitude, e.g. 100, −100, 100, …, and reports every requested short as read.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (i % 2 == 0) amplitude else (-amplitude).toShort()
                return sizeInShorts
            }
        }
    )

    @Test
    fun noiseCheckShowsTheLevelOnlyWithThePermission() {
        // The source is installed before either activity, so the first reads already get the tone.
        hear(100)
        val denied = Robolectric.buildActivity(NoiseCheckActivity::class.java).setup().get()
        // Without RECORD_AUDIO the text must stay "--". The real sleep gives background threads
        // time, and settle { true } only drains the main looper once.
        Thread.sleep(500)
        settle { true }
        assertEquals("--", denied.findViewById<TextView>(R.id.tv_db).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(NoiseCheckActivity::class.java).setup().get()
        val db = activity.findViewById<TextView>(R.id.tv_db)
        settle { db.text.toString() != "--" }
        val quiet = db.text.toString()
        hear(10000)
        settle { db.text.toString() != quiet }
        assertNotEquals(quiet, db.text.toString())
        // A quiet tone of 100 must show 40 and a tone of 10000 must show 80; the gap of 40 matches
        // 20·log10(100) for a 100-fold amplitude step.
        assertEquals("40", quiet)
        assertEquals("80", db.text.toString())
    }
}
