package com.jallenia.weather.util

import android.view.View

/** Runs [action] on a click, ignoring clicks that come within [delay] ms of the last one. */
fun View.clickDelay(delay: Long = 800, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delay) {
            last = now
            action()
        }
    }
}
