/*
 * Collects an email, requests a code for it together with the stored FCM device token, then
 * verifies a four-digit code plus an optional referral code before moving on to password creation.
 * Each request goes through ApiViewModel and is observed on viewLifecycleOwner: LOADING shows
 * progress, while SUCCESS or ERROR dismisses it and shows a toast. A successful send starts a
 * 60-second CountDownTimer kept in the companion object, so it is shared by all instances of this
 * fragment. While the timer runs, the send link is not clickable and the email field is not
 * focusable; back, successful verification and view destruction all cancel it.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentRegisterPageBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterPageFragment : BaseFragment(R.layout.fragment_register_page) {
    private val binding by viewBinding(FragmentRegisterPageBinding::bind)
     val apiViewModel: ApiViewModel by viewModel()
    /**
     * Seconds left in the resend countdown; set to 60 on a successful send and lowered once per
     * tick.
     */
    var counter = 0
    /**
     * Countdown length in milliseconds, 60 * 1000 = 60000 after a successful send.
     */
    var milliseconds = 0
    /**
     * Filled from shared preferences in initviews before any click listener is attached.
     */
    var device_token = ""
companion object {
    /**
     * Held in the companion object so it outlives a single fragment instance; null until the first
     * successful send.
     */
    var countDownTimer: CountDownTimer? = null
}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initviews runs first so device_token is loaded before the send listener can read it.
        initviews()
        setOnClick()
    }

    private fun setOnClick() {
        // The back button belongs to the activity's header rather than this layout; the cast
        // requires the host to be LoginBaseActivity.
        val backButton=(activity as LoginBaseActivity).findViewById<View>(R.id.headerlay).findViewById<ImageView>(R.id.backbtn)
        backButton.setOnClickListener {
            try {
                countDownTimer?.cancel()
            }catch (e:Exception){
                Log.d("TAG", "BackButton_Issue: ${e.message}")
            }
            (activity as LoginBaseActivity).fragmentHelper?.push(LoginpageFragment())
        }
        binding.nextbtn.setOnClickListener {
            val email = binding.mailEdttxt.text.toString().trim()
            val otp = binding.codeEdttxt.text.toString().trim()
            val reffercode = binding.referalcodeEdttxt.text.toString().trim()

            // Checks run in order and stop at the first failure with a warning toast; the referral
            // code is never checked and may be empty.
            if (TextUtils.isEmpty(email)) {
                toast("Enter Mail", "warning")
            }
            else if (!UtilsDefault.isEmailValid(email)) {
                toast("Enter Valid Mail", "warning")
            }
           else if(TextUtils.isEmpty(otp)){
                toast("Enter OTP", "warning")
            }
            else if(otp.length!=4){
                toast("Enter valide OTP","warning")
            }
            else{
                val inputparam = InputParams()
                inputparam.email = email
                inputparam.verifyToken = otp
                inputparam.refered_by_id = reffercode

                VerifySMSApi(inputparam)
            }
        }
        binding.sendcodetxt.setOnClickListener {
            val email = binding.mailEdttxt.text.toString().trim()

            if(device_token!=null) {
                if (TextUtils.isEmpty(email)) {
                    toast("Enter Mail", "warning")
                } else if (!UtilsDefault.isEmailValid(email)) {
                    toast("Enter Valid Mail", "warning")
                } else {
                    val inputparam = InputParams()
                    // The send request fills email_address, while the verify request fills email.
                    inputparam.email_address = email
                    inputparam.device_token = device_token
                    RegisterApi(inputparam)

                }
            }
            else{
                toast("Kindly Check Your Network","warning")
            }
        }


    }

    override fun onResume() {
        super.onResume()
        LoginBaseActivity.loginpage = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown runs on through a pause and stops with the view.
        countDownTimer?.cancel()
    }

    private fun initviews() {
        // The !! throws if no FCM token has been stored under Constants.FCM_KEY.
        device_token = UtilsDefault.getSharedPreferenceValuefcm(Constants.FCM_KEY)!!
        (activity as LoginBaseActivity).binding.headerlay.backbtn.visibility = View.VISIBLE
    }

    private fun RegisterApi(input: InputParams) {
        // Each call adds a new observer tied to viewLifecycleOwner, so it stops receiving updates
        // once the view is destroyed.
        apiViewModel.RegisterAPi(input).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    // SUCCESS is assumed to carry a body; its status flag separates an accepted
                    // request from a rejected one, and either way the server message is shown.
                    if (it.data!!.status) {
                        toast(it.data.message, "ok")
                        // 60 ticks of one second match the 60000 ms duration, so counter reaches 0
                        // as the timer ends.
                        counter = 60
                        milliseconds = 60 * 1000
                        Log.d("milliseconds", milliseconds.toString())
                        timerCount(milliseconds.toLong())
                    } else {
                        toast(it.data.message, "failed")
                    }
                }

                Status.LOADING -> {
                    showProgress()
                }

                Status.ERROR -> {
                    dismissProgress()
                    // ERROR is assumed to always carry a message; otherwise the !! throws.
                    toast(it.message!!, "failed")
                }

            }

        }

    }

    private fun VerifySMSApi(input: InputParams) {
        apiViewModel.VerifySmsAPi(input).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        toast(it.data.message, "ok")
                        var email = binding.mailEdttxt.text.toString().trim()
                        // The verified email and the password-set flag are saved before
                        // CreatePwdFragment is pushed with that email.
                        UtilsDefault.updateSharedPreferenceString(Constants.EMAIL, email)
                        UtilsDefault.updateSharedPreferenceString(Constants.PASSWORDSET, "1")
                        (activity as LoginBaseActivity).fragmentHelper?.push(
                            CreatePwdFragment(
                                email,
                                1
                            )
                        )
                        countDownTimer?.cancel()

                    } else {
                        toast(it.data.message, "failed")
                    }
                }

                Status.LOADING -> {
                    showProgress()
                }

                Status.ERROR -> {
                    dismissProgress()
                    toast(it.message!!, "failed")
                }

            }

        }

    }

    private fun timerCount(milliseconds: Long) {
        countDownTimer = object : CountDownTimer(milliseconds, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // counter * 1000 / 1000 equals counter. The values are taken before the decrement:
                // on the first tick, which CountDownTimer fires at start, 60 gives 1 minute and 0
                // seconds, shows "Resend in 01:00" and leaves 59.
                val minutes: Int = (counter * 1000 / 1000) / 60
                val seconds: Int = (counter * 1000 / 1000) % 60

                if (counter > 0) {
                    counter = counter - 1
                }

                var secs = seconds.toString()
                var minute = minutes.toString()
                // Pads single digits, so 5 seconds shows as "05".
                if (seconds <= 9) {
                    secs = "0$secs"
                }

                if (minutes <= 9) {
                    minute = "0$minutes"
                }
                binding.sendcodetxt.text = "Resend in $minute:$secs"
                // Every tick reapplies the lock on the send link and the email field.
                binding.sendcodetxt.isClickable = false
                binding.mailEdttxt.isFocusable = false
            }

            override fun onFinish() {
                // Restores the send link and the email field, then gives the field focus again.
                binding.sendcodetxt.text = "send Code"
                binding.sendcodetxt.isClickable = true
                binding.mailEdttxt.isFocusable = true
                binding.mailEdttxt.requestFocus()
            }

        }.start()
    }
    }
