// Stand-in for Orhanobut Logger 2.x (not served): Logger.addLogAdapter adds a log adapter, which
// says per message whether it is logged.
package com.orhanobut.logger

open class AndroidLogAdapter {
    open fun isLoggable(priority: Int, tag: String?): Boolean = true
}

object Logger {
    val adapters = mutableListOf<AndroidLogAdapter>()

    @JvmStatic
    fun addLogAdapter(adapter: AndroidLogAdapter) {
        adapters.add(adapter)
    }
}
