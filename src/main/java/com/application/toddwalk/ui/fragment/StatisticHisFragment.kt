/*
 * Shows a calendar limited to the span from the user's registration date to today, and for the
 * chosen day loads walk history, lists its entries and shows their summed reward. When the view is
 * created, setOnClick wires the back button and the date listener, setView hides the host
 * activity's bottom navigation, and initviews sets the calendar bounds and makes a first request
 * for the calendar's current date. Every request goes through WalkHistoryApi, which observes the
 * returned LiveData and rebuilds the list and total on success. The fields inputParams,
 * earningHisModel and earninghisrecord are one shared instance each, reused by every request.
 */
package com.application.toddwalk.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentStatisticHisBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.EarningHisAdapter
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.statishisres
import com.application.toddwalk.ui.model.statistichisarr
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class StatisticHisFragment : BaseFragment(R.layout.fragment_statistic_his) {
    private val binding by viewBinding(FragmentStatisticHisBinding::bind)
    private var earninghisadapter: EarningHisAdapter?=null
    var earningHisModel = ArrayList<statistichisarr>()
    val apiViewModel: ApiViewModel by viewModel()

    /**
     * Running reward total shown in tdypointtxt; it is reset to 0 before each recount.
     */
    var earninghisrecord : Int = 0
    var date =""
    /**
     * A single InputParams object whose date is overwritten before each request.
     */
    val inputParams: InputParams = InputParams()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClick()
        setView()
        initviews()
    }

    private fun setView()
    {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun setOnClick()
    {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(StatisticFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(1,true)
        }
        // CalendarView gives a zero-based month, hence the +1. For example, month 2 and day 5 give
        // "03/5/" followed by the year, so the month is padded here but the day is not.
        binding.calenderview.setOnDateChangeListener { view, year, month, dayOfMonth ->
            val month1: Int = month + 1
            val format: DecimalFormat = DecimalFormat("00")
            date = format.format(month1) + "/" + dayOfMonth + "/" + year
            Log.d("calenderview", date)
            inputParams.date = date
            WalkHistoryApi(inputParams)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so backclick is 2 whenever this screen is
        // showing.
        MainActivity.backclick = 2

    }
    private fun initviews()
    {
        val date = binding.calenderview.getDate();
        val calendar = Calendar.getInstance();
        // Adding zero days leaves the calendar at the current moment, so maxDate is set to now.
        calendar.add(Calendar.DATE, 0);
        try {
            Log.d("TAG","DateFormat: "+dateTimeFormat(MainActivity.userRegisteredDate))
            // dateTimeFormat returns "" when parsing fails. Splitting "" and dropping empty
            // trailing parts leaves an empty array, so DATE_FORMAT[0] throws, the catch swallows
            // it, and minDate stays unset.
            val DATE_FORMAT = dateTimeFormat(MainActivity.userRegisteredDate).split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val DATE_FORMAT_YEAR = DATE_FORMAT[0].toInt()
            val DATE_FORMAT_MONTH = DATE_FORMAT[1].toInt()
            val DATE_FORMAT_DAY = DATE_FORMAT[2].toInt()
            Log.d("TAG","DATE_FORMAT :"+DATE_FORMAT_YEAR+", "+DATE_FORMAT_MONTH+", "+DATE_FORMAT_DAY)
            val mCalendar = Calendar.getInstance()
            // Calendar months are zero-based, so 1 is subtracted. The time of day keeps the
            // current clock time.
            mCalendar.set(DATE_FORMAT_YEAR, DATE_FORMAT_MONTH - 1, DATE_FORMAT_DAY)
            val minDate = mCalendar.timeInMillis
            Log.d("TAG", "DateTime_:$minDate")

            binding.calenderview.minDate = minDate
        } catch (e: Exception) {
        }
        binding.calenderview.maxDate= calendar.getTimeInMillis()
        // The local date holds the calendar's selection in milliseconds, which is formatted here
        // with both month and day zero-padded.
        this.date = SimpleDateFormat("MM/dd/yyyy").format(Date(date))
        Log.d("calendar", this.date)
        inputParams.date = this.date
        WalkHistoryApi(inputParams)
    }
    private fun WalkHistoryApi(inputParams: InputParams) {
        val JWT_TOKEN = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Each call adds a new observer tied to viewLifecycleOwner, so picking several dates
        // leaves several observers active until the view is destroyed.
        apiViewModel.WalkHistoryApi(JWT_TOKEN, inputParams)
            .observe(viewLifecycleOwner, Observer { it ->
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        // On SUCCESS, data is asserted non-null and throws if it is missing.
                        val historymodel: statishisres = it.data!!
                        val datas = historymodel.data
                        if (datas != null && datas!!.isNotEmpty()) {
                            binding.earninghisrecycle.visibility=View.VISIBLE
                            binding.nodatafound.visibility=View.GONE
                            earninghisrecord = 0
                            earningHisModel.clear()
                            earningHisModel.addAll(datas!!)
                            // A new layout manager and a new adapter are built for every
                            // successful non-empty result.
                            binding.earninghisrecycle.layoutManager = LinearLayoutManager(
                                activity, RecyclerView.VERTICAL, false
                            )
                            earninghisadapter = EarningHisAdapter(requireContext())
                            binding.earninghisrecycle.adapter = earninghisadapter
                            earninghisadapter!!.setearninghis(earningHisModel)

                            for(datas in earningHisModel)
                            {
                                // Adds each entry's reward converted with toInt(). For example,
                                // rewards 3 and 4 give a total of 7.
                                earninghisrecord += datas.reward.toInt()
                            }
                            Log.d("earninghisrecord", earninghisrecord.toString())
                            binding.tdypointtxt.text = earninghisrecord.toString()
                        }
                        else
                        {
                            // A null or empty result hides the list, shows "No History Found" and
                            // sets the total to 0.
                            earninghisrecord = 0
                            binding.earninghisrecycle.visibility=View.GONE
                            binding.nodatafound.visibility=View.VISIBLE
                            binding.nodatafound.text="No History Found"
                            binding.tdypointtxt.text = earninghisrecord.toString()
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        // The error message is asserted non-null before it is shown.
                        toast(it.message!!,"failed")
                    }
                    else -> {}
                }
            })
    }
    /**
     * Parses a timestamp such as "yyyy-MM-ddTHH:mm:ss" as UTC and formats only its date part in
     * the device's default zone, so the day can shift near midnight. On any parse failure it
     * prints the stack trace and returns "".
     */
    fun dateTimeFormat(time: String): String {
        return try {
            val simpleDateFormatLocal = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            simpleDateFormatLocal.timeZone = TimeZone.getTimeZone("UTC")
            val convertedDate = simpleDateFormatLocal.parse(time)
            val simpleDateFormatLocalToShow = SimpleDateFormat("yyyy-MM-dd")
            simpleDateFormatLocalToShow.format(convertedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
