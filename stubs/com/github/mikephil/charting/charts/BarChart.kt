// Stand-in for MPAndroidChart's BarChart: a View that draws one bar per entry of its BarData, placed
// on an x scale from the lowest to the highest entry x, heights scaled to the largest y, in each
// data set's colour, with the x values under the bars and the legend bottom left; animateX/Y grow
// the bars in. Every bar fits the view: touch zoom and scrolling (setVisibleXRangeMaximum) are not
// provided, and the grid background, bar shadow, borders and description, which the caller turns
// off, are never drawn.
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import kotlin.math.ceil

class BarChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    private val axisLeft = YAxis()
    private val axisRight = YAxis()
    private val legend = Legend()
    private var barData: BarData? = null
    private var extraLeft = 0f
    private var extraRight = 0f
    private var phaseX = 1f
    private var phaseY = 1f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getAxisLeft() = axisLeft
    fun getAxisRight() = axisRight
    fun getLegend() = legend
    fun getData() = barData

    fun setData(data: BarData?) {
        barData = data
        invalidate()
    }

    /** Extra room, in dp, left and right of the bars. */
    fun setExtraLeftOffset(dp: Float) {
        extraLeft = dp
    }

    fun setExtraRightOffset(dp: Float) {
        extraRight = dp
    }

    fun animateX(durationMillis: Int) = runPhase(durationMillis) { phaseX = it }
    fun animateY(durationMillis: Int) = runPhase(durationMillis) { phaseY = it }

    fun animateXY(xMillis: Int, yMillis: Int) {
        animateX(xMillis)
        animateY(yMillis)
    }

    private fun runPhase(durationMillis: Int, phase: (Float) -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener { phase(it.animatedValue as Float); invalidate() }
            start()
        }
    }

    fun setPinchZoom(enabled: Boolean) {}
    fun setScaleXEnabled(enabled: Boolean) {}
    fun setScaleYEnabled(enabled: Boolean) {}
    fun setDoubleTapToZoomEnabled(enabled: Boolean) {}
    fun setVisibleXRangeMaximum(range: Float) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setDrawBarShadow(enabled: Boolean) {}
    fun setDrawBorders(enabled: Boolean) {}
    fun setDescription(description: Description) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = barData?.dataSets ?: return
        val entries = sets.flatMap { it.entries }
        if (entries.isEmpty()) return
        val dm = resources.displayMetrics
        val labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, dm)
        val legendSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, legend.textSize, dm)
        val left = paddingLeft + extraLeft * dm.density
        val right = width - paddingRight - extraRight * dm.density
        val top = paddingTop.toFloat()
        val bottom = height - paddingBottom - 1.5f * (labelSize + legendSize)
        val minX = entries.minOf { it.x } - 0.5f
        val unit = (right - left) / (entries.maxOf { it.x } + 0.5f - minX)
        val maxY = entries.maxOf { it.y }.takeIf { it > 0f } ?: 1f

        paint.textAlign = Paint.Align.CENTER
        paint.textSize = labelSize
        for (set in sets) {
            val shown = set.entries.sortedBy { it.x }.take(ceil(set.entries.size * phaseX).toInt())
            for (e in shown) {
                val cx = left + (e.x - minX) * unit
                val barTop = bottom - (bottom - top) * e.y.coerceAtLeast(0f) / maxY * phaseY
                paint.color = set.getColor()
                canvas.drawRect(cx - 0.425f * unit, barTop, cx + 0.425f * unit, bottom, paint)
                paint.color = Color.BLACK
                val label = if (e.x % 1f == 0f) e.x.toInt().toString() else e.x.toString()
                canvas.drawText(label, cx, bottom + 1.2f * labelSize, paint)
            }
        }

        paint.textAlign = Paint.Align.LEFT
        paint.textSize = legendSize
        paint.strokeWidth = 3f * dm.density
        val y = height - paddingBottom - 0.5f * legendSize
        var x = left
        for (set in sets) {
            paint.color = set.getColor()
            canvas.drawLine(x, y - 0.3f * legendSize, x + legendSize, y - 0.3f * legendSize, paint)
            x += 1.5f * legendSize
            paint.color = Color.BLACK
            canvas.drawText(set.label, x, y, paint)
            x += paint.measureText(set.label) + legendSize
        }
    }
}
