/*
 * Runs the two-factor screen. When the view is created it hides Home's bottom bar and page, wires
 * the header Back and the submit button, and loads the user details. Those details set tfaEnabled,
 * which decides both what showState puts on screen and whether TfaApi calls the enable or the
 * disable endpoint. A successful enable or disable reloads the details, so the screen follows the
 * server's state instead of flipping it locally. Back goes to the screen named by origin, and
 * onResume writes a matching backclick value on MainActivity.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentSecurityBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two-factor authentication: while it is off, shows the authenticator QR and secret and enables it
 * with a code; while it is on, disables it with a code. origin "0" is the drawer (back to Home),
 * "1" the wallet's withdraw dialog (back to the wallet).
 */
class SecurityFragment(private val origin: String) : BaseFragment(R.layout.fragment_security) {

    private val binding by viewBinding(FragmentSecurityBinding::bind)
    val apiViewModel by viewModel<ApiViewModel>()

    /** Follows randcode as WalletFragment reads it: "disable" means off. */
    private var tfaEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView reaches into MainActivity's own layout, so this fragment must be hosted by
        // MainActivity, or the casts throw.
        setView()
        setOnClick()
        UserDetailsApi()
    }

    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            // Any origin other than "1", not only "0", leads back to Home with bottom tab 3
            // selected, while "1" opens a new WalletFragment with tab 4.
            if (origin == "1") {
                (activity as MainActivity).fragmentHelper?.push(WalletFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(4, true)
            } else {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).binding.homelay.bottomview.show(3, true)
            }
        }

        binding.enablebtn.setOnClickListener {
            val code = binding.tfaEdttxt.text.toString().trim()
            // The code is only trimmed and checked for emptiness, so its length and digits are
            // left for the server to judge.
            if (code.isEmpty()) {
                toast("Enter the Two_Fa", "warning")
            } else {
                val inputParams = InputParams()
                inputParams.tfa_code = code
                TfaApi(inputParams)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // MainActivity.backclick is shared static state, so it is rewritten each time this screen
        // resumes: 5 for the wallet origin and 1 for any other, matching the header Back branches.
        MainActivity.backclick = if (origin == "1") 5 else 1
    }

    private fun showState() {
        // Only the "on" text is written here in code, while the "off" text and the Enable label
        // come from resources. The QR and secret group is hidden while 2FA is on, because scanning
        // is only needed to enable it.
        if (tfaEnabled) {
            binding.enabletxt.text = "Two-factor authentication is on. Enter the code from your authenticator app to turn it off."
            binding.tfaenablelay.visibility = View.GONE
            binding.enablebtn.text = "Disable"
        } else {
            binding.enabletxt.text = getString(R.string.securitytxt)
            binding.tfaenablelay.visibility = View.VISIBLE
            binding.enablebtn.text = getString(R.string.enable)
        }
    }

    private fun UserDetailsApi() {
        val auth = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // The activity is the lifecycle owner, so this callback can still run after the fragment's
        // view is gone, which is why the screen updates below check isAdded.
        apiViewModel.userdetailsAPi(auth).observe(requireActivity()) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    dismissProgress()
                    // A SUCCESS result is expected to carry data, and the !! throws if it does
                    // not.
                    val response = it.data!!
                    if (response.status) {
                        val user = response.data
                        // Any randcode other than the literal "disable", null included, counts as
                        // on.
                        tfaEnabled = user.randcode != "disable"
                        binding.secrettxt.text = user.secret
                        // The QR is drawn only while 2FA is off and the server sent a code.
                        // Otherwise the image keeps whatever it showed before.
                        if (!tfaEnabled && !user.qr_code.isNullOrEmpty()) {
                            binding.qrcodeimg.setImageBitmap(UtilsDefault.setQrCode(user.qr_code))
                        }
                        if (isAdded) showState()
                    } else if (isAdded) {
                        toast(response.message, "failed")
                        // Only an exact "Session Expired" message logs out, which clears
                        // preferences and opens the login screen in a new task.
                        if (response.message == "Session Expired") {
                            UtilsDefault.logOutFromApp(requireContext())
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    if (isAdded) toast(it.message!!, "failed")
                }
            }
        }
    }

    /** Enables or disables according to the current state, then reloads the details to flip the screen. */
    private fun TfaApi(inputParams: InputParams) {
        val auth = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // The endpoint follows tfaEnabled as last loaded. Before the first details response
        // arrives it is still false, so a submit then goes to enable.
        val call = if (tfaEnabled) apiViewModel.tfaDisableAPi(auth, inputParams)
        else apiViewModel.tfaEnableAPi(auth, inputParams)
        call.observe(requireActivity()) {
            when (it.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> {
                    dismissProgress()
                    val response = it.data!!
                    // The field is cleared on any server answer, accepted or not, so a rejected
                    // code has to be typed again.
                    binding.tfaEdttxt.text?.clear()
                    if (response.status) {
                        toast(response.message, "ok")
                        // The reload sets tfaEnabled from the server and redraws through
                        // showState, so the next submit uses the opposite endpoint.
                        UserDetailsApi()
                    } else {
                        toast(response.message, "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }
            }
        }
    }
}
