// Stand-in for MPAndroidChart: the chart's legend (drawn by the stand-in BarChart as a line in each
// data set's colour and its label, in the bottom-left corner outside the bars, at textSize sp) and
// its description, which the caller turns off.
package com.github.mikephil.charting.components

class Legend {
    enum class LegendForm { LINE }
    enum class LegendVerticalAlignment { BOTTOM }
    enum class LegendHorizontalAlignment { LEFT }
    enum class LegendOrientation { HORIZONTAL }

    var form = LegendForm.LINE
    var textSize = 10f
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL

    fun setDrawInside(enabled: Boolean) {}
}

class Description {
    var isEnabled = true
}
