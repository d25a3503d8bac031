package com.jallenia.weather.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/** Captures a screen or a scrolling view into a bitmap; ShareActivity shows the last capture. */
object ScreenCaptureUtil {
    var bitmap: Bitmap? = null
        private set

    /** The whole content of [view], including what is scrolled out of sight. */
    fun getScrollViewBitmap(view: View): Bitmap {
        val height = if (view is ViewGroup && view.childCount == 1) view.getChildAt(0).height else view.height
        return draw(view, view.width, height)
    }

    /** What [activity] shows now. */
    fun screenCapture(activity: Activity): Bitmap {
        val root = activity.window.decorView
        return draw(root, root.width, root.height)
    }

    private fun draw(view: View, width: Int, height: Int): Bitmap {
        val capture = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(capture)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        bitmap = capture
        return capture
    }
}
