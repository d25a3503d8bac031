/*
 * Walks MainActivity's welfare tab against the local server. It covers the daily task list,
 * claiming a task's points through the gold dialog, doubling them once, the refusal of a second
 * double and of a repeat claim, then the service phone and the support dialog. Expected titles and
 * points are read from the same server with getDailyTasks, and each step waits with settle because
 * requests finish off the main thread.
 */
package com.jallenia.weather.ui.earn

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.R
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class WelfareTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Reads the message of the most recent dialog. Callers rely on the gold dialog being the
     * latest one shown; the cast or the !! fails otherwise.
     */
    private fun goldText(): String = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Takes the digits between 共 and 积分, so "…共120积分" gives 120; the !! throws if the text has no
     * such part.
     */
    private fun total(text: String) = Regex("共(\\d+)积分").find(text)!!.groupValues[1].toInt()

    @Test
    fun tasksPointsDoublesPhoneAndSupport() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_earn).performClick()
        val tasks = main.findViewById<RecyclerView>(R.id.rv_task)
        val served = runBlocking { getApi().getDailyTasks(HashMap()).data!! }
        // Waits until the list holds exactly the served task count and row 0 is laid out.
        settle { tasks.adapter!!.itemCount == served.size && tasks.findViewHolderForAdapterPosition(0) != null }
        assertEquals(served[0].title, tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_task_title).text.toString())

        // complete the first task: the gold dialog with its points
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The dialog must both exist and show the first task's points, so an unrelated dialog does
        // not end the wait.
        settle { ShadowDialog.getLatestDialog() is AlertDialog && goldText().startsWith("获得${served[0].point}积分") }
        val first = goldText()
        assertTrue(first.startsWith("获得${served[0].point}积分"))
        // double: a rewarded video, then the points once more
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { goldText() != first }
        // The doubled total must equal the first total plus the task's points once more, e.g. 100
        // + 20 = 120.
        assertEquals(total(first) + served[0].point, total(goldText()))
        // a second double is refused
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // No toast is shown earlier in this test, so the first non-null toast text is the refusal.
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("无效的翻倍凭证", ShadowToast.getTextOfLatestToast())

        // the same task again today: nothing
        settle { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_task_status)?.text == "已完成" }
        // The count is taken once the row shows 已完成; the repeat tap must then add no dialog, only
        // the toast.
        val dialogs = ShadowDialog.getShownDialogs().size
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "今日任务已完成" }
        assertEquals("今日任务已完成", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)

        // the service phone, from the server
        main.findViewById<View>(R.id.tv_service).performClick()
        // peek leaves the intent queued, so nextStartedActivity below still returns it.
        settle { shadowOf(main).peekNextStartedActivity() != null }
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-100-2026", dial.data.toString())

        main.findViewById<View>(R.id.tv_support).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_know))
    }
}
