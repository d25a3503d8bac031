// Stand-ins for renamed MPAndroidChart classes (the library is not served): a line data set, the
// chart data and an axis label formatter under the names ChartDataManager uses.
package unnamed

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartDataSet(entries: List<Entry>, label: String) : LineDataSet(entries, label)

class LineChartData(dataSet: ChartDataSet) : LineData(dataSet)

abstract class AxisLabelFormatter : ValueFormatter()
