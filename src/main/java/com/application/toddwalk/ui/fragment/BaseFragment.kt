/*
 * Gives the app's fragments shared helpers, most of which forward to the host activity: permission
 * requests go to it as a UtilInterface, the progress indicator goes to it as a BaseActivity, and
 * toasts go through ToastUtils. Each permission helper asks only on API levels where the
 * permission is granted at runtime, then runs the given action on grant or shows a warning toast
 * on refusal. Every resume also checks the automatic time setting and opens DateInaccurateActivity
 * when it does not read "1".
 */
package com.application.toddwalk.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.application.toddwalk.R
import com.application.toddwalk.ui.activity.BaseActivity
import com.application.toddwalk.ui.activity.DateInaccurateActivity
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.ToastUtils
import com.application.toddwalk.utils.UtilInterface
import com.application.toddwalk.utils.UtilsDefault

open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId),
    UtilInterface {

    /*******************************
     * Toast
     */
    override fun   toast(message: String, status: String) {
        ToastUtils.show(requireActivity(),message, status)
    }

    /**
     * The host activity must implement UtilInterface. The result callback is passed on unchanged,
     * so the activity decides when it fires and with what value.
     */
    override fun requestPermission(
        permissions: Array<String>,
        result: (Boolean) -> Unit
    ) {
        (activity as UtilInterface).requestPermission(permissions, result = result)
    }

    /*******************************
     * ProgressBar
     */
    override fun showProgress() {
        (activity as BaseActivity?)?.showProgress()
    }

    fun isLoggedIn() : Boolean{
       // Only checks that some login status string is stored. Its value is not inspected, so any
       // stored string counts as logged in.
       return  UtilsDefault.getSharedPreferenceString(Constants.LOGIN_STATUS)!=null
    }

    override fun isProgressShowing(): Boolean {
        return (activity as BaseActivity?)?.isProgressShowing() ?: false
    }

    override fun dismissProgress() {
        (activity as BaseActivity?)?.dismissProgress()
    }
    fun imagePermission(action: () -> Unit) {
        // Below API 23 permissions are granted at install time, so the action runs at once without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The callback gets one Boolean for the whole array, so the action runs only when that
            // single result for all three permissions is true.
            requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)) {
                if (it)
                    action()
                else
                    toast("Need Camera and Storage Permission!", "warning")
            }
        } else
            action()
    }
    fun locationPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                if (it)
                    action()
                else
                    toast("Need to Location permission to access", "warning")
            }
        } else
            action()
    }

    fun PhysicalPermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermission(
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION
                )
            ) {
                if (it)
                    action()
                else
                    toast("Need to Physical permission to calculate Stepcount", "warning")
            }
        } else
            action()
    }

   /**
    * Blocks all touch input to the host window from API 23 on, and it stays blocked until
    * setwindowtouchclear is called.
    */
   fun setwindowtouch(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            activity?.window!!.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }}
    fun setwindowtouchclear(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            activity?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        }
    }
    fun recognitionPermission(action: () -> Unit) {
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so earlier versions run
        // the action straight away. PhysicalPermission does the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestPermission(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)) {
                if (it)
                    action()
                else
                    toast("Need Physical Permission!", "warning")
            }
        } else
            action()
    }

    fun setStatusBar(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The stored theme picks the icon style. "dark" clears all system UI flags so the
            // icons are drawn light; any other value, including none, sets the light-status-bar
            // flag for dark icons.
            if(UtilsDefault.getSharedPreferenceValuefcm(Constants.THEME)=="dark"){

                activity?.window!!.decorView.systemUiVisibility =0

                    activity?.window!!.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.basegrey)

            }else{

                activity?.window!!.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity?.window!!.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.basegrey)

            }
        }
    }

    fun cleardata(v:EditText) {
        v.setText("")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so turning automatic time off while the app is in the background
        // is caught on return.
        timeChangedCheck()
   }
    private fun timeChangedCheck(){
        // A missing setting reads as null, which also differs from "1" and so also opens
        // DateInaccurateActivity.
        if(Settings.System.getString(requireActivity().contentResolver, Settings.Global.AUTO_TIME) != "1") {
            startActivity(Intent(requireActivity() , DateInaccurateActivity::class.java))
        }

    }

}
