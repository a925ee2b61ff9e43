package com.application.toddwalk.utils

/**
 * Contract for screens offering toasts, progress control and callback-based permission requests.
 */
interface UtilInterface {

    fun toast(message: String, status: String)

    fun showProgress()

    fun dismissProgress()

    fun isProgressShowing(): Boolean

    fun requestPermission(permissions: Array<String>, result: (Boolean) -> Unit)


}
