// Stand-in for a renamed SDK start-up call that takes the Application (its library is unknown and
// not served): it keeps the Application.
package unnamed

import android.app.Application

object cW {
    var app: Application? = null
        private set

    @JvmStatic
    fun a(app: Application) {
        this.app = app
    }
}
