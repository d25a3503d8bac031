/*
 * Result callback for point doubling: shows the gold dialog again with the doubled gold data.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData

// 翻倍领取后再次展示领取金币弹窗
internal class GoldDialogReshowHandler(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        fragment.showGetGoldDialog(receiveData)
    }
}
