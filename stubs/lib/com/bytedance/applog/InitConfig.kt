// Stand-in for the renamed AppLog start-up config of ByteDance AppLog (not served): holds the
// app id, the channel and the three switches the caller sets.
package unnamed

class rr(val appId: String, val channel: String) {
    var uriConfig = 0
    var autoStart = false
    var abEnable = false

    fun j0(value: Int) { uriConfig = value }
    fun e0(value: Boolean) { autoStart = value }
    fun f0(value: Boolean) { abEnable = value }
}
