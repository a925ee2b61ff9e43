/*
 * Shows the user's referral history as a vertical list. On view creation it requests the history
 * with the stored JWT as a bearer token, hides the host activity's bottom navigation and home
 * layout, and makes the header back button push a new ReferalFragment. A successful non-empty
 * response refills referalHisModel and passes it to a newly built ReferalHisAdapter. An empty
 * response shows a no-data text instead, and an error shows the response message as a toast.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentReferalHistoryBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.ReferalHisAdapter
import com.application.toddwalk.ui.model.ReferalHismodel
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferalHistoryFragment: BaseFragment(R.layout.fragment_referal_history) {

    private val binding by viewBinding(FragmentReferalHistoryBinding::bind)
    val apiViewModel by viewModel<ApiViewModel>()

    /**
     * Holds the rows from the latest non-empty response. This same list instance is passed to the
     * adapter.
     */
    var referalHisModel = arrayListOf<ReferalHismodel>()
    /**
     * Replaced by a new instance on every non-empty success.
     */
    private var referalhisadapter: ReferalHisAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initviews()
        setView()
        setOnClick()
    }

    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(ReferalFragment())
        }
    }

    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE

        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE

        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun initviews() {
        getReferalhistoryApi()
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume so the shared static matches this screen after the user returns
        // to it.
        MainActivity.backclick = 4
    }

    private fun getReferalhistoryApi() {
        val auth = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Tied to viewLifecycleOwner, so deliveries stop once the view is destroyed.
        apiViewModel.getReferalhistoryApi(auth).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // When status is false, nothing is shown: the progress is already dismissed
                    // and the list and no-data text stay as they were.
                    if (it.data!!.status) {
                        if (it.data!!.data.isNotEmpty()) {
                            binding.nodatatxt.visibility = View.GONE
                            binding.referalhisrecycle.visibility = View.VISIBLE

                            // Clearing first keeps a repeated delivery from duplicating rows. For
                            // example, two deliveries of 3 rows each leave 3 rows, not 6.
                            referalHisModel.clear()
                            referalHisModel.addAll(it.data!!.data)
                            // The layout manager and adapter are set again on each success, so the
                            // list always shows the newest adapter.
                            binding.referalhisrecycle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                            referalhisadapter = ReferalHisAdapter(requireContext())
                            binding.referalhisrecycle.adapter = referalhisadapter
                            referalhisadapter!!.setreferalhis(referalHisModel)

                        } else {
                            // An empty list hides the RecyclerView and shows the fixed message in
                            // its place.
                            binding.nodatatxt.visibility = View.VISIBLE
                            binding.nodatatxt.text = "No Data Found"
                            binding.referalhisrecycle.visibility = View.GONE
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    // Uses the message carried by the error resource for the toast.
                    toast(it.message!!,"failed")
                }
            }
        }
    }
}
