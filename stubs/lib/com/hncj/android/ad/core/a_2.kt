// Stand-in for the renamed core object of the maker's ad SDK (not served): a_2.a.I switches ads on
// or off for the user, a_2.a.n gives the SDK's version for the API's channel header.
package com.hncj.android.ad.core

class a_2 {
    var adEnabled = true
        private set

    fun I(enabled: Boolean) {
        adEnabled = enabled
    }

    fun n(): String = "1.0.0"

    companion object {
        @JvmField
        val a = a_2()
    }
}
