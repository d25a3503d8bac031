// Stand-in for MPAndroidChart's line data set interface (not served by Maven Central).
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    fun getEntries(): List<Entry>
    fun getLineColor(): Int
    fun getLineWidthPx(): Float
    fun getCircleRadiusPx(): Float
}
