/*
 * Shows the signed-in user's referral code and reward and lets them copy it or share it to one of
 * three apps. On view creation it hides the host activity's bottom navigation and home layout,
 * shows the header back button, requests the user details with the stored JWT as a bearer token,
 * and then attaches the click handlers. The details observer fills the code and reward texts and
 * sets referalcode, which the copy and share handlers read. The back and history buttons push
 * other fragments through the activity's fragmentHelper.
 */
package com.application.toddwalk.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentReferalBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferalFragment: BaseFragment(R.layout.fragment_referal) {

    private val binding by viewBinding(FragmentReferalBinding::bind)
    val apiViewModel by viewModel<ApiViewModel>()



    /**
     * Set only from a non-empty referer_id in a successful details response, and never cleared
     * afterwards.
     */
    var referalcode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the handlers are attached, but the handlers ignore clicks
        // until the response has set referalcode.
        setView()
        initviews()
        SetOnclick()
    }

    private fun SetOnclick() {
        // Pushes a new history fragment, whose own back button pushes a new ReferalFragment, which
        // requests the details again.
        binding.viewhistorybtn.setOnClickListener{
            (activity as MainActivity).fragmentHelper?.push(ReferalHistoryFragment())
        }

        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(HomeFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(3, true)
        }

        // referalcode stays null until a details response carries a non-empty referer_id, so
        // copying or sharing before then does nothing.
        binding.copybtn.setOnClickListener {
            if (referalcode == null) return@setOnClickListener
            UtilsDefault.copyToClipboard(requireContext(), referalcode.toString())
            toast("Referal Code Copied","ok")
        }

        // Each share button sends a plain-text ACTION_SEND limited by setPackage to one app, so no
        // chooser appears. If that app is missing, startActivity throws ActivityNotFoundException,
        // and the handler catches it and shows a warning toast.
        binding.fbbtn.setOnClickListener {
            if (referalcode == null) return@setOnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.facebook.katana")
            // For a code of AB12, the text sent is "My TODD Referral code: AB12".
            shareIntent.putExtra(Intent.EXTRA_TEXT, "My TODD Referral code: $referalcode")
            try {
                requireActivity().startActivity(shareIntent)
            } catch (e: android.content.ActivityNotFoundException) {
                toast("Facebook have not been installed.","warning")
            }
        }

        // Works the same way as the button above, but targets a different package and shows its
        // own warning.
        binding.whatsappbtn.setOnClickListener {
            if (referalcode == null) return@setOnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.whatsapp")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "My TODD Referral code: $referalcode")
            try {
                requireActivity().startActivity(shareIntent)
            } catch (e: ActivityNotFoundException) {
                toast("Whatsapp have not been installed.","warning")
            }

        }

        // Works the same way again, with a third package.
        binding.twitterbtn.setOnClickListener {
            if (referalcode == null) return@setOnClickListener
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.twitter.android")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "My TODD Referral code: $referalcode")
            try {
                requireActivity().startActivity(shareIntent)
            } catch (e: android.content.ActivityNotFoundException) {
                toast("Twitter have not been installed.","warning")
            }
        }

    }

    /**
     * These views belong to the host activity, so they keep these visibilities after this fragment
     * leaves until some other screen changes them.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE

        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE

        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE

    }

    private fun initviews(){
        UserDetailsApi()
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, not only on creation, so the shared static holds this screen's
        // value again after the user returns from another screen.
        MainActivity.backclick = 1
    }

    //REFERAL API
    private fun UserDetailsApi() {
        val auth = "Bearer "+UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // the binding is only touched while it exists.
        apiViewModel.userdetailsAPi(auth).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                // Both SUCCESS and ERROR dismiss the progress that LOADING showed. ERROR shows no
                // message on this screen.
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        val datamodel = it.data!!.data

                        // An empty referer_id leaves the layout's text as it is and referalcode
                        // null.
                        if (datamodel.referer_id.isNotEmpty()){
                            binding.sharelinktxt.text = "Your referal code : " + datamodel.referer_id
                            referalcode = datamodel.referer_id
                        }


                        // The reward text is replaced only when the response gives a non-empty
                        // value.
                        if (datamodel.refferer_reward.isNotEmpty()){
                            binding.referalearntxt.text = datamodel.refferer_reward
                        }

                    } else if (!it.data!!.status) {
                        // A response that arrives but reports status false shows the server's
                        // message as a failed toast.
                        toast(it.data!!.message,"failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                }
            }
        }
    }

}
