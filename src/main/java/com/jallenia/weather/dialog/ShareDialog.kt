/*
 * Shows the screen capture held by ScreenCaptureUtil and offers to share or cancel; initView wires
 * both buttons, while initData does nothing.
 */
package com.jallenia.weather.dialog

import android.content.Intent
import android.view.LayoutInflater
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.util.ScreenCaptureUtil
import android.view.ViewGroup
import com.jallenia.weather.base.BaseDialogFragment
import com.jallenia.weather.databinding.DialogShareBinding

/** The captured page, with a button that shares it (through ShareActivity) and one that closes. */
class ShareDialog : BaseDialogFragment<DialogShareBinding>() {
    override fun getAmount(): Float = 0.5f
    override fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): DialogShareBinding = DialogShareBinding.inflate(inflater)
    override fun initView() {
        // Shows the bitmap that ScreenCaptureUtil holds at the moment initView runs.
        binding.ivShare.setImageBitmap(ScreenCaptureUtil.bitmap)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvShare.setOnClickListener {
            // ShareActivity starts before dismiss, while the fragment is still attached, since
            // requireContext throws once it is detached; the intent carries no extras.
            startActivity(Intent(requireContext(), ShareActivity::class.java))
            dismiss()
        }
    }
    override fun initData() {}
}
