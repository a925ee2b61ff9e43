/*
 * Lets a signed-in user request deletion of their account by choosing a reason from a spinner and
 * typing an explanation. When the view is created it fetches the reason list with type "user",
 * puts a placeholder entry at the top, and keeps the chosen reason's problem text in
 * DeletereasonSpinner. The delete button checks both inputs before sending the request. On a
 * successful reply it logs the user out and opens the login screen. Both API calls send a bearer
 * token from shared preferences and are observed on the view lifecycle, showing progress while
 * loading and a toast on error.
 */
package com.application.toddwalk.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentDeleteAccountBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.adapter.SpinnerAdapter
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.deleterequestArray
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountFragment : BaseFragment(R.layout.fragment_delete_account){
    private val binding by viewBinding(FragmentDeleteAccountBinding::bind)
    val apiViewModel: ApiViewModel by viewModel()

    /**
     * Backs the spinner. After a non-empty load, index 0 is the placeholder, so spinner positions
     * index this list directly.
     */
    var Deletereasontype: ArrayList<deleterequestArray>? = ArrayList()
    /**
     * Set to the placeholder text when the list loads and then updated on each spinner selection;
     * the delete button validates it.
     */
    var DeletereasonSpinner: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the reason fetch first. The spinner and its listener are only set up later, when
        // that result arrives.
        initviews()
        setView()
        setOnClick()
    }

    private fun initviews(){
        val input = InputParams()
        input.type = "user"
        DeletelistApi(input)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the back stack, so MainActivity.backclick
        // is 1 whenever this screen is showing.
        MainActivity.backclick = 1
    }

    private fun setOnClick(){
        // The back button belongs to the activity's header, not this fragment's layout. Clicking
        // it pushes HomeFragment and calls show(3, true) on the bottom view.
        val button: ImageView = (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn)
        button.setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(HomeFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(3,true)
        }

        binding.deletebtn.setOnClickListener(){
            val Deletereason = binding.deletereasontxt.text.toString().trim()
            // This compares against the exact placeholder string added in DeletelistApi, so the
            // two texts must stay identical.
            if (DeletereasonSpinner == "Select the Reason"){
                toast("Choose the reason", "warning")
            } else if (TextUtils.isEmpty(Deletereason)){
                toast("Enter Reason", "warning")
            } else{
                val input = InputParams()
                input.problem = DeletereasonSpinner
                input.reason  = Deletereason
                DeleterequestApi(input)
            }
        }
    }

    /**
     * Hides the bottom navigation and home page layouts and shows the header back button; nothing
     * in this fragment restores them.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun DeleterequestApi(inputParams: InputParams){
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.DeleterequestApi(token,inputParams).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // The server can answer with a false status; its message is then shown as a
                    // failure and the session is kept.
                    if (it.data!!.status){
                        toast(it.data!!.message, "ok")
                        // Clears the logged-in flag and the session, then opens LoginBaseActivity
                        // with INTRO "start" and an empty EMAIL_KEY. Finishing the activity stops
                        // back navigation from returning here.
                        UtilsDefault.setLoggedIn(requireContext(), false)
                        UtilsDefault.clearSession()
                        val loginIntent = Intent()
                        loginIntent.putExtra("INTRO","start")
                        loginIntent.putExtra("EMAIL_KEY","")
                        loginIntent.setClass(requireContext(), LoginBaseActivity::class.java)
                        startActivity(loginIntent)
                        requireActivity().finish()

                    } else {
                        toast(it.data!!.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
                else -> {
                }
            }
        }
    }

    private fun DeletelistApi(inputParams: InputParams){
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.DeletelistApi(token,inputParams).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // An empty list leaves the spinner without an adapter and DeletereasonSpinner
                    // unchanged.
                    if (!it.data!!.data.isEmpty()){
                        val DeleteReasonList = it.data!!.data
                        Deletereasontype?.clear()
                        Deletereasontype?.add(deleterequestArray("Select the Reason","0"))
                        Deletereasontype?.addAll(DeleteReasonList)
                        loadReasonSpinner()
                        // Starts on the placeholder so the delete button refuses to proceed until
                        // a real reason is picked. For example, server reasons A and B give the
                        // list [placeholder, A, B], and choosing position 2 sets the text to B.
                        DeletereasonSpinner  = Deletereasontype!![0].problem

                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
                else -> {
                }
            }
        }
    }

    private fun loadReasonSpinner(){
        try {
            // The list must already be filled, because the adapter is built from Deletereasontype
            // with the "delete" argument.
            val adaptertype = SpinnerAdapter(requireContext(), Deletereasontype!!,"delete")
            binding.deletereasonspinner.adapter = adaptertype
            binding.deletereasonspinner.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    l: Long
                ) {
                    // Maps the spinner position directly to the list entry, so position 0 stores
                    // the placeholder text again.
                    DeletereasonSpinner = Deletereasontype!![position].problem
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }  catch (e: Exception) {
        }
    }

}
