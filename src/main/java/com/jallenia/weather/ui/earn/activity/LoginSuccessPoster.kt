/*
 * Singleton callback that posts a LoginSuccessEvent with argument 0 on the default EventBus.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.event.LoginSuccessEvent
import org.greenrobot.eventbus.EventBus

// 开通会员后发送登录成功事件
internal object LoginSuccessPoster : () -> Unit {
    override operator fun invoke() {
        EventBus.getDefault().post(LoginSuccessEvent(0))
    }
}
