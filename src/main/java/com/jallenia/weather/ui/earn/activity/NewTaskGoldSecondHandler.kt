/*
 * Behaves the same as NewTaskGoldHandler: shows the fragment's gold dialog with the received gold
 * data.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

// 完成新手任务后展示领取金币弹窗
internal class NewTaskGoldSecondHandler(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        fragment.showGetGoldDialog(receiveData)
    }
}
