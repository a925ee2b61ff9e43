/*
 * Wraps a non-cancelable AlertDialog showing the progress_load layout over a transparent window
 * background; show and dismiss each check isShowing first, so repeated calls do nothing.
 */
package com.application.toddwalk.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import com.application.toddwalk.R

class LoadingDialog(context: Context) {
    private var alertDialog: AlertDialog

    init {
        alertDialog = AlertDialog.Builder(context).setCancelable(false).setView(R.layout.progress_load)
            .create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }



    fun show() {
        // Any exception thrown while showing is swallowed, leaving the dialog hidden.
        try {
            if (!isShowing)
                alertDialog.show()
        } catch (ignored: Exception) {
        }
    }

    val isShowing: Boolean
        get() = alertDialog.isShowing

    fun dismiss() {
        if (isShowing) {
            alertDialog.dismiss()
        }
    }

}
