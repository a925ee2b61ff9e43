/*
 * Asks the user to re-enter their six-digit passcode and, when it matches the one stored in shared
 * preferences, opens the backup phrase screen. On view creation it marks the window secure, resets
 * the form, wires the header back button and the continue button, and then hides the home bottom
 * bar and page so only this form shows. The back button pushes the home screen and shows item 3 of
 * the bottom navigation.
 */
package com.application.toddwalk.ui.fragment.team

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentCreatePinBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.fragment.BackupPhraseFragment
import com.application.toddwalk.ui.fragment.BaseFragment
import com.application.toddwalk.ui.fragment.HomeFragment
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.CoinViewModel
import com.application.toddwalk.viewmodel.WalletViewModel
import com.etebarian.meowbottomnavigation.MeowBottomNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmPinFragment : BaseFragment(R.layout.fragment_create_pin) {
    private val binding by viewBinding { FragmentCreatePinBinding.bind(it) }
    private var selectedposition = 0
    var mnenomicphrase: String? = null
    var walletId = 0
    var walletSize = 0
    var coinAdded = false
    var pinset = "0"
    var passcode = ""
    var addkeyaddress = ""
    var addkey = ""
    val viewModel by viewModel<WalletViewModel>()
    val coinViewModel by viewModel<CoinViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays; it is set on
        // the activity's shared window, not only on this fragment's view.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        initviews()
        setOnclick()
        setView()
    }

    /**
     * The non-null assertion throws if the fragment is not attached to a MainActivity.
     */
    private fun setView() {
        (activity as MainActivity?)!!.findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity?)!!.findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    private fun setOnclick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                (activity as MainActivity).findViewById<View>(R.id.homelay)
                    .findViewById<MeowBottomNavigation>(R.id.bottomview).show(3, true)
            }

        binding.continuebtn.setOnClickListener {
            // Trimming keeps stray spaces from counting toward the six characters.
            val currentpin: String = binding.edtpincode.text.toString().trim()
            // Checks run in order, so "12345" gets the length warning before any comparison; a
            // missing stored passcode never equals a non-empty entry, so it reports incorrect.
            val usrpin: String? = (UtilsDefault.getSharedPreferenceString(Constants.PASSCODE))
            if (TextUtils.isEmpty(currentpin)) {
                toast("Enter your passcode", "warning")
            } else if (currentpin.length != 6) {
                toast("Enter Valid Passcode", "warning")
            } else if (usrpin != currentpin) {
                toast("Passcode is Incorrect", "warning")
            } else {
                // The field is cleared before navigating so the entered passcode does not stay in
                // the view.
                binding.edtpincode.text?.clear()
                toast("Pin Verified Successfully", "ok")
                (activity as MainActivity).fragmentHelper?.push(BackupPhraseFragment())
            }
        }
    }

    /**
     * The create-pin layout is reused here, so its title and button text are swapped for the
     * confirm wording.
     */
    private fun initviews() {
        pinset = "0"
        binding.edtpincode.text?.clear()
        binding.titletxt.text = "Confirm Passcode"
        binding.continuebtn.text = "Confirm"
    }
}
