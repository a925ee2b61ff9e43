/*
 * Lets the user change their password by checking three input fields and sending them to the
 * server through ApiViewModel. On view creation it hides the host MainActivity's bottom navigation
 * and home page layouts and shows the header back button. The change button validates the fields
 * in a fixed order and, only if every check passes, builds an InputParams and calls
 * ChangePasswordApi. That method sends the stored JWT as a bearer token and reacts to the LOADING,
 * SUCCESS and ERROR states. Three boolean flags track whether each field currently shows its
 * password as plain text.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentChangepwdBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ChangepwdFragment : BaseFragment(R.layout.fragment_changepwd) {

    private val binding: FragmentChangepwdBinding by viewBinding(FragmentChangepwdBinding::bind)
    val apiViewModel: ApiViewModel by lazy { getViewModel() }
    /**
     * Each flag is true while its field shows plain text; all start false, so the first tap on an
     * eye icon reveals the password.
     */
    private var oldstate = false
    private var newstate = false
    private var confirmstate = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        setOnClick()
    }

    /**
     * Reaches into the host's views by id; the `as MainActivity` cast throws if the fragment is
     * hosted by any other activity.
     */
    private fun setView() {

        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.bottomNavigationView).visibility=View.GONE
        (activity as MainActivity).findViewById<View>(R.id.homelay).findViewById<LinearLayout>(R.id.homepagelay).visibility= View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).visibility= View.VISIBLE
    }

    /**
     * The back button leaves this screen the same way a successful change does: it pushes
     * HomeFragment and calls show(3, true) on the bottom view.
     */
    private fun setOnClick() {


        (activity as MainActivity).findViewById<View>(R.id.header_lay).findViewById<ImageView>(R.id.backbtn).setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(HomeFragment())
            (activity as MainActivity).binding.homelay.bottomview.show(3, true)
        }

        binding.changebtn.setOnClickListener {

            val oldpwd = binding.oldpwdEdttxt.text.toString().trim()
            val newpwd = binding.newpwdEdttxt.text.toString().trim()
            val confirmpwd = binding.confirmpwdEdttxt.text.toString().trim()

            // The checks stop at the first failure, so only one warning toast appears; for
            // example, an empty old password shows only "Enter Old Password", even if the new
            // fields also mismatch.
            if (TextUtils.isEmpty(oldpwd)) {
                toast("Enter Old Password", "warning")
            } else if (!UtilsDefault.ispasswordValid(oldpwd)) {
                toast("Old Password must contain one lowercase & uppercase letter, digits, and some special characters.", "warning")
            } else if (TextUtils.isEmpty(newpwd)) {
                toast("Enter New Password", "warning")
            } else if (!UtilsDefault.ispasswordValid(newpwd)) {
                toast("New Password must contain one lowercase & uppercase letter, digits, and some special characters.", "warning")
            } else if (TextUtils.isEmpty(confirmpwd)) {
                toast("Enter Confirm Password", "warning")
            } else if (!UtilsDefault.ispasswordValid(confirmpwd)) {
                toast("Confirm Password must contain one lowercase & uppercase letter, digits, and some special characters.", "warning")
            } else if (newpwd != confirmpwd) {
                toast("New password and Confirm password should be same", "warning")
            } else {

                // The confirm value is sent along with the new password even though the two are
                // already known to be equal.
                val inputparams = InputParams()
                inputparams.old_password = oldpwd
                inputparams.new_password = newpwd
                inputparams.confirm_password = confirmpwd

                ChangePasswordApi(inputparams)

            }
        }

        binding.visibleoldpwdicx.setOnClickListener {

            // The flag holds the state before the tap: true means the text is visible, so this
            // branch masks it again; the selected state lets the icon reflect the change.
            if (oldstate) {
                binding.visibleoldpwdicx.isSelected = false
                binding.oldpwdEdttxt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.visibleoldpwdicx.isSelected = true
                binding.oldpwdEdttxt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            Log.d("oldstate", oldstate.toString())
            // The flag is flipped only after the branch so that it describes the new state; the
            // log shows the old one.
            oldstate = !oldstate

        }

        binding.visiblenewpwdicx.setOnClickListener {

            if (newstate) {
                binding.visiblenewpwdicx.isSelected = false
                binding.newpwdEdttxt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.visiblenewpwdicx.isSelected = true
                binding.newpwdEdttxt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            Log.d("newstate", newstate.toString())
            newstate = !newstate
        }

        binding.visibleconfrimpwdicx.setOnClickListener {

            if (confirmstate) {
                binding.visibleconfrimpwdicx.isSelected = false
                binding.confirmpwdEdttxt.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.visibleconfrimpwdicx.isSelected = true
                binding.confirmpwdEdttxt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            Log.d("confirmstate", confirmstate.toString())
            confirmstate = !confirmstate
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared static MainActivity.backclick to 1 each time this screen returns to the
        // foreground.
        MainActivity.backclick = 1

    }

    /**
     * The observer is bound to the activity's lifecycle rather than the fragment view's, and each
     * call to this method adds another observer.
     */
    private fun ChangePasswordApi(inputParams: InputParams) {
        val token = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        apiViewModel.changepasswordAPi(token, inputParams).observe(requireActivity()) { it ->
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    // The `!!` throws if a SUCCESS arrives without data; the inner status is the
                    // server's own result flag, and a false value clears the fields but stays on
                    // this screen.
                    it.data!!.let {
                        if (it.status) {
                            toast(it.message, "ok")
                            cleartxt()
                            (activity as MainActivity).fragmentHelper?.push(HomeFragment())
                            (activity as MainActivity).binding.homelay.bottomview.show(3, true)
                        } else {
                            cleartxt()
                            toast(it.message, "failed")
                        }
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    // The `!!` requires every ERROR to carry a message.
                    toast(it.message!!, "failed")
                }
            }
        }
    }

    /**
     * The safe calls skip any field whose editable text is null.
     */
    private fun cleartxt() {
        binding.oldpwdEdttxt.text?.clear()
        binding.newpwdEdttxt.text?.clear()
        binding.confirmpwdEdttxt.text?.clear()

    }
}
