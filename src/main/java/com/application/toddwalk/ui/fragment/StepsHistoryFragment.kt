/*
 * Loads the step history for the JWT held in shared preferences and shows it in a vertical list,
 * or a "No Steps History Found" message when the returned list is empty. When the view is created,
 * the fragment starts the request, takes over MainActivity's shared header back button and hides
 * the activity's home widgets. The observed LiveData result then opens and closes the progress
 * dialog and chooses which of the two views is visible. The host must be MainActivity, because
 * every activity access casts to it.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentStepsHistoryBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.StepsHistoryAdapter
import com.application.toddwalk.ui.model.StepsData
import com.application.toddwalk.service.Status
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepsHistoryFragment : BaseFragment(R.layout.fragment_steps_history) {
    /**
     * Built by binding the fragment's root view with FragmentStepsHistoryBinding.bind.
     */
    private val binding: FragmentStepsHistoryBinding by viewBinding {
        FragmentStepsHistoryBinding.bind(
            it
        )
    }
    val apiViewModel: ApiViewModel by viewModel()
    private var stepsHistoryAdapter: StepsHistoryAdapter? = null
    /**
     * Cleared and then refilled on each successful non-empty response, so it holds only the items
     * from the latest load.
     */
    var stepHistoryList = ArrayList<StepsData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the request before the header is changed; the observer is tied to
        // viewLifecycleOwner, so a recreated view issues its own request.
        stepsHistoryApi()
        setOnClick()
        setView()


    }

    /**
     * These views belong to MainActivity's layout rather than this fragment, so they stay hidden
     * or shown after the fragment leaves unless another screen resets them.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility= View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility= View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility= View.VISIBLE
    }


    /**
     * Replaces whatever listener the shared back button had; a press pushes StatisticFragment and
     * calls bottomview.show with index 1.
     */
    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(StatisticFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(1, true)
        }


    }

    override fun onResume() {
        super.onResume()
        // Writes 2 into the activity-wide backclick field each time this fragment resumes,
        // overwriting the value the previously resumed screen stored.
        MainActivity.backclick = 2
    }

    private fun stepsHistoryApi() {
        // Prefixes the stored JWT with "Bearer " to form the credential passed to stepsHistory.
        val bearerToken = "Bearer ${UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)}"
        apiViewModel.stepsHistory(bearerToken).observe(viewLifecycleOwner) { result ->

            when (result.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()

                    // When the status flag is false, both views keep their current visibility and
                    // only the progress dialog is dismissed.
                    if (result.data!!.status) {
                        // Example: a response with 3 items hides norecordFound, shows rvStepsHis
                        // and hands those 3 items to the adapter; a response with 0 items takes
                        // the else branch.
                        if (result.data!!.data.isNotEmpty()) {

                            binding.norecordFound.visibility=View.GONE
                            binding.rvStepsHis.visibility=View.VISIBLE

                            val itemsList = result.data!!.data
                            stepHistoryList.clear()
                            stepHistoryList.addAll(itemsList)


                            binding.rvStepsHis.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                            // A new layout manager and adapter are created on every successful
                            // load instead of reusing stepsHistoryAdapter.
                            stepsHistoryAdapter = StepsHistoryAdapter(requireContext())
                            binding.rvStepsHis.adapter = stepsHistoryAdapter
                            stepsHistoryAdapter!!.setData(stepHistoryList)
                        }
                        else
                        {
                            binding.norecordFound.visibility=View.VISIBLE
                            binding.norecordFound.text="No Steps History Found"
                            binding.rvStepsHis.visibility=View.GONE

                        }

                    }


                }

                // An error only closes the progress dialog; no message is shown and the views keep
                // their earlier visibility.
                Status.ERROR -> {
                    dismissProgress()
                }

                else -> {}
            }
        }
    }

    companion object {

    }
}
