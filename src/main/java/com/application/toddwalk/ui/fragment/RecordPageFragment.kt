/*
 * Shows one walk-history record fetched from the API and lets the user delete it. When the view is
 * created, the fragment requests the record, hides the host activity's bottom navigation and home
 * page layout, shows the header back button, and wires the back and delete taps. Both API calls
 * send the stored JWT as a bearer token and observe the returned LiveData on the view lifecycle,
 * showing progress while loading. A loaded record supplies the id that the delete request sends,
 * and a successful delete navigates exactly as the back button does.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentRecordPageBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class RecordPageFragment : BaseFragment(R.layout.fragment_record_page) {
    val apiViewModel by lazy { getViewModel<ApiViewModel>() }
    private val binding by viewBinding(FragmentRecordPageBinding::bind)

    /**
     * Filled from the loaded record's _id and read only when the delete icon is tapped.
     */
    var recordId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setView()
        SetOnClick()
    }

    private fun initViews() {
        OneWalkhistoryApi()
    }

    private fun SetOnClick() {
        (activity as MainActivity).apply {
            // The back button belongs to the activity's shared header, so its listener is set here
            // each time this fragment's view is created.
            findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)
            }
        }

        binding.deleteimg.setOnClickListener {
            val params = InputParams()
            // recordId stays null until the record load succeeds, so a tap before that sends a null
            // _id.
            params._id = recordId
            DeletewalkhistoryApi(params)
        }

    }

    private fun setView() {
        (activity as MainActivity).apply {
            // Both layouts are hidden so this screen takes the space of the home content and its
            // bottom navigation.
            findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
            findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
            findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE

        }
    }

    override fun onResume() {
        super.onResume()
        // Assigned on every resume, not only at creation, so the value is set again whenever this
        // fragment returns to the foreground.
        MainActivity.backclick = 1
    }


    private fun OneWalkhistoryApi() {
        apiViewModel.OneWalkhistoryApi("Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)).observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // Only a response whose status flag is true fills the fields; otherwise its
                    // message is shown as a failure toast.
                    if (it.data!!.status) {
                        val response = it.data.data
                        recordId = response._id
                        binding.createddate.text = UtilsDefault.ordertime(response.time).toString()
                        // An empty distance shows "0 Km" instead of being passed to formatToken.
                        if(response.distance != ""){
                            binding.distancerecordtxt.text = UtilsDefault.formatToken(response.distance)+" Km"
                        }else{
                            binding.distancerecordtxt.text =  "0 Km"
                        }
                        binding.stepsrecordtxt.text = ""+response.steps

                        // The duration arrives as time_interval and is converted to whole seconds
                        // before display.
                        runTimer(response.time_interval.toInt())
                    } else {
                        toast(it.data.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }

    private fun DeletewalkhistoryApi(inputParams: InputParams) {
        apiViewModel.DeletewalkhistoryApi(
            "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN),inputParams
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // A confirmed delete pushes HomeFragment and calls show(3, true) on the bottom
                    // view.
                    if (it.data!!.status) {
                        (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                        (activity as MainActivity).binding.homelay.bottomview.show(3,true)
                    } else {
                        toast(it.data.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }

    /**
     * Posts a single Runnable to HomeFragment's shared handler, so the duration is drawn once and
     * not ticked. For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, which is shown
     * as 01:02:05.
     */
    private fun runTimer(secondsint : Int){
            HomeFragment.handler.post(Runnable{
                val hours: Int = secondsint / 3600
                val minutes: Int = secondsint % 3600 / 60
                val secs: Int = secondsint % 60

                // Format the seconds into hours, minutes,
                // and seconds.
                val time: String = String
                    .format(Locale.getDefault(),
                        "%d:%02d:%02d", hours,
                        minutes, secs)
                // The "00" pattern pads each part to at least two digits, hours included, so 5
                // hours shows as "05" while 125 hours stays "125".
                val f: NumberFormat = DecimalFormat("00")
                val hr = f.format(hours)
                val min = f.format(minutes)
                val sec = f.format(secs)
                binding.timerecordtxt.text = hr+":"+min+":"+sec
            })
    }
}
