/*
 * Base activity that other screens extend, giving them toasts, runtime permission requests, a
 * loading dialog, status bar theming and a check, run at creation, that warns when automatic time
 * is off. A permission request stores its callback under a random request code, then asks through
 * PermissionUtils. When the result arrives, onRequestPermissionsResult hands it to PermissionUtils
 * together with the whole callback map. The image and phone helpers wrap that flow: they run the
 * action when the callback gets true and show a warning toast when it gets false.
 */
package com.application.toddwalk.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.application.toddwalk.R
import com.application.toddwalk.progress.LoadingDialog
import com.application.toddwalk.utils.Constants
import com.application.toddwalk.utils.PermissionUtils
import com.application.toddwalk.utils.ToastUtils
import com.application.toddwalk.utils.UtilInterface
import com.application.toddwalk.utils.UtilsDefault
import kotlin.random.Random
import kotlin.random.nextInt

open class BaseActivity : AppCompatActivity(), UtilInterface {

    var mcontext: Context? = null

    /**
     * Maps each pending request code to its callback. Codes must be unique so that a result can be
     * matched to the right callback.
     */
    private val permissions = HashMap<Int, ((Boolean) -> Unit)?>()
    /**
     * Built lazily on first use. Calling isProgressShowing before any show therefore creates the
     * dialog.
     */
    private val progressDialog by lazy { LoadingDialog(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mcontext = this
        // The warning screen itself is left out, or it would open itself again and again.
        if (this !is DateInaccurateActivity) timeChangedCheck()

    }

    fun setPrimaryStatusBar() {

    }

    fun setStatusBar() {

        // Below API 23 the status bar is left unchanged, because the light status bar flag
        // requires M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (UtilsDefault.getSharedPreferenceValuefcm(Constants.THEME).equals("dark")) {
                // Clearing every flag removes the light status bar flag, so the icons stay light
                // on the grey bar. The else branch darkens the icons against white.
                window.decorView.systemUiVisibility = 0
                window.statusBarColor = ContextCompat.getColor(this, R.color.basegrey)
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                window.statusBarColor = ContextCompat.getColor(this, R.color.white)    }

        }
    }


    override fun toast(message: String, status: String) {

        ToastUtils.show(this, message, status)

    }

    fun imagePermission(action: () -> Unit) {

        // Before M, permissions are granted at install time, so the action runs straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                if (it) action()
                else toast("Need Camera and Storage Permission!", "warning")
            }
        } else {
            action()
        }


    }

    fun needphonePermission(action: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(
                arrayOf(
                    Manifest.permission.READ_PHONE_STATE
                )
            ) {
                if (it) action()
                else toast("Need Phone State Permission!", "warning")
            }
        } else {
            action()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity's callback map so the helper can look up the callback by its
        // request code.
        PermissionUtils.permissionResult(requestCode, permissions, grantResults, this.permissions)

    }

    override fun requestPermission(permissions: Array<String>, result: (Boolean) -> Unit) {
        // pick a random request code not already waiting for a result
        var requestCode = 0
        // The range 0..10000 is inclusive, so a free code exists while fewer than 10001 requests
        // are pending.
        while (true) {
            requestCode = Random.nextInt(0..10000)
            if (!this.permissions.containsKey(requestCode))
                break
        }
        this.permissions[requestCode] = result
        PermissionUtils.requestPermission(this,requestCode, *permissions)

    }

    override fun showProgress() {
        // Any exception from show or dismiss is swallowed, so callers never see it.
        try {
            progressDialog.show()
        } catch (e: Exception) {
        }
    }

    override fun isProgressShowing(): Boolean {
        return progressDialog.isShowing
    }

    override fun dismissProgress() {
        try {
            progressDialog.dismiss()
        } catch (e: Exception) {
        }

    }

    // sends the user to a warning screen when automatic date/time is turned off
    private fun timeChangedCheck() {
        // Any value other than "1" counts as inaccurate, including null when the setting is
        // missing.
        val inaccurate =
            Settings.System.getString(contentResolver, Settings.Global.AUTO_TIME) != "1"
        if (inaccurate) {
            // This activity is not finished, so it stays underneath the warning screen.
            startActivity(Intent(this, DateInaccurateActivity::class.java))
        }
    }

}
