/*
 * Runs when the gold dialog closes. For account type 1, it starts an interstitial ad, but only if
 * the flag shows that the dialog was not closed by receiving.
 */
package com.jallenia.weather.ui.earn.activity

import com.jallenia.base.data.bean.ReceiveGoldData
import kotlin.jvm.internal.Ref

// 领取金币弹窗关闭时的处理
internal class GoldDialogInterstitialAction(
    private val receiveData: ReceiveGoldData,
    private val closeViaReceive: Ref.BooleanRef,
    private val fragment: TaskCenterFragment
) : () -> Unit {
    override fun invoke() {
        if (receiveData.accountType == 1 && !closeViaReceive.element) {
            // 未经领取关闭时展示插屏广告
            fragment.hasLoadData = true
            fragment.adStartInterstitial()
        }
    }
}
