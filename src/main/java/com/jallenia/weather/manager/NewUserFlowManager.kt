package com.jallenia.weather.manager

import android.app.Dialog

/** The dialogs of the first-run flow; they close with the screen that showed them. */
object NewUserFlowManager {
    var dialog: Dialog? = null

    fun onDestroyDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
