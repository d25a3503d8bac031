// Stand-in for ByteDance AppLog (not served by any registry): analytics are not sent; it keeps the
// config it was started with.
package com.bytedance.applog

import android.content.Context
import unnamed.rr

object AppLog {
    var config: rr? = null
        private set

    @JvmStatic
    fun init(context: Context, config: rr) {
        this.config = config
    }
}
