// Stand-in for MPAndroidChart's value formatter (not served by Maven Central): axis labels.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
