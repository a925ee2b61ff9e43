/*
 * Gives screens a single way to request a group of Android runtime permissions and then either run
 * an action or show a warning. Each helper hands the activity a permission array and a Boolean
 * callback. permissionResult later routes the grant results back to that callback. It finds the
 * callback by requestCode in the map the caller passes in, then removes the entry.
 */
package com.application.toddwalk.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.application.toddwalk.ui.activity.BaseActivity

class PermissionUtils {

    companion object {

        /**
         * The system answers through the activity's onRequestPermissionsResult with this same
         * requestCode, which is where permissionResult fits in.
         */
        fun requestPermission(activity: Activity, requestCode: Int, vararg permissions: String) {
            activity.requestPermissions(permissions, requestCode)
        }

        /**
         * Routes a permission answer to the callback stored under its requestCode. The callback
         * gets true only if grantResults is not empty and every entry is PERMISSION_GRANTED.
         */
        fun permissionResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray,
            permissionResults: HashMap<Int, ((Boolean) -> Unit)?>
        ) {
            // An unknown requestCode yields null here, so the results are still checked but no
            // callback runs.
            val result = permissionResults[requestCode]


            var res = grantResults.isNotEmpty()
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    res = false
                }
            }

            // The entry is removed before the callback runs, so each stored callback fires at most
            // once. Anything the callback stores under the same code survives.
            permissionResults.remove(requestCode)

            result?.invoke(res)

        }


        /**
         * The action runs only if all three permissions are granted; a single denial skips it and
         * shows a warning instead.
         */
        fun imagePermission(activity: BaseActivity, action: () -> Unit) {
            // Below API 23, permissions are granted at install time, so the action runs without
            // asking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermission(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) { done ->
                    if (done) {
                        action()
                    } else {
                        activity.toast("Need Camera and Storage Permission!", "warning")
                    }
                }
            } else {
                action()
            }


        }

        /**
         * Both fine and coarse location must be granted for the action to run.
         */
        fun locationPermission(activity: BaseActivity, action: () -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermission(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) { done ->
                    if (done) {
                        action()
                    } else {
                        activity.toast("Need location Permission!", "warning")
                    }
                }
            } else {
                action()
            }


        }


        /**
         * Needs both READ_PHONE_STATE and CALL_PHONE; denying either one gives the warning instead
         * of the action.
         */
        fun needphonePermission(activity: BaseActivity, action: () -> Unit) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermission(
                    arrayOf(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE
                    )
                ) { done ->
                    if (done) {
                        action()
                    } else {
                        activity.toast("Need Phone State Permission!", "warning")
                    }
                }
            } else {
                action()
            }
        }
    }
}
