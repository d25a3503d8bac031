package com.jallenia.weather.util

import android.app.Activity

/** Another flavour's permission step before the weather is spoken; in this build it only compiles. */
object PermissionRequester {
    fun requestEx(activity: Activity, onDenied: (Int) -> Unit, onGranted: () -> Unit) = onGranted()
}
