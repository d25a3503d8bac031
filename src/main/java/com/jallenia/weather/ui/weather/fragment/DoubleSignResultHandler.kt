/*
 * Callback for a successful double sign-in reward: it first posts DoubleSignSuccessEvent on the
 * default EventBus, then shows the fragment's gold dialog with the received data.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.weather.event.DoubleSignSuccessEvent
import org.greenrobot.eventbus.EventBus

class DoubleSignResultHandler(private val fragment: HomeContainerFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        EventBus.getDefault().post(DoubleSignSuccessEvent())
        fragment.showGetGoldDialog(it)
    }
}
