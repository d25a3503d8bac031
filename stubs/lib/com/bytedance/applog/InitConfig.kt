// Stand-in for ByteDance AppLog's start-up config (not served): holds the app id and the channel;
// the three switches the caller sets change nothing here, as no analytics are sent.
package com.bytedance.applog

class InitConfig(val appId: String, val channel: String) {
    fun setUriConfig(value: Int) {}
    fun setAutoStart(value: Boolean) {}
    fun setAbEnable(value: Boolean) {}
}
