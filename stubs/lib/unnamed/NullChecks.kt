// Stand-in for a renamed Kotlin runtime null check (Intrinsics.checkNotNull).
package unnamed

object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
