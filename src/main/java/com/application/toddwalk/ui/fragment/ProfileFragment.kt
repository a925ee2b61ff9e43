/*
 * Shows the signed-in user's profile inside MainActivity and lets the user edit their name and
 * picture or log out. When the view is created, the host's bars are adjusted, UserDetailsApi
 * fetches the profile, and the click handlers are wired. The fetch fills username and userprofile,
 * which the edit dialog later reads. The dialog, the image chooser callback and SaveProfileApi
 * share the dialog, circleimage and profilepicture fields. A successful save dismisses the dialog
 * and fetches the profile again. Logout clears the session but writes the step counters back so
 * they survive it.
 */
package com.application.toddwalk.ui.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FragmentProfileBinding
import com.application.toddwalk.ui.activity.LoginBaseActivity
import com.application.toddwalk.ui.activity.MainActivity
import com.application.toddwalk.service.Status
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.ImageSelectorDialog
import com.application.toddwalk.utils.UtilsDefault
import com.application.toddwalk.utils.viewBinding
import com.application.toddwalk.viewmodel.ApiViewModel
import com.bumptech.glide.Glide
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment(R.layout.fragment_profile), ImageSelectorDialog.Action {

    private val binding: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initviews()
        setOnClick()
    }

    /**
     * Casts the host to MainActivity, so any other host throws ClassCastException. INVISIBLE keeps
     * the back button's space in the header, while homepagelay is removed from layout with GONE.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.INVISIBLE
    }

    /**
     * Each tap pushes a fresh fragment instance. If fragmentHelper is null, the safe call turns
     * the tap into a no-op.
     */
    private fun setOnClick() {
        binding.profilesettinglay.setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(ProfileSettingsFragment())
        }
        binding.phoneverifylay.setOnClickListener {
            (activity as MainActivity).fragmentHelper?.push(PhoneNumberVerifyFragment())
        }
        binding.logoutlay.setOnClickListener {
            showlogoutalert()
        }
        binding.editicon.setOnClickListener {
            showmodifyalert()
        }
    }

    private fun initviews() {
        UserDetailsApi()
    }

    /**
     * Kept as a field so SaveProfileApi can dismiss it after a successful save. Each call to
     * showmodifyalert replaces it.
     */
    var dialog: Dialog? = null

    fun showmodifyalert() {

        // If the fragment is detached, context is null, the dialog stays null, and the following
        // !! throws.
        dialog = context?.let { Dialog(it) }
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(R.layout.dialog_profile)
        val btnclose = dialog!!.findViewById(R.id.closeAlertbtn) as ImageView
        val uploadimage = dialog!!.findViewById(R.id.edit_icon) as ImageView
        // Stored in a field so onImageSelected can preview the picked image inside this dialog.
        circleimage = dialog!!.findViewById(R.id.circleimage) as ImageView
        val edttxt = dialog!!.findViewById(R.id.username_edttxt) as EditText
        val modifybtn = dialog!!.findViewById(R.id.modifybtn) as TextView
        dialog!!.setCancelable(false)
        btnclose.setOnClickListener {
            dialog!!.dismiss()
        }

        // Prefilled from the last successful fetch, so it is empty if the fetch has not finished
        // yet.
        edttxt.setText(username)

        if (userprofile.isNotEmpty()) {
            Glide.with(this).load(userprofile).centerCrop().into(circleimage!!)
        } else {
            Glide.with(this).load(R.drawable.default_profile).centerCrop().into(circleimage!!)

        }

        // Handles four cases: the name is changed or not, and a picture is chosen or not. An
        // unchanged name is sent as an empty text body. For example, with username "amy" and typed
        // " amy ", the trimmed text equals the username, so "" is sent.
        modifybtn.setOnClickListener {

            val edt = edttxt.text.toString().trim()

            if (TextUtils.isEmpty(edt)) {
                toast("Enter Username", "warning")
            } else if (profilepicture != null) {
                if (username != edt) {
                    val reqEdt = edt.toRequestBody("text/plain".toMediaTypeOrNull())
                    SaveProfileApi(reqEdt, profilepicture!!)

                } else {
                    val reqEdt = "".toRequestBody("text/plain".toMediaTypeOrNull())

                    SaveProfileApi(reqEdt, profilepicture!!)

                }

            } else {
                // With no picture chosen, an empty text body is wrapped as a "profile_picture"
                // part with an empty filename, so the request still carries that field.
                val requestImage = "text/plain".toMediaTypeOrNull()
                val reqFile = RequestBody.create(requestImage, "")

                if (username != edt) {
                    val reqEdt = edt.toRequestBody("text/plain".toMediaTypeOrNull())
                    profilepicture = MultipartBody.Part.createFormData(
                        "profile_picture",
                        "",
                        reqFile!!
                    )
                    SaveProfileApi(reqEdt, profilepicture!!)

                } else {
                    val reqEdt = "".toRequestBody("text/plain".toMediaTypeOrNull())
                    profilepicture = MultipartBody.Part.createFormData(
                        "profile_picture",
                        "",
                        reqFile!!
                    )
                    SaveProfileApi(reqEdt, profilepicture!!)

                }


            }


        }
        uploadimage.setOnClickListener {

            // On API 33 and above, only the media-images and camera permissions are checked. If
            // either is missing, this tap requests the whole PERMISSIONS array and does not open
            // the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (!hasPermissions(requireActivity(), Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)) {

                    ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, GALLERY_PERMISSION)
                } else {
                    imageSelectorDialog = ImageSelectorDialog(this, this)
                }
            } else {
                // Below API 33, the base class's imagePermission gate runs the block that creates
                // the chooser.
                imagePermission {
                    imageSelectorDialog = ImageSelectorDialog(this, this)
                }
            }
        }
        // A transparent window background lets the layout's own background show without the
        // default dialog frame.
        dialog!!.window!!.decorView.setBackgroundResource(android.R.color.transparent)
        dialog!!.show()
    }


    var circleimage: ImageView? = null
    var imageSelectorDialog: ImageSelectorDialog? = null
    var profilepicture: MultipartBody.Part? = null

    /**
     * Wraps the picked file as a multipart/form-data part named "profile_picture" with the file's
     * own name. It then previews the file in the dialog's image, and circleimage!! throws if no
     * dialog has been opened.
     */
    override fun onImageSelected(imagePath: String, filename: String) {
        val file = File(imagePath)
        val imageBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        profilepicture =
            MultipartBody.Part.createFormData(
                "profile_picture",
                file.name,
                imageBody
            )
        Glide.with(this).load(file).centerCrop().into(circleimage!!)
        Log.d("profilepicture________", profilepicture.toString() + "")
    }

    /**
     * Passes activity results to the chooser so it can deliver the picked image through
     * onImageSelected. Nothing happens if no chooser exists yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        imageSelectorDialog?.processActivityResult(requestCode, resultCode, data)
    }

    val apiViewModel: ApiViewModel by viewModel()
    /**
     * Filled by UserDetailsApi and read by showmodifyalert. Both stay empty until a fetch
     * succeeds.
     */
    var username: String = ""
    var userprofile: String = ""

    /**
     * Does nothing once the fragment is no longer added. The stored JWT is sent as "Bearer
     * <token>".
     */
    private fun UserDetailsApi() {

        if (isAdded) {
            val auth = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)

            // The observer is tied to the view's lifecycle, and each call adds a new one.
            apiViewModel.userdetailsAPi(auth).observe(
                viewLifecycleOwner
            ) {
                // LOADING shows the progress indicator, and both SUCCESS and ERROR dismiss it.
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissProgress()
                        val resp = it.data

                        // resp!! throws if a SUCCESS result carries no data.
                        if (resp!!.status) {
                            Log.d("it.data.message", resp.message.toString())

                            val data = resp.data
                            // Any exception thrown while filling the views is caught and printed,
                            // and the fields already applied stay set. A null email or username
                            // leaves that view untouched.
                            try {

                                if (data.email != null) {
                                    binding.profileemail.setText(data.email)

                                }
                                if (data.username != null) {
                                    username = data.username
                                    binding.profilename.setText(data.username)

                                }
                                Log.d("data_user.profile_picture", (data.profile_picture!="").toString())
                                // An empty picture URL shows the default drawable. userprofile is
                                // not reset in that branch, so it keeps any earlier value.
                                if (data.profile_picture!="") {
                                    userprofile = data.profile_picture
                                    Glide.with(this).load(data.profile_picture).centerCrop()
                                        .into(binding.userProfileimg)
                                } else {
                                    Glide.with(this).load(R.drawable.default_profile).centerCrop()
                                        .into(binding.userProfileimg)

                                }

                            } catch (e: Exception) {
                                e.printStackTrace()

                            }



                        } else {
                            if (isAdded) {
                                toast(resp.message, "failed")
                                // Only this exact message logs the user out. Other failures just
                                // show a toast.
                                if (resp.message == "Session Expired") {
                                    UtilsDefault.logOutFromApp(requireContext())
                                }
                            }
                        }
                    }
                    Status.LOADING -> {
                        showProgress()
                    }
                    Status.ERROR -> {
                        dismissProgress()
                        // it.message!! throws if an ERROR result has no message.
                        toast(it.message!!, "failed")
                    }
                }
            }

        }
    }

    /**
     * The parameter profilepicture shadows the field of the same name, so this method uses only
     * the part passed in.
     */
    private fun SaveProfileApi(
        edt_reqEdt: RequestBody,
        profilepicture: MultipartBody.Part
    ) {
        val auth = "Bearer " + UtilsDefault.getSharedPreferenceString(Constants.JWT_TOKEN)



        apiViewModel.saveprofileAPi(auth, edt_reqEdt, profilepicture).observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    val resp = it.data
                    if (resp!!.status) {

                        // Assumes the edit dialog is set, since a save is only started from it.
                        // The refetch that follows refreshes the header with the saved values.
                        dialog!!.dismiss()

                        toast(resp.message, "ok")
                        UserDetailsApi()
                    } else {
                        toast(resp.message, "failed")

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

    /**
     * Requested together only in the API 33+ branch of the upload click.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA

    )
    /**
     * Request code passed with the permission request above.
     */
    val GALLERY_PERMISSION = 11



    fun showlogoutalert() {

        // This dialog is a local value, separate from the dialog field. context!! throws if the
        // fragment is detached.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_logout)
        val btncancel = dialog.findViewById(R.id.nobtn) as TextView
        val btnsubmit = dialog.findViewById(R.id.yesbtn) as TextView
        dialog.setCancelable(false)
        btncancel.setOnClickListener {
            dialog.dismiss()
        }
        btnsubmit.setOnClickListener {
            dialog.dismiss()
            // The step values are read before clearSession and written back after it, so they
            // outlive logout. localDate is set to today's date.
            todayStepStatus = UtilsDefault.getSharedPreferenceBoolean("todayStepStatus")
            totalCount = UtilsDefault.getSharedPreferenceInt("totalCount")

            UtilsDefault.setLoggedIn(requireContext(), false)
            UtilsDefault.clearSession()
            UtilsDefault.updateSharedPreferenceBoolean(
                "todayStepStatus", todayStepStatus
            )
            UtilsDefault.updateSharedPreferenceString(
                "localDate", today()!!
            )
            UtilsDefault.updateSharedPreferenceInt(
                "totalCount", totalCount)


            // Opens LoginBaseActivity with INTRO set to "start" and an empty EMAIL_KEY. Finishing
            // MainActivity removes it from the back stack.
            var intent = Intent()
            intent.putExtra("INTRO", "start")
            intent.putExtra("EMAIL_KEY", "")
            intent.setClass(
                requireContext(),
                LoginBaseActivity::class.java
            )
            startActivity(intent)
            requireActivity().finish()
        }
        val window = dialog.window!!
        window.decorView.setBackgroundResource(android.R.color.transparent)
        dialog.show()

    }

    override fun onResume() {
        super.onResume()
        // Sets MainActivity.backclick to 1 every time this fragment resumes.
        MainActivity.backclick = 1
    }

    var todayStepStatus: Boolean = false
    var totalCount: Int = 0

    fun today(): String? {
        // Uses the default locale to format a four-digit year, month and day joined by dashes. It
        // never actually returns null despite the String? type.
        return SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    }

    // From Android 13 the storage permissions are never granted, so the caller checks the media
    // and camera permissions only.
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        // Starts as true, so a null context or an empty list returns true. Any permission not
        // granted makes the result false, and a null entry throws at permission!!.
        var granted = true
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission!!) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                }
            }
        }
        return granted
    }

}
