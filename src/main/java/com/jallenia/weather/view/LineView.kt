package com.jallenia.weather.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One day's slice of a temperature line: a dot at the current value, and half-segments towards the
 * previous and next days' values, all scaled between the min and max values the list shares.
 */
class LineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var drawLeftLine = true
    private var drawRightLine = true
    private var lastValue = 0
    private var nextValue = 0
    private var maxValue = 0
    private var minValue = 0
    private var currentValue = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F80ED"); strokeWidth = 4f }

    fun setDrawLeftLine(draw: Boolean) { drawLeftLine = draw; invalidate() }
    fun setDrawRightLine(draw: Boolean) { drawRightLine = draw; invalidate() }
    fun setlastValue(value: Int) { lastValue = value; invalidate() }
    fun setNextValue(value: Int) { nextValue = value; invalidate() }
    fun setMaxValue(value: Int) { maxValue = value; invalidate() }
    fun setMinValue(value: Int) { minValue = value; invalidate() }
    fun setCurrentValue(value: Int) { currentValue = value; invalidate() }

    /** The y of [value]: the max at the top padding, the min at the bottom. */
    private fun y(value: Int): Float {
        val pad = 10f
        val range = (maxValue - minValue).takeIf { it != 0 } ?: 1
        return pad + (height - 2 * pad) * (maxValue - value) / range
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = y(currentValue)
        if (drawLeftLine) canvas.drawLine(0f, (y(lastValue) + cy) / 2, cx, cy, paint)
        if (drawRightLine) canvas.drawLine(cx, cy, width.toFloat(), (y(nextValue) + cy) / 2, paint)
        canvas.drawCircle(cx, cy, 6f, paint)
    }
}
