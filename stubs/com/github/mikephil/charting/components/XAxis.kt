// Stand-in for MPAndroidChart: the axes of a BarChart, with the settings StatisticFragment makes.
// The stand-in chart draws no axis or grid lines and puts the x labels under the bars, one per
// entry, which is what those settings ask for.
package com.github.mikephil.charting.components

abstract class AxisBase {
    fun setDrawAxisLine(enabled: Boolean) {}
    fun setDrawGridLines(enabled: Boolean) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    var position = XAxisPosition.BOTTOM
    var granularity = 1f

    fun setCenterAxisLabels(enabled: Boolean) {}
}

class YAxis : AxisBase()
