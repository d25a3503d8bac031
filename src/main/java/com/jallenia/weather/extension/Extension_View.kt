/*
 * Captures a view as a bitmap, and sets a view's visibility. From API 26, PixelCopy copies the
 * view's area of the window and reports later on the main looper; below 26, the drawing cache is
 * copied and the callback runs at once.
 */
package com.jallenia.weather.extension

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi

@RequiresApi(api = 26)
private fun convertLayoutToBitmap(window: Window, target: View, bitmap: Bitmap, success: PixelCopy.OnPixelCopyFinishedListener) {
    val locationOfViewInWindow = IntArray(2)
    // The copied rectangle starts at the view's position in the window: a 300x200 view at (40,
    // 120) copies (40, 120, 340, 320).
    target.getLocationInWindow(locationOfViewInWindow)
    PixelCopy.request(window, Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + target.width, locationOfViewInWindow[1] + target.height), bitmap, success, Handler(Looper.getMainLooper()))
}

fun View.createBitmap(window: Window, callBack: (Bitmap?, Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT >= 26) {
        // The bitmap takes the view's size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888, true)
        convertLayoutToBitmap(window, this, bitmap) { result ->
            // Any other result reports null and false.
            if (result == PixelCopy.SUCCESS) {
                callBack(bitmap, true)
            } else {
                callBack(null, false)
            }
        }
    } else {
        isDrawingCacheEnabled = true
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache = drawingCache
        val cachedBitmap = if (!drawingCache.isRecycled) Bitmap.createBitmap(drawingCache) else null
        destroyDrawingCache()
        isDrawingCacheEnabled = false
        callBack(cachedBitmap, cachedBitmap != null)
    }
}

fun View.setVisibility() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInVisibility() {
    visibility = View.INVISIBLE
}
