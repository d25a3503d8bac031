/*
 * Wraps the welfare-tab server calls. Every points call goes through one helper that runs the
 * request and passes the gold data to a callback on success, or toasts the server's message on
 * error. The sign-in stores a doubling secret, and receiving the doubled sign-in points clears it.
 * The fragment reads that secret to decide whether a double can be asked for.
 */
package com.jallenia.weather.ui.earn

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil

/** The welfare tab: today's tasks, the sign-in and the doubling of points; a refusal is shown as the server words it. */
class TaskCenterViewModel : BaseViewModel<BaseRepository<*>>() {
    val dailyTasks = MutableLiveData<List<TaskCenterData.PointDailyTask>>()

    fun getDailyTasks() {
        // Only a success updates dailyTasks; a failure leaves the previous list in place without
        // any message.
        launch({ execute { api.getDailyTasks(HashMap()) } }, { if (it is Result.Success) dailyTasks.value = it.data })
    }

    fun completeDayTask(item: TaskCenterData.PointDailyTask, callback: (ReceiveGoldData) -> Unit) {
        // The task list is reloaded before the callback runs, so the completed state shows after
        // the gold dialog.
        points({ api.completeDayTask(hashMapOf("taskId" to item.id.toString())) }) {
            getDailyTasks()
            callback(it)
        }
    }

    /** The day's sign-in; its time and doubling secret are kept as the home screen keeps them. */
    fun sign(callback: (ReceiveGoldData) -> Unit) {
        points({ api.doSign(HashMap()) }) {
            // Both values are saved before the callback, so the double button already finds the
            // new secret.
            MMKVUtil.save("ordinary_sign_in_time", System.currentTimeMillis())
            MMKVUtil.save("double_point_secret", it.doublePointSecret)
            callback(it)
        }
    }

    fun doublePoint(secret: String, desType: Int, callback: (ReceiveGoldData) -> Unit) {
        points({ api.doublePoint(hashMapOf("secret" to secret, "desType" to desType.toString())) }, callback)
    }

    fun receiveDoubleSignPoint(secret: String, callback: (ReceiveGoldData) -> Unit) {
        points({ api.receiveDoubleSignPoint(hashMapOf("secret" to secret)) }) {
            // Clearing the secret to "" makes later taps on the double button ask nothing.
            MMKVUtil.save("double_point_secret", "")
            callback(it)
        }
    }

    /**
     * A Result.Error with a null msg falls back to a generic "operation failed" toast.
     */
    private fun points(call: suspend () -> BaseResponse<ReceiveGoldData>, callback: (ReceiveGoldData) -> Unit) {
        launch({ execute { call() } }, {
            when (it) {
                is Result.Success -> callback(it.data)
                is Result.Error -> ToastUtil.showShort(it.msg ?: "操作失败")
            }
        })
    }
}
