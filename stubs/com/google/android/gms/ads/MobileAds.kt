// Stand-in for Google Mobile Ads (no ad service here): MobileAds.initialize and AdRequest, as
// HomeFragment calls them. Initialisation needs nothing and reports completion on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(InitializationStatus()) }
    }
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

class InitializationStatus

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
