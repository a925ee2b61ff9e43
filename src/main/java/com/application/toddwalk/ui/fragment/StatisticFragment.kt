/*
 * Runs the statistics screen: it shows two info lines fetched from the server and a bar chart of
 * totals for a chosen period (day, week, month or year). onViewCreated sets up the host activity's
 * chrome first, then starts the two info requests and the first chart request, then wires the
 * click handlers. Each request returns an observable whose LOADING, SUCCESS and ERROR states drive
 * the progress dialog and the views. A period tap stores the period in `type`, restyles the four
 * tabs through selectedFormat, and asks again for the chart through setBarChart, then
 * chartDetails, then initBarChart.
 */
package com.application.toddwalk.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentStatisticBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.ChartDetailsData
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.Statisticpageobj
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.view.CustomTextViewLight
import com.application.toddwalk.viewmodel.ApiViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The layout passed to BaseFragment is inflated by the base class, and the binding below is bound
 * to that view.
 */
class StatisticFragment : BaseFragment(R.layout.fragment_statistic) {
    private val binding by viewBinding(FragmentStatisticBinding::bind)
    val apiViewModel : ApiViewModel by viewModel()
    /**
     * The chart period sent to the server; it starts as "day" and only the tab click handlers
     * change it. chartDetails reads this field when a response arrives, not when the request was
     * made.
     */
    var type: String = "day"
    /**
     * Holds number labels built from `_id.time` for the day and month periods. Each chart response
     * clears this list together with xAxisData.
     */
    val xAxisValues: MutableList<String> = ArrayList()
    /**
     * Holds name labels built from `_id.name` for the week and year periods.
     */
    val xAxisData: MutableList<String> = ArrayList()
    /**
     * setView runs first so the activity's navigation state is set before any request shows
     * progress. setOnClick runs last, and its handlers call setBarChart again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViews()
        setOnClick()
    }

    /**
     * Shows the activity's bottom navigation, removes the home page layout, and makes the header
     * back button INVISIBLE, which keeps its space in the layout. Each cast to MainActivity throws
     * if the fragment is hosted by any other activity.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility =
            View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility =
            View.INVISIBLE
    }

    /**
     * Two buttons push history screens. The header back button, hidden by setView, still gets a
     * listener that pushes HomeFragment and selects bottom view item 3.
     */
    private fun setOnClick() {
        binding.Viewhisbtn.setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(StatisticHisFragment())
        }
        binding.stepHistoryBtn.setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(StepsHistoryFragment())
        }
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)

            }
        // The tab indices passed to selectedFormat (day 0, week 1, month 2, year 3) must match the
        // order used inside selectedFormat. `type` is assigned before setBarChart so the request
        // and the later response branch see the new period.
        requireView().findViewById<TextView>(R.id.day).setOnClickListener {
            type = "day"
            selectedFormat(0)
            setBarChart(type)
        }
        requireView().findViewById<TextView>(R.id.week).setOnClickListener {
            type = "week"
            selectedFormat(1)
            setBarChart(type)
        }
        requireView().findViewById<TextView>(R.id.month).setOnClickListener {
            type = "month"
            selectedFormat(2)
            setBarChart(type)
        }
        requireView().findViewById<TextView>(R.id.year).setOnClickListener {
            type = "year"
            selectedFormat(3)
            setBarChart(type)
        }
    }

    /**
     * The text is set with a fixed HTML string, then three requests start. The chart request
     * always starts with the "day" period because `type` has not changed yet.
     */
    private fun initViews() {
        binding.infotxttwo.setText(Html.fromHtml("<b>TODD Distribution Time : </b> 00:00 - 00:10 (IST)"))
        StatisticApi()
        setBarChart(type)
        if (isAdded){
            getstatisticpageApi()
        }
    }

    /**
     * Fills infotxtone with the user's percentile. Observing with viewLifecycleOwner ties delivery
     * to the view, so this must be called from onViewCreated or later.
     */
    private fun StatisticApi(){
        // The observer ends with this fragment's view, so a late answer is dropped.
        apiViewModel.StatisticApi().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // A false status from the server shows the server's message as a failure toast
                    // and leaves the text unchanged.
                    if (it.data!!.status){
                        // Any exception here is swallowed, so infotxtone keeps its previous text.
                        try {
                            // Builds coloured HTML around `todd_walkers`. For example, 10 gives
                            // "Top 10 %" in black between two grey phrases.
                            var s: String = "<font color=" + "#40555E" + ">You are the of Todd Walkers</font> <font color=" + "#000000" + ">Top " + it.data.data.todd_walkers + " %</font> <font color=" + "#40555E" + "> Todd Walkers</font>"
                            binding.infotxtone.setText(Html.fromHtml(s))
                        }
                        catch (e : Exception){

                        }

                    }else{
                        toast(it.data.message , "failed")
                    }

                }
                Status.ERROR -> {
                    dismissProgress()
                    // The `!!` throws if an error result carries no message.
                    toast(it.message!!, "failed")
                }
            }
        })
    }

    /**
     * Fills today's count and yesterday's walk. The stored JWT is sent with a "Bearer " prefix, so
     * an absent token still yields a header value.
     */
    private fun getstatisticpageApi() {
        val jwtToken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.getstatisticpageApi(jwtToken )
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        // A false status shows nothing, unlike StatisticApi, which shows a toast.
                        if (it.data!!.status) {
                            val data: Statisticpageobj = it.data!!.data
                                try {
                                // An empty string leaves the existing text in place. A null field
                                // would throw on `.length`, and the catch below logs that and
                                // carries on.
                                if (data.walkcount.length != 0) { binding.tdypointtxt.setText(data.walkcount) }
                                if (data.yesterday_walk.length != 0) {binding.estimatetxt.setText(data.yesterday_walk) } }
                                catch (e: Exception){
                                    Log.d("TAG", "getstatisticpageApi: ${e.message}" )
                                }
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        toast(it.message!!, "failed")
                    }
                }
            })

    }

    /**
     * Sets the activity's shared backclick flag to 1 on every resume, including a return from a
     * pushed history screen.
     */
    override fun onResume() {
        super.onResume()
        MainActivity.backclick = 1
    }

    /**
     * A request is made only when a user id is stored. Otherwise a warning toast appears and the
     * chart keeps whatever it showed before.
     */
    private fun setBarChart(type: String) {
        if (!UtilsDefault.getSharedPreferenceString(Constants.USER_ID).isNullOrEmpty()) {
            var inputParams = InputParams()
            inputParams._id = UtilsDefault.getSharedPreferenceString(Constants.USER_ID)
            inputParams.type = type
            chartDetails(inputParams)
        } else {
            toast("Kindly check Your network connection", "warning")
        }
    }

    /**
     * The x axis is taken from the chart before the request, and initBarChart styles it once the
     * data arrives.
     */
    private fun chartDetails(inputParams: InputParams) {
        val xAxis = requireView().findViewById<BarChart>(R.id.barChart).xAxis
        val jwtToken = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Every call adds a new observer on a new request. Several period taps can therefore
        // deliver several responses, and each one redraws the chart.
        apiViewModel.chartDetails(jwtToken, inputParams).observe(viewLifecycleOwner,
            Observer {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        // A false status leaves the chart as it was, with no toast.
                        if (it.data!!.status) {
                            Log.d("TAG", "chartDetails: " + it.data?.sum)
                            val sum: List<ChartDetailsData>? = it.data?.sum
                            // An empty or null list hides the chart and shows the no-data text.
                            // return@Observer exits only this callback.
                            if (sum == null || sum.isEmpty() || it.data.sum.size <= 0) {
                                requireView().findViewById<BarChart>(R.id.barChart).visibility =
                                    View.GONE
                                requireView().findViewById<CustomTextViewLight>(R.id.nodata_txt).visibility =
                                    View.VISIBLE
                                return@Observer
                            }

                            // Visibility is restored here because an earlier empty response may
                            // have hidden the chart.
                            requireView().findViewById<BarChart>(R.id.barChart).visibility = View.VISIBLE
                            requireView().findViewById<CustomTextViewLight>(R.id.nodata_txt).visibility =
                                View.GONE
                            // Each bar's x is `_id.time` and its y is `total`. For example, time 3
                            // with total 120 becomes BarEntry(3f, 120f).
                            val yVal: ArrayList<BarEntry> = ArrayList()
                            for (j in 0 until it.data.sum.size) {
                                yVal.add(
                                    BarEntry(
                                        it.data.sum[j]._id.time.toFloat(),
                                        it.data.sum[j].total.toFloat()
                                    )
                                )
                            }
                            // For "day", the first label is blank and the rest use time. For
                            // example, times 0, 1, 2 give ["", "1", "2"].
                            if (type == "day") {
                                xAxisData.clear()
                                xAxisValues.clear()

                                for (i in 0 until it.data.sum.size) {
                                    if (i == 0) {
                                        xAxisValues.add("")
                                    } else {
                                        xAxisValues.add(
                                            it.data.sum[i]._id.time .toString()
                                        )
                                    }
                                }
                                Log.d("TAG", "DAY_DETAILS :" + xAxisValues)
                            } else if (type == "week") {
                                xAxisData.clear()
                                xAxisValues.clear()
                                for (i in 0 until it.data.sum.size) {
                                    // Entries whose name conversion throws are skipped, so
                                    // xAxisData can end up shorter than the bar list.
                                    try {
                                        xAxisData.add(
                                            it.data.sum[i]._id.name
                                                .toString()
                                        )
                                    } catch (e: Exception) {

                                    }
                                }
                                Log.d("TAG", "WEEK_DETAILS :" + xAxisData)
                            } else if (type == "month") {
                                xAxisData.clear()
                                xAxisValues.clear()
                                // For "month", every entry gets a label from its time with no
                                // blank first slot, unlike "day".
                                for (i in 0 until it.data.sum.size) {
                                    xAxisValues.add(
                                        it.data.sum[i]._id.time.toString()
                                    )
                                }
                                Log.d("TAG", "MONTH_DETAILS :" + xAxisValues)
                            } else if (type == "year") {
                                xAxisValues.clear()
                                xAxisData.clear()
                                for (i in 0 until it.data.sum.size) {
                                    try {
                                        xAxisData.add(
                                            it.data.sum[i]._id.name
                                                .toString()
                                        )
                                    } catch (e: Exception) {
                                    }
                                }
                                Log.d("TAG", "YEAR_DETAILS :" + xAxisData)
                            }
                            // Bar chart
                            var set1: BarDataSet = BarDataSet(yVal, type)
                            requireView().findViewById<BarChart>(R.id.barChart).setPinchZoom(true)
                            requireView().findViewById<BarChart>(R.id.barChart)
                                .setScaleXEnabled(true)
                            requireView().findViewById<BarChart>(R.id.barChart)
                                .setScaleYEnabled(true)
                            requireView().findViewById<BarChart>(R.id.barChart)
                                .setDoubleTapToZoomEnabled(true)
                            requireView().findViewById<BarChart>(R.id.barChart)
                                .setExtraLeftOffset(5F)
                            requireView().findViewById<BarChart>(R.id.barChart)
                                .setExtraRightOffset(5F)
                            // initBarChart is applied before the colour and data are set, so its
                            // styling holds for this response's data.
                            initBarChart(xAxis, type)
                            set1.setColor(resources.getColor(R.color.app_colordark))
                            requireView().findViewById<BarChart>(R.id.barChart).animateXY(1500, 1500)
                            requireView().findViewById<BarChart>(R.id.barChart).invalidate()
                            var data = BarData(set1)
                            requireView().findViewById<BarChart>(R.id.barChart).setData(data)

                        }
                    }
                    // Errors only dismiss the progress dialog, and the chart keeps its previous
                    // state.
                    Status.ERROR -> {
                        dismissProgress()
                    }
                }
            })

    }

    /**
     * Calls selectedTab once per tab, so exactly one tab is highlighted when index is 0 to 3. Any
     * other index clears all four.
     */
    fun selectedFormat(index: Int) {
        selectedTab(requireView().findViewById<TextView>(R.id.day), index, 0)
        selectedTab(requireView().findViewById<TextView>(R.id.week), index, 1)
        selectedTab(requireView().findViewById<TextView>(R.id.month), index, 2)
        selectedTab(requireView().findViewById<TextView>(R.id.year), index, 3)
    }

    /**
     * Every branch sets the same drawable and differs only in tint: white for the selected tab,
     * transparent for the others. It returns true only when `selected` equals `tab` within 0 to 3.
     */
    fun selectedTab(textview: TextView, selected: Int, tab: Int): Boolean {


        if (selected == 0 && tab == 0) {
            textview.background = resources.getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = resources.getColorStateList(R.color.white)
            return true
        } else if (selected == 1 && tab == 1) {
            textview.background = resources.getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = resources.getColorStateList(R.color.white)
            return true
        } else if (selected == 2 && tab == 2) {
            textview.background = resources.getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = resources.getColorStateList(R.color.white)
            return true
        } else if (selected == 3 && tab == 3) {
            textview.background = resources.getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList = resources.getColorStateList(R.color.white)
            return true
        } else {
            textview.background = resources.getDrawable(R.drawable.borderbox_bluebg)
            textview.backgroundTintList =
                resources.getColorStateList(android.R.color.transparent)
            return false
        }


    }

    // Date picker whose day spinner is hidden through reflection
    private fun createDialogWithoutDateField(): DatePickerDialog {
        // Three separate Calendar instances are read. A call made across midnight could mix fields
        // from two different moments.
        val year = Calendar.getInstance()[Calendar.YEAR]
        val month = Calendar.getInstance()[Calendar.MONTH]
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // The dialog has no date-set listener, and its starting day is one less than today.
        val dpd = DatePickerDialog(requireActivity(), null, year, month, day - 1)
        try {
            // The dialog's runtime class fields are scanned for `mDatePicker`. If no field has
            // that name, nothing is hidden and the dialog is returned as built.
            val datePickerDialogFields = dpd.javaClass.declaredFields
            for (datePickerDialogField in datePickerDialogFields) {
                if (datePickerDialogField.name == "mDatePicker") {
                    datePickerDialogField.isAccessible = true
                    val datePicker = datePickerDialogField[dpd] as DatePicker
                    // The fields of the picker field's declared type are searched for
                    // `mDaySpinner`, and that view is set to GONE so only the month and year
                    // remain.
                    val datePickerFields = datePickerDialogField.type.declaredFields
                    for (datePickerField in datePickerFields) {

                        if ("mDaySpinner" == datePickerField.name) {
                            datePickerField.isAccessible = true
                            val dayPicker = datePickerField[datePicker]
                            (dayPicker as View).visibility = View.GONE
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Any reflection failure is logged and the dialog is still returned with the day field
            // visible.
            Log.d("TAG", "createDialogWithoutDateField: $ex")
        }
        return dpd
    }

    /**
     * Turns off the grid background, bar shadow, borders, description, axis lines and x grid
     * lines. It places x labels at the bottom and the legend below the chart on the left.
     */
    private fun initBarChart(xAxis: XAxis, type: String) {

        requireView().findViewById<BarChart>(R.id.barChart).setDrawGridBackground(false)
        requireView().findViewById<BarChart>(R.id.barChart).setDrawBarShadow(false)
        requireView().findViewById<BarChart>(R.id.barChart).setDrawBorders(false)
        val description = Description()
        description.isEnabled = false
        requireView().findViewById<BarChart>(R.id.barChart).setDescription(description)
        // These animations run before chartDetails calls animateXY on the same chart.
        requireView().findViewById<BarChart>(R.id.barChart).animateY(1500)
        requireView().findViewById<BarChart>(R.id.barChart).animateX(1500)
        // Limits the visible x span to 5 units, so a period with more bars needs zooming or
        // scrolling to see them all.
        requireView().findViewById<BarChart>(R.id.barChart).setVisibleXRangeMaximum(5f)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // With granularity 1, x labels are spaced at least one unit apart, which matches the
        // whole-number times used as bar x values.
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        requireView().findViewById<BarChart>(R.id.barChart).getAxisLeft()
            .setDrawAxisLine(false)
        requireView().findViewById<BarChart>(R.id.barChart).getAxisRight()
            .setDrawAxisLine(false)
        xAxis.setCenterAxisLabels(false)
        val l: Legend = requireView().findViewById<BarChart>(R.id.barChart).getLegend()
        // The legend draws a line symbol with 11-point text in a horizontal row outside the chart
        // area.
        l.form = Legend.LegendForm.LINE
        l.textSize = 11f
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

    }

}
