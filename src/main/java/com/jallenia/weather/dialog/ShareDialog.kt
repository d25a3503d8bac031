package com.jallenia.weather.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogShareBinding

/** The share sheet of other flavours (not shown in this build). */
class ShareDialog : BaseDialogFragment<DialogShareBinding>() {
    override fun getAmount(): Float = 0.5f
    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareBinding = DialogShareBinding.inflate(inflater)
    override fun initView() {}
    override fun initData() {}
}
