// Stand-in for a renamed logger (Logger 2.x is not served): ww.a adds an adapter, and a message is
// written to Android's log by each adapter that reports it loggable.
package unnamed

import android.util.Log

open class j2 {
    open fun isLoggable(position: Int, level: String?): Boolean = true

    open fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: "ww", message)
    }
}

object ww {
    private val adapters = mutableListOf<j2>()

    @JvmStatic
    fun a(adapter: j2) {
        adapters.add(adapter)
    }

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String) {
        adapters.filter { it.isLoggable(priority, tag) }.forEach { it.log(priority, tag, message) }
    }
}
