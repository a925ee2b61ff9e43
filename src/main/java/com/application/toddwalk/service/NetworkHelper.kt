package com.application.toddwalk.service

import android.content.Context
import android.net.ConnectivityManager

/**
 * Answers whether the device has a connected network before an API call goes out.
 */
class NetworkHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
