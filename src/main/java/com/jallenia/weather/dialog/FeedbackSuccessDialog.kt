/*
 * Shows a confirmation dialog that cannot be cancelled and closes itself about one second after
 * its view is set up.
 */
package com.jallenia.weather.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogFeedbackSuccessBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackSuccessDialog : BaseDialogFragment<DialogFeedbackSuccessBinding>() {
    override fun getAmount(): Float {
        return 0F
    }

    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFeedbackSuccessBinding {
        return DialogFeedbackSuccessBinding.inflate(inflater)
    }

    override fun initView() {
        // 设置不可取消，让弹窗自然消失
        setCancelable(false)

        // 1秒后自动消失
        lifecycleScope.launch {
            // The delay runs in the fragment's lifecycleScope, so it is cancelled if that
            // lifecycle is destroyed before the second passes.
            delay(1000)
            // the host may have saved its state by now (sent to the background)
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }
}
