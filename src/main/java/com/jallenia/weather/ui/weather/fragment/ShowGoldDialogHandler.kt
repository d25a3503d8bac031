/*
 * Result callback that shows the fragment's gold dialog for the received gold data, without
 * posting any event.
 */
package com.jallenia.weather.ui.weather.fragment

import com.jallenia.base.data.bean.ReceiveGoldData

class ShowGoldDialogHandler(private val fragment: HomeContainerFragment) : (ReceiveGoldData) -> Unit {
    override fun invoke(it: ReceiveGoldData) {
        fragment.showGetGoldDialog(it)
    }
}
