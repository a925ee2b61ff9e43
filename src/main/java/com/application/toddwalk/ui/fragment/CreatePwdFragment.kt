/*
 * Screen where the user types a new password twice and sends it either to create an account
 * password or to reset a forgotten one, depending on the stored mode. onViewCreated sets the title
 * for that mode and then wires the back button, the submit button and two show/hide toggles.
 * Submitting runs local checks, fills an InputParams and observes the view model call for that
 * mode, moving a progress dialog through LOADING, SUCCESS and ERROR. A successful reply stores the
 * login id and logged-in flag and opens MainActivity.
 */
package com.application.toddwalk.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentCreatePwdBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.ui.model.LoginResponse
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The email and mode (1 create, 2 reset) come through the constructor, are kept in the arguments so
 * a screen rebuilt after rotation has them, and are sent unchanged with the new password.
 */
class CreatePwdFragment(email: String = "", createreset: Int = 0): BaseFragment(R.layout.fragment_create_pwd) {
    init { arguments = bundleOf("email" to email, "createreset" to createreset) }
    val email get() = requireArguments().getString("email")!!
    val createreset get() = requireArguments().getInt("createreset")
    private val binding by viewBinding(FragmentCreatePwdBinding::bind)
    /**
     * Resolved lazily through Koin on first access, so it is created only when a password request
     * is sent.
     */
    val apiViewModel: ApiViewModel by viewModel()
    // 1: create password, 2: reset forgotten password
    val Create_Reset get() = createreset


    /**
     * Tracks whether the confirm field shows plain text; it is false until the first tap and is
     * changed only by its toggle listener.
     */
    private var confirmstate = false
    private var newstate = false


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Arguments are read during initviews, so they must already be set, which the init block
        // guarantees.
        super.onViewCreated(view, savedInstanceState)
        initviews()
        SetOnclick()
    }

    /**
     * Expects to be hosted in LoginBaseActivity with a headerlay holding backbtn; any other host
     * fails the cast when the listener is set or tapped.
     */
    private fun SetOnclick() {
        (activity as LoginBaseActivity).findViewById<View>(R.id.headerlay)
            .findViewById<ImageView>(R.id.backbtn)
            .setOnClickListener {
                // PASSWORDSET is reset to "0" before returning to the login page, matching what
                // the success paths write.
                UtilsDefault.updateSharedPreferenceString(
                    Constants.PASSWORDSET,
                    "0"
                )
                (activity as LoginBaseActivity).fragmentHelper?.push(LoginpageFragment())
            }

        // Checks run in order and only the first failing one shows a warning toast; both fields
        // are trimmed, so whitespace alone counts as empty. Example: both fields empty gives only
        // "Enter New Password".
        binding.createbtn.setOnClickListener {
            val newpwd = binding.newpwdEdttxt.text.toString().trim()
            val confirmpwd = binding.confirmpwdEdttxt.text.toString().trim()
            if (TextUtils.isEmpty(newpwd)) toast("Enter New Password", "warning")
            else if (!UtilsDefault.ispasswordValid(newpwd)) toast("New Password must contain one lowercase & uppercase letter, digits, and some special characters.", "warning"
            )
            else if (TextUtils.isEmpty(confirmpwd)) toast(
                "Enter Confirm Password",
                "warning"
            )
            else if (!UtilsDefault.ispasswordValid(confirmpwd)) toast("Confirm Password must contain one lowercase & uppercase letter, digits, and some special characters.", "warning"
            )
            else if (newpwd!=confirmpwd) toast(
                "New password and Confirm password should be same",
                "warning"
            )
            else {
                // Only modes 1 and 2 send a request; any other value, including the default 0,
                // passes validation and then does nothing.
                when (Create_Reset) {
                    1 -> {
                        val inputParams = InputParams()
                        inputParams.email = email
                        inputParams.password = newpwd
                        inputParams.confirm_password = confirmpwd
                        CreatePasswordApi(inputParams)
                    }
                    2 -> {
                        val inputParams = InputParams()
                        inputParams.email = email
                        inputParams.password = newpwd
                        inputParams.confirm_password = confirmpwd
                        ResetPasswordApi(inputParams)
                    }
                }
            }
        }
        // The final negation sets the next state: starting from false, the first tap reveals the
        // text and leaves newstate true; the next tap masks it again and leaves it false.
        binding.visiblenewpwdicx.setOnClickListener {
            if (newstate) {
                newstate = true
                binding.visiblenewpwdicx.isSelected = false
                binding.newpwdEdttxt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.visiblenewpwdicx.isSelected = true
                binding.newpwdEdttxt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                newstate = false
            }
            Log.d("newstate", newstate.toString())
            newstate = !newstate
        }
        // Same toggle as the new-password field, driven by its own flag so the two fields switch
        // independently.
        binding.visibleconfirmpwdicx.setOnClickListener {
            if (confirmstate) {
                confirmstate = true
                binding.visibleconfirmpwdicx.isSelected = false
                binding.confirmpwdEdttxt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.visibleconfirmpwdicx.isSelected = true
                binding.confirmpwdEdttxt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                confirmstate = false
            }
            Log.d("confirmstate", confirmstate.toString())
            confirmstate = !confirmstate
        }


    }

    private fun initviews() {
        Log.d("email", email)
        // For any mode other than 1 or 2 the title keeps whatever the layout set.
        if(Create_Reset==1) binding.titletxt.text="Create Password"
        else if(Create_Reset==2) binding.titletxt.text="Reset Password"
    }


    private fun CreatePasswordApi(inputParams: InputParams) {
        // The observer is bound to the view's lifecycle, so it stops once the screen is left; the
        // progress dialog is shown on LOADING and dismissed on both outcomes.
        apiViewModel.CreatePasswordAPi(inputParams)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        // SUCCESS is assumed to carry data; a reply whose status is false is still
                        // a finished request, so its message is shown as a failure and the user
                        // stays here.
                        if (result.data!!.status) {
                            toast(result.data.message, "ok")
                            // The token, logged-in flag and PASSWORDSET are all written before
                            // MainActivity is started.
                            UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, result.data.login_id)
                            val intent = Intent()
                            UtilsDefault.setLoggedIn(requireContext(),true)
                            UtilsDefault.updateSharedPreferenceString(Constants.PASSWORDSET, "0")
                            intent.setClass(requireContext(), MainActivity::class.java)
                            startActivity(intent)
                        } else toast(result.data.message, "failed")
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        // An ERROR result is assumed to carry a message, or the non-null assertion
                        // throws.
                        toast(result.message!!, "failed")
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                }
            }
    }

    private fun ResetPasswordApi(inputParams: InputParams) {
        // Handles the reply exactly like the create path; only the view model call differs.
        apiViewModel.ResetforgotuserAPi(inputParams)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        if (result.data!!.status) {
                            toast(result.data.message, "ok")
                            UtilsDefault.updateSharedPreferenceString(Constants.JWT_TOKEN, result.data.login_id)
                            val intent = Intent()
                            UtilsDefault.setLoggedIn(requireContext(),true)
                            UtilsDefault.updateSharedPreferenceString(Constants.PASSWORDSET, "0")
                            intent.setClass(requireContext(), MainActivity::class.java)
                            startActivity(intent)
                        } else toast(result.data.message, "failed")
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        toast(result.message!!, "failed")

                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return to this screen, not just the first display.
        LoginBaseActivity.setLoginpage(1)
    }


}
