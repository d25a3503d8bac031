package com.jallenia.base.util

import android.content.Context

/** Remembers when the user first started the app. */
object UserTimeUtil {
    private const val FIRST_USE = "first_use_time"

    fun startUse() {
        val prefs = Utils.getApp().getSharedPreferences("user_time", Context.MODE_PRIVATE)
        if (!prefs.contains(FIRST_USE)) {
            prefs.edit().putLong(FIRST_USE, System.currentTimeMillis()).apply()
        }
    }
}
