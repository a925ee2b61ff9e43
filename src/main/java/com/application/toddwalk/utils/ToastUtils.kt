/*
 * Shows a colored MotionToast at the bottom of the screen for 5000 ms in the rubikregular font.
 * The status string picks the title and style. "ok" means Success, "failed" means Failed and
 * "warning" means Warning. Any other value, including an empty string, falls through to Info.
 */
package com.application.toddwalk.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import com.application.toddwalk.R

object ToastUtils {
    /**
     * The context is cast to Activity, so passing any other Context throws ClassCastException.
     */
    fun show(context: Context, message: String, status: String) {
        if (status == "ok") {
            MotionToast.createColorToast(
                context as Activity,
                "Success", message,
                "SUCCESS", Gravity.BOTTOM, 5000L,
                ResourcesCompat.getFont(context, R.font.rubikregular)
            )

        } else if (status == "failed") {
            MotionToast.createColorToast(
                context as Activity,
                "Failed", message,
                "FAILED", Gravity.BOTTOM, 5000L,
                ResourcesCompat.getFont(context, R.font.rubikregular)
            )

        } else if (status == "warning") {
            MotionToast.createColorToast(
                context as Activity,
                "Warning", message,
                "WARNING", Gravity.BOTTOM, 5000L,
                ResourcesCompat.getFont(context, R.font.rubikregular)
            )

        } else {
            MotionToast.createColorToast(
                context as Activity,
                "Info", message,
                "INFO", Gravity.BOTTOM, 5000L,
                ResourcesCompat.getFont(context, R.font.rubikregular)
            )

        }

    }
}
