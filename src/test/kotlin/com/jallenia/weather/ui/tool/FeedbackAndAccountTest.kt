/*
 * Covers two tool flows: sending feedback opened from the home list, and logging out from account
 * settings. The feedback test checks that submit follows the description text, that only one
 * feedback type is selected at a time, and that submitting toasts and finishes. The log-out test
 * registers this object on EventBus only around the tap and confirm, so onAdSwitch records each
 * AdSwitchEvent into adSwitches. It then checks that the user info is cleared and that exactly one
 * event, with true, was posted.
 */
package com.jallenia.weather.ui.tool

import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.manager.LoginManager
import com.jallenia.weather.R
import com.jallenia.weather.event.AdSwitchEvent
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.tool.activity.AccountSetActivity
import com.jallenia.weather.ui.tool.activity.NewFeedBackActivity
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackAndAccountTest {

    @Before
    fun startServer() = TestServer.start()

    @Test
    fun feedbackFromTheHomeList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment carries the "tab0" tag. The view of its first child fragment is the
        // RecyclerView that holds the feedback icon, which exists only once that list has loaded.
        val home = main.supportFragmentManager.findFragmentByTag("tab0") as HomeContainerFragment
        settle { (home.mViewModel.fragmentList.getOrNull(0)?.view as RecyclerView?)?.findViewById<View>(R.id.iv_feedback) != null }
        (home.mViewModel.fragmentList[0].view as RecyclerView).findViewById<View>(R.id.iv_feedback).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NewFeedBackActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(NewFeedBackActivity::class.java, next).setup().get()
        val binding = activity.mDataBinding
        // Submit starts disabled and follows whether the description is empty; type 1 is
        // preselected.
        assertFalse(binding.tvSubmit.isEnabled)
        assertTrue(binding.tvFeedback1.isSelected)
        binding.etDesc.setText("好的")
        // tv_count shows characters typed over 500, and "好的" is two characters, hence 2/500.
        assertEquals("2/500", binding.tvCount.text.toString())
        assertTrue(binding.tvSubmit.isEnabled)
        binding.tvFeedback3.performClick()
        assertFalse(binding.tvFeedback1.isSelected)
        assertTrue(binding.tvFeedback3.isSelected)
        binding.etDesc.setText("")
        assertFalse(binding.tvSubmit.isEnabled)
        binding.etDesc.setText("预报不准")
        binding.etPhone.setText("13800000000")
        assertEquals("13800000000", activity.mViewModel.mPhoneString)
        binding.tvSubmit.performClick()
        // There is no settle before these checks, so the toast and the finish must both happen
        // within the submit click.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    /**
     * Filled by onAdSwitch while this object is registered. JUnit makes a new instance for each
     * test, so the list starts empty every time.
     */
    private val adSwitches = mutableListOf<Boolean>()

    @Subscribe
    fun onAdSwitch(event: AdSwitchEvent) {
        adSwitches.add(event.isShowAd)
    }

    @Test
    fun logOutFromAccountSettings() {
        // A plain Activity serves only as the context for startActivity; its queued intent is then
        // built into AccountSetActivity.
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AccountSetActivity.startActivity(from)
        val activity = Robolectric.buildActivity(AccountSetActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        assertEquals("天气用户", activity.mDataBinding.tvName.text.toString())
        // Registering just before the action and unregistering in finally keeps events from other
        // work out, and keeps this object off the default bus if a step inside throws.
        EventBus.getDefault().register(this)
        try {
            activity.mDataBinding.tvExit.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            settle { activity.isFinishing }
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertNull(LoginManager.getUserInfo())
        // Exactly one AdSwitchEvent, with isShowAd true, must come from the log-out.
        assertEquals(listOf(true), adSwitches)
        assertTrue(activity.isFinishing)
    }
}
