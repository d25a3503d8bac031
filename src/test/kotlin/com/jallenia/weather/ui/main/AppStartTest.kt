package com.jallenia.weather.ui.main

import android.app.Activity
import com.jallenia.weather.R
import com.jallenia.weather.WeatherApp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** As the start command does: the Application starts, then the launcher intent opens MainActivity on the home tab of four. */
    @Test
    fun launcherIntentOpensMainActivityOnTheHomeTab() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WeatherApp)
        // initConfig ran: MMKV is ready
        assertNotNull(MMKV.defaultMMKV())

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get() as MainActivity

        assertNotNull(activity.findViewById(R.id.fl_container))
        assertTrue(activity.mDataBinding.tabHome.isSelected)
        assertEquals(false, activity.mDataBinding.tabTool.isSelected)
        // four tabs: home, tools, mood diary, welfare
        assertEquals(4, (activity.mDataBinding.tabHome.parent as android.view.ViewGroup).childCount)
    }
}
