// Stand-in for ByteDance AppLog (not served by any registry): analytics are not sent; it keeps the
// config it was started with.
package com.bytedance.applog

import android.content.Context

object AppLog {
    var config: InitConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: InitConfig) {
        this.config = config
    }
}
