/*
 * Runs a two-step password reset. The send button checks the typed email and asks
 * ApiViewModel.forgotAPi for a code. The submit button checks the email plus a four-character code
 * and calls verifyforgotuserAPi. Both calls are observed through viewLifecycleOwner: they show
 * progress on LOADING and a toast on ERROR or when the status is false. A successful send starts a
 * 60-second CountDownTimer that locks the send button and email field. That timer is shared state,
 * cancelled on back, on successful verification and on view or fragment destruction. A successful
 * verify saves the email and flags to shared preferences and opens CreatePwdFragment.
 */
package com.application.toddwalk.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentForgotpwdBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotpwdFragment : BaseFragment(R.layout.fragment_forgotpwd) {
    /**
     * The timer callbacks also write through this binding, which is why the timer is cancelled in
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentForgotpwdBinding::bind)
    val apiViewModel: ApiViewModel by viewModel()
    /**
     * Used only inside ForgotApi to turn counter seconds into the timer length in milliseconds.
     */
    var milliseconds = 0
    /**
     * Seconds left on the resend countdown. It is set to 60 on a successful send and drops by one
     * per tick, and it drives the shown text instead of the timer's own millisUntilFinished.
     */
    var counter = 0
    /**
     * Null until the first successful send; each later successful send replaces it with a newly
     * started timer.
     */
    var countDownTimer: CountDownTimer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initviews()
        SetOnclick()
    }

    /**
     * Wires the activity-owned back button and the two form buttons; it runs after initviews has
     * made the back button visible.
     */
    private fun SetOnclick() {
        (activity as LoginBaseActivity).findViewById<View>(R.id.headerlay)
            .findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                // Stops the countdown so its callbacks stop touching this screen's views once the
                // login page is pushed.
                countDownTimer?.cancel()
                (activity as LoginBaseActivity).fragmentHelper?.push(LoginpageFragment())
            }
        binding.sendcodetxt.setOnClickListener {
            val mailid = binding.mailEdttxt.text.toString().trim()
            // Blank input, judged after trimming, gets its own message before the format check
            // runs.
            if (TextUtils.isEmpty(mailid)) {
                toast("Enter Mail", "warning")
            } else if (!UtilsDefault.isEmailValid(mailid)) {
                toast("Enter Valid Mail", "warning")
            } else {
                val apiparams = InputParams()
                apiparams.email = mailid
                ForgotApi(apiparams)
            }
        }
        binding.submitbtn.setOnClickListener {
            val mailid = binding.mailEdttxt.text.toString().trim()
            val verifycode = binding.codeForgotedttxt.text.toString().trim()
            if (TextUtils.isEmpty(mailid)) {
                toast("Enter Mail", "warning")
            } else if (!UtilsDefault.isEmailValid(mailid)) {
                toast("Enter Valid Mail", "warning")
            } else if (TextUtils.isEmpty(verifycode)) {
                toast("Enter Verification Code", "warning")
            } else if (verifycode.length != 4) {
                toast("Enter Valid Code", "warning")

            } else {
                val apiparams = InputParams()
                apiparams.email = mailid
                apiparams.forgot_code = verifycode
                VerifyCodeApi(apiparams)
            }
        }

    }

    private fun VerifyCodeApi(apiParams: InputParams) {
        apiViewModel.verifyforgotuserAPi(apiParams)
            .observe(viewLifecycleOwner) { responseModelResponse ->
                when (responseModelResponse.status) {
                    Status.LOADING -> {
                        showProgress()
                    }

                    Status.SUCCESS -> {
                        dismissProgress()
                        // SUCCESS is expected to carry data: a null body here, or a null
                        // password_setstatus below, throws NullPointerException.
                        if (responseModelResponse.data!!.status) {
                            toast(responseModelResponse.data.message, "ok")
                            // Verification ends the resend flow, so the countdown is stopped
                            // before leaving the screen.
                            countDownTimer?.cancel()
                            var passwordsetstatus =
                                responseModelResponse.data.password_setstatus!!
                            var mailid = binding.mailEdttxt.text.toString().trim()
                            UtilsDefault.updateSharedPreferenceString(Constants.EMAIL, mailid)
                            // PASSWORDSET is always written as "1" here, while PASSWORDSTATUS
                            // carries the server's flag.
                            UtilsDefault.updateSharedPreferenceString(Constants.PASSWORDSET, "1")
                            UtilsDefault.updateSharedPreferenceBoolean(
                                Constants.PASSWORDSTATUS,
                                passwordsetstatus
                            )
                            // The second CreatePwdFragment argument is 1 when the server reports
                            // no password set and 2 when one is.
                            if (!passwordsetstatus) {
                                (activity as LoginBaseActivity).fragmentHelper?.push(
                                    CreatePwdFragment(
                                        mailid,
                                        1
                                    )
                                )
                            } else {
                                (activity as LoginBaseActivity).fragmentHelper?.push(
                                    CreatePwdFragment(
                                        mailid,
                                        2
                                    )
                                )
                            }

                        } else {
                            toast(responseModelResponse.data.message, "failed")
                        }
                    }

                    Status.ERROR -> {
                        dismissProgress()
                        toast(responseModelResponse.message!!, "failed")

                    }

                    else -> {}
                }
            }
    }


    private fun ForgotApi(apiParams: InputParams) {
        apiViewModel.forgotAPi(apiParams).observe(viewLifecycleOwner) { responseModelResponse ->
            when (responseModelResponse.status) {
                Status.LOADING -> {
                    showProgress()
                }

                Status.SUCCESS -> {
                    dismissProgress()
                    if (responseModelResponse.data!!.status) {
                        toast(responseModelResponse.data.message, "ok")
                        // Example: counter 60 gives milliseconds 60 * 1000 = 60000, so the timer
                        // runs 60 s with one tick per second.
                        counter = 60

                        milliseconds = counter
                        milliseconds *= 1000
                        Log.d("milliseconds", milliseconds.toString() + "")
                        timerCount(milliseconds.toLong())
                    } else {
                        toast(responseModelResponse.data.message, "failed")
                    }
                }

                Status.ERROR -> {
                    dismissProgress()
                    toast(responseModelResponse.message!!, "failed")

                }

                else -> {}
            }
        }
    }

    private fun timerCount(timerTime: Long) {
        // The 1000 ms interval matches the one-second decrement of counter in onTick.
        countDownTimer = object : CountDownTimer(timerTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Trace: with counter 60, getsec is 60, getmin 1 and seconds 0, so the first tick
                // shows "Resend in 01:00" and counter drops to 59. With counter 75 it would show
                // 01:15.
                var getmillisecond = counter * 1000
                var getsec = getmillisecond / 1000
                var getmin = getsec / 60
                var seconds = getsec % 60
                // Keeps counter from going below zero if ticks outlast it.
                if (counter > 0) {
                    counter--
                }
                // Pad minutes and seconds to two digits
                var second = if (seconds <= 9) "0$seconds" else "" + seconds
                var minute = if (getmin <= 9) "0$getmin" else "" + getmin

                binding.sendcodetxt.text = "Resend in $minute:$second"
                // The email cannot be edited and no new code can be requested while the countdown
                // runs.
                binding.sendcodetxt.isClickable = false
                binding.mailEdttxt.isFocusable = false

            } // When timer is finished
            override fun onFinish() {
                // Restores the send button and email field once the countdown ends.
                binding.sendcodetxt.text = "send Code"
                binding.sendcodetxt.isClickable = true
                binding.mailEdttxt.isFocusable = true
                binding.mailEdttxt.requestFocus()
            }


        }.start()
    }

    override fun onResume() {
        super.onResume()
        // Passes 1 to the activity's static setLoginpage each time this screen resumes.
        LoginBaseActivity.setLoginpage(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a second time after onDestroyView is harmless, because cancel on a stopped
        // CountDownTimer does nothing.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer callbacks write into binding, so they are stopped as soon as the view goes
        // away.
        countDownTimer?.cancel()

    }

    private fun initviews() {
        // The login page hides the header back button; this screen's back listener needs it shown.
        (activity as LoginBaseActivity).binding.headerlay.backbtn.visibility = View.VISIBLE
    }
}
