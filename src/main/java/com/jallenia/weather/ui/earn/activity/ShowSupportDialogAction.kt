/*
 * Opens the support dialog on the host activity; requireActivity throws if the fragment is not
 * attached.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.weather.util.DialogHelper

// 显示客服弹窗
internal class ShowSupportDialogAction(private val fragment: TaskCenterFragment) : () -> Unit {
    override operator fun invoke() {
        DialogHelper.showSupportDialog(fragment.requireActivity())
    }
}
