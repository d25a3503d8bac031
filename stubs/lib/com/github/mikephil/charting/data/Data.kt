// Stand-in for MPAndroidChart's data classes (com.github.mikephil.charting, not served by Maven
// Central): entries, a line data set with its style, and the chart data holding the sets.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(private val x: Float, private val y: Float) {
    fun getX() = x
    fun getY() = y
}

open class LineDataSet(private val entries: List<Entry>, private val label: String?) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    var color = 0xFF2F80ED.toInt(); private set
    var lineWidth = 1f; private set
    var circleRadius = 4f; private set
    var isDrawCirclesEnabled = true; private set
    var mode = Mode.LINEAR; private set

    override fun getEntries(): List<Entry> = entries
    override fun getLineColor(): Int = color
    override fun getLineWidthPx(): Float = lineWidth
    override fun getCircleRadiusPx(): Float = if (isDrawCirclesEnabled) circleRadius else 0f

    fun setColor(value: Int) { color = value }
    fun setLineWidth(value: Float) { lineWidth = value }
    fun setCircleRadius(value: Float) { circleRadius = value }
    fun setDrawCircles(value: Boolean) { isDrawCirclesEnabled = value }
    fun setMode(value: Mode) { mode = value }
    /**
     * From here on each setter drops its value; MPAndroidChart's LineDataSet keeps these values
     * and uses them to draw fills, circle holes, highlights and value labels.
     */
    fun setValueTextColor(value: Int) {}
    fun setCircleColor(value: Int) {}
    fun setCircleHoleRadius(value: Float) {}
    fun setDrawCircleHole(value: Boolean) {}
    fun setCircleHoleColor(value: Int) {}
    fun setFillAlpha(value: Int) {}
    fun setFillColor(value: Int) {}
    fun setDrawFilled(value: Boolean) {}
    fun setHighlightLineWidth(value: Float) {}
    fun setDrawHighlightIndicators(value: Boolean) {}
    fun setHighlightEnabled(value: Boolean) {}
    fun setHighlightColor(value: Int) {}
    fun setDrawValues(value: Boolean) {}
}

open class LineData(sets: List<ILineDataSet>) {
    constructor(vararg sets: ILineDataSet) : this(sets.toList())

    val dataSets: List<ILineDataSet> = ArrayList(sets)
}
