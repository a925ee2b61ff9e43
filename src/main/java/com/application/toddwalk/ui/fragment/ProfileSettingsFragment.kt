/*
 * Loads the signed-in user's height, weight and birth date into editable fields, lets the user
 * pick a birth date, checks the input and posts the update. When the view is created, setView
 * first hides the activity's home views and shows its back button, then initviews starts the
 * details request that fills the fields, and then SetOnclick wires the buttons. The date picker
 * and the save handler share formatdate: the picker writes it and the save click reads it. After a
 * successful save the fragment pushes ProfileFragment and brings the bottom navigation back into
 * view.
 */
package com.application.toddwalk.ui.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentProfileSettingsBinding
import com.application.toddwalk.service.Status
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.ui.model.InputParams
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout id passed to BaseFragment is the one that the binding delegate binds in
 * onViewCreated.
 */
class ProfileSettingsFragment : BaseFragment(R.layout.fragment_profile_settings) {

    private val binding: FragmentProfileSettingsBinding by viewBinding {
        FragmentProfileSettingsBinding.bind(it)
    }
    val apiViewModel by lazy {
        getViewModel<ApiViewModel>()
    }
    /**
     * Stays empty until a date is picked in this fragment instance, and then keeps the latest pick
     * for as long as the fragment lives.
     */
    var formatdate = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initviews()
        SetOnclick()
    }

    /**
     * The header back button pushes a new ProfileFragment onto fragmentHelper instead of popping
     * this one.
     */
    private fun SetOnclick() {
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).setOnClickListener {
                (activity as MainActivity).fragmentHelper?.push(ProfileFragment())
            }
        binding.savebtn.setOnClickListener {
            val heightnumber = binding.heightEdttxt.text.toString().trim()
            val weighttnumber = binding.weightEdttxt.text.toString().trim()
            // The field shows a picked date day-first, " 5 / 3 / 2000"; the month-first formatdate
            // "3/5/2000" is what gets saved. With no pick, the field's loaded text is saved.
            val birth_date = binding.birthdateEdttxt.text.toString().trim()

            // The checks run in order and stop at the first failure, so an input of height "170"
            // with an empty weight shows only "Enter Weight", and no request is sent.
            if (TextUtils.isEmpty(heightnumber)) {
                this.toast("Enter Height", "warning")

            } else if (!UtilsDefault.isonlynumber(heightnumber)) {
                this.toast("Enter Only Numbers", "warning")
            } else if (TextUtils.isEmpty(weighttnumber)) {
                this.toast("Enter Weight", "warning")

            } else if (!UtilsDefault.isonlynumber(weighttnumber)) {
                this.toast("Enter Only Numbers", "warning")
            } else if (TextUtils.isEmpty(birth_date)) {
                this.toast("Enter BirthDates", "warning")

            } else {
                Log.d("formatdate", birth_date)
                var inputparams = InputParams()
                inputparams.height = heightnumber
                inputparams.weight = weighttnumber
                // ifEmpty keeps a picked date in preference to whatever text the field holds.
                inputparams.date_of_birth = formatdate.ifEmpty { birth_date }
                ProfileSettingsApi(inputparams)
            }
        }
        binding.birthicx.setOnClickListener {
            setDatePicker()
        }
        binding.birthdateEdttxt.setOnClickListener {
            setDatePicker()
        }
    }

    private fun initviews() {
        UserDetailsApi()
    }

    /**
     * These are views that belong to the activity, and nothing in this class turns them back on
     * except the bottom view shown after a save.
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
        // This is set again on each resume, so the value holds when the fragment comes back from
        // the background.
        MainActivity.backclick = 3
    }

    private fun ProfileSettingsApi(inputparams: InputParams) {
        // The token is read from shared preferences on each call and sent with a "Bearer " prefix.
        val authbody = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // Each save click observes a fresh LiveData, and using viewLifecycleOwner removes these
        // observers when the view is destroyed.
        apiViewModel.ProfileSettingsAPi(authbody, inputparams)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.SUCCESS -> {
                        dismissProgress()
                        // A SUCCESS from the transport can still carry a status of false from the
                        // server, and that case shows the server's message as a failure without
                        // leaving the screen.
                        if (it.data!!.status) {
                            this.toast(it.data.message.toString(), "ok")

                            (activity as MainActivity).fragmentHelper?.push(ProfileFragment())
                            (activity as MainActivity).findViewById<View>(R.id.homelay)
                                .findViewById<MeowBottomNavigation>(R.id.bottomview).show(5, true)
                        } else {
                            this.toast(it.data.message.toString(), "failed")
                        }
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        this.toast(it.message!!, "failed")
                    }
                }
            }
    }

    private fun UserDetailsApi() {
        val authbody = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)
        // LOADING shows the progress overlay, while both SUCCESS and ERROR dismiss it before any
        // toast appears.
        apiViewModel.userdetailsAPi(authbody).observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    showProgress()
                }
                Status.SUCCESS -> {
                    dismissProgress()
                    if (it.data!!.status) {
                        Log.d(
                            "it.data.message",
                            it.data.message.toString()
                        )
                        var user = it.data.data
                        // Each field is filled only when the server returns a non-null value, so a
                        // missing value leaves the field as the layout left it.
                        if (user.date_of_birth != null) {
                            binding.birthdateEdttxt.setText(user.date_of_birth)
                        }
                        if (user.height != null) {
                            binding.heightEdttxt.setText(user.height)
                        }
                        if (user.weight != null) {
                            binding.weightEdttxt.setText(user.weight)
                        }
                    } else {
                        this.toast(it.data.message.toString(), "failed")
                    }
                }
                Status.ERROR -> {
                    dismissProgress()
                    this.toast(it.message!!, "failed")
                }
            }
        }
    }

    private fun setDatePicker() {
        // The latest selectable birth date is 18 years before today
        val c: Calendar = Calendar.getInstance()
        // Because the dialog opens on this day and maxDate is set from the same calendar, a person
        // younger than 18 cannot be picked.
        c.add(Calendar.YEAR, -18)
        val date: Date = c.getTime()
        if (date != null) {
            c.setTime(date)
        }
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        val Datepickerdialog = DatePickerDialog(
            requireContext(), R.style.DialogTheme,
            { view, y, mo, d ->
                val month_now = mo + 1
                val dom = " " + d + " / " + month_now + " / " + y
                formatdate = month_now.toString() + "/" + d.toString() + "/" + y.toString()
                binding.birthdateEdttxt.setText(dom)
            }, year, month, day
        )
        Datepickerdialog.datePicker.maxDate = c.timeInMillis
        Datepickerdialog.show()
        // getButton returns the buttons only after show() has built the dialog, which is why the
        // colouring comes after show.
        val positive: Button = Datepickerdialog.getButton(DatePickerDialog.BUTTON_POSITIVE)
        val nagative: Button = Datepickerdialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)
        positive.setTextColor(resources.getColor(R.color.greenclr))
        nagative.setTextColor(resources.getColor(R.color.redclr))
    }
}
