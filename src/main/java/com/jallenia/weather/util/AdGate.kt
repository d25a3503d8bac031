package com.jallenia.weather.util

import android.app.Activity
import com.jallenia.weather.AdBaseActivity

/** Pages that open after a rewarded video: the video plays to its end, then [gate] unlocks. */
enum class AdGate {
    FORTY_WEATHER;

    fun gate(activity: Activity, unlock: () -> Unit) {
        (activity as AdBaseActivity<*, *>).startRewardVideoAD(false, this) { unlock() }
    }
}
