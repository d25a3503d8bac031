// Stand-in for ByteDance AppLog's start-up config (not served): holds the app id, the channel and
// the three switches the caller sets.
package com.bytedance.applog

class InitConfig(val appId: String, val channel: String) {
    private var uriConfig = 0
    private var autoStart = false
    private var abEnable = false

    fun setUriConfig(value: Int) { uriConfig = value }
    fun setAutoStart(value: Boolean) { autoStart = value }
    fun setAbEnable(value: Boolean) { abEnable = value }
}
