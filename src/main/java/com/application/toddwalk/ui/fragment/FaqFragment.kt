/*
 * Shows the FAQ screen. On view creation it hides the host activity's bottom navigation and home
 * page layouts, shows the header back button, and requests FAQ entries of type "user" through
 * ApiViewModel. The observed response shows or dismisses a progress indicator, fills the list when
 * the body status is "200", or shows a toast on error. The back button pushes a new HomeFragment
 * and calls show(3, true) on the activity's bottom view.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentFaqBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.FaqAdapter
import com.application.toddwalk.ui.model.FaqresponseArray
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment(R.layout.fragment_faq) {
    private val binding by viewBinding(FragmentFaqBinding::bind)
    var faqrecycle: RecyclerView?=null
    private var faqadapter: FaqAdapter?=null
    val apiViewModel : ApiViewModel by viewModel()
    /**
     * Holds the entries handed to the adapter; it is cleared before each refill, so a repeated
     * success replaces the list rather than appending to it.
     */
    var faqModel =  arrayListOf<FaqresponseArray>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViews()
        setOnClick()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only when the view is first created.
        MainActivity.backclick=1
    }

    private fun setView() {
        // Looked up through the activity's view tree rather than through this fragment's binding.
        faqrecycle=requireActivity().findViewById(R.id.faqrecycle)
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).apply {

            setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)

            }
        }
    }

    private fun initViews() {
        val params = InputParams()
        params.type ="user"
        FaqApi(params)

    }
    private fun FaqApi(inputParams: InputParams) {
        // Uses the activity as lifecycle owner; each emission carries a LOADING, SUCCESS or ERROR
        // status.
        apiViewModel.FaqAPi(inputParams).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // The status is compared as a string, so any other value dismisses progress
                    // but leaves the list as it was.
                    if (it.data!!.status == "200") {
                        val data=it.data?.data
                        faqModel.clear()
                        faqModel.addAll(data!!)
                        // A new layout manager and adapter are built on each successful response.
                        try {
                            faqrecycle!!.layoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
                            faqadapter = FaqAdapter(requireContext())
                            faqrecycle!!.adapter = faqadapter
                            faqadapter!!.setFaq(faqModel)
                        } catch (e: Exception) {
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!,"failed")
                }
            }
        }
    }
}
