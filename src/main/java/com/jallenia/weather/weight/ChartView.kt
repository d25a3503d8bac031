package com.jallenia.weather.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The 40-day chart: a temperature line over the days, a rain mark under each day whose weather
 * (xValue) has rain, and the axis labels yValue (rain row, min, average, max) on the left.
 */
class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var values: List<Int> = emptyList()
    private var xValue: List<String> = emptyList()
    private var yValue: List<String> = emptyList()
    private var boxValue: List<String> = emptyList()
    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFF08C23"); strokeWidth = 4f }
    private val rain = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3F7FD9") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF666666"); textSize = 24f }

    /** The day labels (boxValue) are the values a tap would show; they are kept with the data. */
    fun setValue(value: List<Int>, xValue: List<String>, yValue: List<String>, boxValue: List<String>) {
        this.values = ArrayList(value)
        this.xValue = ArrayList(xValue)
        this.yValue = ArrayList(yValue)
        this.boxValue = ArrayList(boxValue)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) return
        val left = 60f
        val rainRow = height - 20f
        val top = 20f
        val bottom = height - 60f
        val max = values.max()
        val min = values.min()
        val range = (max - min).takeIf { it != 0 } ?: 1
        val step = (width - left) / values.size
        yValue.forEachIndexed { i, label ->
            val y = if (i == 0) rainRow else bottom - (bottom - top) * (i - 1) / (yValue.size - 2).coerceAtLeast(1)
            canvas.drawText(label, 4f, y, text)
        }
        var lastX = 0f
        var lastY = 0f
        values.forEachIndexed { i, v ->
            val x = left + step * (i + 0.5f)
            val y = bottom - (bottom - top) * (v - min) / range
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, line)
            if (xValue.getOrNull(i)?.contains("雨") == true) canvas.drawCircle(x, rainRow - 8f, 4f, rain)
            lastX = x
            lastY = y
        }
    }
}
