/*
 * Shows either the terms and conditions page or the privacy policy page inside MainActivity,
 * chosen by the string passed to the constructor. When its view is created, it hides the bottom
 * navigation and the home page layout and shows the header back button. It then loads the page
 * text through ApiViewModel and renders the first item's HTML. The back button pushes a new
 * HomeFragment and makes the bottom navigation visible again.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentCMSPageBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CMSPageFragment(CMSPagetitle: String = "") :
    BaseFragment(R.layout.fragment_c_m_s_page) {
    // Kept in the arguments, so a page rebuilt after rotation shows the same title.
    init { arguments = bundleOf("CMSPagetitle" to CMSPagetitle) }
    /**
     * Read from the arguments on each access, and null if the key is missing.
     */
    private val CMSPagetitle get() = requireArguments().getString("CMSPagetitle")
    private val binding by viewBinding(FragmentCMSPageBinding::bind)
    var cmsdescritption: TextView? = null

    val apiViewModel: ApiViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up before initViews starts the request, since the observer writes into this view.
        cmsdescritption = view.findViewById(R.id.cmsdescritption)
        setView()
        initViews()
        setOnClick()

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this page sets MainActivity.backclick to 1
        // again.
        MainActivity.backclick = 1
    }


    /**
     * Every call casts the host to MainActivity, so this fragment only works inside that activity.
     */
    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)
                (activity as MainActivity).findViewById<View>(R.id.homelay)
                    .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.VISIBLE
                (activity as MainActivity).findViewById<View>(R.id.homelay)
                    .findViewById<LinearLayout>(R.id.bottom_navigation).visibility = View.VISIBLE

            }
    }


    private fun setView() {

        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }
    private fun initViews() {
        val params = InputParams()

        // "1" selects terms, and any other value, including the default empty string, selects
        // privacy. For example, CMSPageFragment("1") shows "Terms & Conditions" and requests title
        // "terms", while CMSPageFragment() shows "Privacy Policy" and requests "privacy".
        if (CMSPagetitle=="1"){
            binding.cmstitle.text="Terms & Conditions"
            params.title="terms"
        }else{
            binding.cmstitle.text="Privacy Policy"
            params.title="privacy"

        }
        CmsPageApi(params)
    }

    private fun CmsPageApi(inputParams: InputParams) {
        apiViewModel.CMSAPi(inputParams)
            .observe(viewLifecycleOwner) {
                when(it.status){
                    Status.LOADING ->
                        showProgress()

                    Status.SUCCESS ->{
                        dismissProgress()
                        // Any failure here, such as null data or an empty list making index 0
                        // invalid, leaves the description blank instead of throwing.
                        try {
                            cmsdescritption!!.text=  Html.fromHtml(it.data!!.data[0].content_description)
                        }catch (e:Exception){
                            cmsdescritption!!.text  = ""
                        }

                    }
                    Status.ERROR ->{
                        dismissProgress()
                        // Errors are shown as a failed-status toast after the progress indicator
                        // is dismissed.
                        toast(it.message!!,"failed")
                    }
                }
            }
    }

}
