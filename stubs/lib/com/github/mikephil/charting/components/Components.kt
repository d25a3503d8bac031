// Stand-in for MPAndroidChart's chart components (not served by Maven Central): the axes, the
// description and the legend keep the settings the chart draws with.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

open class ComponentBase {
    var isEnabled = true; private set
    /**
     * The text is grey by default here; MPAndroidChart's components start black.
     */
    var textColor = 0xFF666666.toInt(); private set

    fun setEnabled(enabled: Boolean) { isEnabled = enabled }
    fun setTextColor(color: Int) { textColor = color }
}

open class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null; private set
    var axisMinimum: Float? = null; private set
    var axisMaximum: Float? = null; private set
    var isDrawGridLinesEnabled = true; private set
    var labelCount = 6; private set

    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
    fun setAxisMinimum(value: Float) { axisMinimum = value }
    fun setAxisMaximum(value: Float) { axisMaximum = value }
    fun setDrawGridLines(value: Boolean) { isDrawGridLinesEnabled = value }
    fun setLabelCount(count: Int) { labelCount = count }
    /**
     * These four settings are dropped here, while MPAndroidChart's axes store them for the axis
     * line, the grid and the label spacing.
     */
    fun setDrawAxisLine(value: Boolean) {}
    fun setGranularity(value: Float) {}
    fun setGridColor(color: Int) {}
    fun setAxisLineColor(color: Int) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position = XAxisPosition.TOP; private set

    fun setPosition(value: XAxisPosition) { position = value }
}

class YAxis : AxisBase()

class Description : ComponentBase() {
    var text = ""; private set

    fun setText(value: String) { text = value }
}

class Legend : ComponentBase()
