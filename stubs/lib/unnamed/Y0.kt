// Stand-in for a renamed helper of an unserved library that the tool screens call once after their
// status-bar setup (Y0.p(Y0.a_5, activity)); nothing on screen depends on it, so it does nothing.
package unnamed

import android.app.Activity

object Y0 {
    const val a_5 = 5

    fun p(type: Int, activity: Activity) {}
}
