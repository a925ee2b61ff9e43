// Stand-in for MPAndroidChart: the data a BarChart draws (and a test reads back): entries, a
// labelled data set with its colour, and the chart data holding the sets.
package com.github.mikephil.charting.data

import android.graphics.Color

class BarEntry(val x: Float, val y: Float)

class BarDataSet(val entries: List<BarEntry>, val label: String) {
    private var color = Color.rgb(140, 234, 255)

    fun setColor(color: Int) {
        this.color = color
    }

    fun getColor() = color
}

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
}
