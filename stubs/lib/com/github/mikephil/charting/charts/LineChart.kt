// Stand-in for MPAndroidChart's LineChart (not served by Maven Central): it keeps its data and
// settings and draws each data set as a plain line, scaled to the left axis' bounds (or the data's),
// with the x-axis labels of its formatter below.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val xAxis = XAxis()
    private val axisLeft = YAxis()
    private val axisRight = YAxis()
    private val description = Description()
    private val legend = Legend()
    private var noDataText = ""
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var data: LineData? = null
        private set

    fun getXAxis() = xAxis
    fun getAxisLeft() = axisLeft
    fun getAxisRight() = axisRight
    fun getDescription() = description
    fun getLegend() = legend

    fun setData(data: LineData?) {
        this.data = data
        invalidate()
    }

    fun clear() = setData(null)
    fun setNoDataText(text: String) { noDataText = text }
    /**
     * These settings are dropped in this stub, while MPAndroidChart applies them to touch,
     * dragging, scaling, zoom, grid background and borders.
     */
    fun setNoDataTextColor(color: Int) {}
    fun setTouchEnabled(enabled: Boolean) {}
    fun setDragEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setDrawBorders(enabled: Boolean) {}
    /**
     * There is no animation here; MPAndroidChart animates the chart in over the given durations.
     */
    fun animateXY(durationX: Int, durationY: Int) = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.textSize = 24f
        val sets = data?.dataSets.orEmpty().filter { it.getEntries().isNotEmpty() }
        if (sets.isEmpty()) {
            paint.color = 0xFF999999.toInt()
            canvas.drawText(noDataText, 20f, height / 2f, paint)
            return
        }
        val entries = sets.flatMap { it.getEntries() }
        val minX = entries.minOf { it.getX() }
        val maxX = entries.maxOf { it.getX() }.let { if (it == minX) minX + 1 else it }
        val minY = axisLeft.axisMinimum ?: entries.minOf { it.getY() }
        val maxY = (axisLeft.axisMaximum ?: entries.maxOf { it.getY() }).let { if (it == minY) minY + 1 else it }
        val bottom = height - 40f
        fun px(x: Float) = 20f + (width - 40f) * (x - minX) / (maxX - minX)
        fun py(y: Float) = 20f + (bottom - 20f) * (maxY - y) / (maxY - minY)
        // Each set is drawn in straight segments whatever its mode, and the description, legend
        // and right axis are never drawn, unlike in MPAndroidChart.
        for (set in sets) {
            paint.color = set.getLineColor()
            paint.strokeWidth = set.getLineWidthPx() * 2
            set.getEntries().zipWithNext { a, b -> canvas.drawLine(px(a.getX()), py(a.getY()), px(b.getX()), py(b.getY()), paint) }
            set.getEntries().forEach { canvas.drawCircle(px(it.getX()), py(it.getY()), set.getCircleRadiusPx(), paint) }
        }
        if (xAxis.isEnabled) {
            paint.color = xAxis.textColor
            entries.map { it.getX() }.distinct().forEach { x ->
                val label = xAxis.valueFormatter?.getFormattedValue(x) ?: x.toInt().toString()
                canvas.drawText(label, px(x) - paint.measureText(label) / 2, height - 10f, paint)
            }
        }
    }
}
