package com.jallenia.base.config

import android.app.Application
import android.content.pm.PackageManager

/** The app's distribution channel, read from the manifest's UMENG_CHANNEL meta-data. */
object AppInfo {
    @get:JvmName("channel")
    var channel: String = ""
        private set

    fun init(app: Application) {
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        channel = info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    }

    fun getChannel(): String = channel
}
