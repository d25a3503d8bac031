/*
 * Dialog click action that first dismisses the dialog, then asks the fragment's view model to
 * double points with the received secret; the result reaches ShowGoldDialogHandler.
 */
package com.jallenia.weather.ui.weather.fragment

import android.app.Dialog
import com.jallenia.base.data.bean.ReceiveGoldData

class DoublePointAction(
    private val dialog: Dialog,
    private val fragment: HomeContainerFragment,
    private val receiveData: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.mViewModel.doublePoint(
            receiveData.doublePointSecret,
            ShowGoldDialogHandler(fragment)
        )
    }
}
