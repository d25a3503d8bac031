// Stand-in for a renamed logger (Logger 2.x is not served): ww.a adds a log adapter, which says
// per message whether it is logged.
package unnamed

open class j2 {
    open fun isLoggable(position: Int, level: String?): Boolean = true
}

object ww {
    val adapters = mutableListOf<j2>()

    @JvmStatic
    fun a(adapter: j2) {
        adapters.add(adapter)
    }
}
