/*
 * Result callback for a new-user task: passes the received gold data to the fragment's gold
 * dialog.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

// 完成新手任务后展示领取金币弹窗
internal class NewTaskGoldHandler(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        fragment.showGetGoldDialog(receiveData)
    }
}
