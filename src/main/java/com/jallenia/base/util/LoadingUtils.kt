/*
 * Shows at most one non-cancelable spinner dialog, kept in a single shared field; each show closes
 * the previous one first.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One loading dialog at a time: a spinner with a message. */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String = "加载中") {
        closeDialog()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            addView(ProgressBar(context))
            addView(TextView(context).apply { text = msg })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(false)
            show()
        }
    }

    fun showAudioLoadingDialog(context: Context) {
        showLoadingDialog(context, "语音生成中")
    }

    fun closeDialog() {
        // Dismisses only a dialog that is showing, then drops the reference either way, so closing
        // twice or before any show does nothing.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
