/*
 * Draws a full light grey track ring, then a green arc that starts at 12 o'clock and sweeps
 * progress/max of 360 degrees. setProgress redraws the view.
 */
package com.jallenia.weather.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring that fills clockwise with the progress (out of max). */
open class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    var max = 500
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.parseColor("#FFEEEEEE") }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 12f; color = Color.parseColor("#FF3CB371") }

    fun setProgress(value: Int) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 6px inset is half the 12px stroke, so the ring's outer edge stays inside the view.
        val r = RectF(6f, 6f, width - 6f, height - 6f)
        canvas.drawArc(r, 0f, 360f, false, track)
        // Progress is clamped to 0..max, so with max 500 a progress of 250 sweeps 180 degrees and
        // 700 sweeps a full circle.
        canvas.drawArc(r, -90f, 360f * progress.coerceIn(0, max) / max, false, bar)
    }
}
