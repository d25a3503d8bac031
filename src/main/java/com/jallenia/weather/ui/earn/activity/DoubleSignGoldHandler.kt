/*
 * Callback for a doubled sign-in result: posts a DoubleSignSuccessEvent on the default EventBus,
 * then shows the gold dialog with the received data.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.event.DoubleSignSuccessEvent
import org.greenrobot.eventbus.EventBus

// 签到翻倍成功后发送事件并展示领取金币弹窗
internal class DoubleSignGoldHandler(private val fragment: TaskCenterFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(receiveData: ReceiveGoldData) {
        EventBus.getDefault().post(DoubleSignSuccessEvent())
        fragment.showGetGoldDialog(receiveData)
    }
}
