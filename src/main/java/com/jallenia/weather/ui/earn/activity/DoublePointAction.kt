/*
 * Asks to double the points shown in a gold dialog. For account type 1 it first sets the shared
 * flag, then calls doublePoint with the item's secret and type, and shows the dialog again with
 * the result.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import kotlin.jvm.internal.Ref

internal class DoublePointAction(
    private val receiveData: ReceiveGoldData,
    private val closeViaReceive: Ref.BooleanRef,
    private val fragment: TaskCenterFragment
) : () -> Unit {
    override fun invoke() {
        if (receiveData.accountType == 1) {
            // 标记弹窗经由领取关闭
            closeViaReceive.element = true
        }
        fragment.mViewModel.doublePoint(
            receiveData.doublePointSecret,
            receiveData.desType,
            GoldDialogReshowHandler(fragment)
        )
    }
}
