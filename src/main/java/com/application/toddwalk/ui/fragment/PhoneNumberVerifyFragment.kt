/*
 * Lets the user enter a phone number and a four-digit code, and checks both before reading the
 * selected country code from a picker. Tapping the send-code text with a non-empty number starts a
 * one-minute countdown. The countdown disables the send text and number field and swaps the resend
 * link for a timer, and restores them when it ends. The countDownTimer field keeps the latest
 * countdown, so the header back button and onDestroyView can cancel it. On view creation the
 * fragment sets up the host MainActivity's header and navigation, and on resume it writes its
 * backclick value.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentPhoneNumberVerifyBinding
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.utils.UtilsDefault
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.util.concurrent.TimeUnit

class PhoneNumberVerifyFragment : BaseFragment(R.layout.fragment_phone_number_verify) {
    private val binding by viewBinding(FragmentPhoneNumberVerifyBinding::bind)
    /**
     * Stays null until the first countdown starts, and afterwards holds the most recently started
     * one.
     */
    var countDownTimer: CountDownTimer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setOnClick()
    }

    private fun setOnClick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).setOnClickListener {
                // Stops any running countdown before the host's fragment helper pushes
                // ProfileFragment, and the push is skipped if fragmentHelper is null.
                if (countDownTimer != null)
                    countDownTimer?.cancel()
                (activity as MainActivity).fragmentHelper?.push(ProfileFragment())
            }

        binding.nextbtn.setOnClickListener {
            val number = binding.numberEdttxt.text.toString().trim()
            val code = binding.codeEdttxt.text.toString().trim()
            // Checks run in order and only the first failure shows a toast, so with both fields
            // empty only the missing number is reported.
            when {
                TextUtils.isEmpty(number) -> {
                    toast("Enter Mobile Number", "warning")
                }
                !UtilsDefault.isValidMobile(number) -> {
                    toast("Enter Valid Mobile Number", "warning")
                }
                TextUtils.isEmpty(code) -> {
                    toast("Enter OTP", "warning")
                }
                // Only the length is checked, so "12345" fails here but any four characters pass.
                code.length != 4 -> {
                    toast("Enter valide OTP", "warning")
                }
                else -> {
                    // On success the number and code are not used further, and the picker's code
                    // with a leading plus is only logged.
                    val ccp: CountryCodePicker = view!!.findViewById<View>(R.id.ccp) as CountryCodePicker
                    Log.d("TAG", "setOnClick: "+ccp.selectedCountryCodeWithPlus)
                }
            }
        }

        // Only emptiness is checked here, so a number that would fail isValidMobile still starts
        // the countdown.
        binding.sendcodetxt.setOnClickListener {
            val number = binding.numberEdttxt.text.toString().trim()
            when {
                TextUtils.isEmpty(number) -> {
                    toast("Enter Mobile Number", "warning")
                }
                else -> {
                    timerCountDown(binding.llResendOTP, binding.llTimerLay, binding.llTimer)
                }
            }
        }

        binding.llResendOTP.setOnClickListener {
            timerCountDown(binding.llResendOTP, binding.llTimerLay, binding.llTimer)
        }
    }

    /**
     * The back button is shown and both the bottom navigation and the home page are hidden, which
     * is the reverse of MarketFragment for the navigation bar.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Writes 3 into the host's shared backclick field each time this screen resumes.
        MainActivity.backclick = 3
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown runs on through a pause and stops with the view.
        countDownTimer?.cancel()
    }

    fun timerCountDown(resendText: TextView, layout: LinearLayout, timerTextView: TextView) {
        // Runs for 60000 ms and ticks every 1000 ms, so the label counts down from about 01:00.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // These states are reapplied on every tick, and they stay that way until onFinish
                // resets them.
                resendText.visibility = View.GONE
                layout.visibility = View.VISIBLE
                binding.sendcodetxt.isEnabled = false
                binding.sendcodetxt.isEnabled = false
                binding.numberEdttxt.isEnabled = false

                // Shows the minutes, then the seconds left after whole minutes are taken out. For
                // example, 45500 ms gives 0 minutes and 45 seconds, so the label reads "00:45".
                val hms = String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                );
                timerTextView.setText(hms)
            }

            // Brings back the resend link, hides the timer and lets the number be edited and sent
            // again.
            override fun onFinish() {
                resendText.visibility = View.VISIBLE
                layout.visibility = View.GONE
                binding.sendcodetxt.isEnabled = true
                binding.numberEdttxt.isEnabled = true
            }
        }.start()
    }
}
