/*
 * Handles full-screen ad events for HomeFragment. Failing to show, or being dismissed, clears the
 * fragment's interstitialAd. Dismissal also runs watchvidestatus on treassurebox, then sends the
 * fragment's three watch status values to WatchVideoApi.
 */
package com.application.toddwalk.ui.fragment

import com.application.toddwalk.ui.model.InputParams
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class HomeInterstitialAdCallback internal constructor(private val fragment: HomeFragment) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        fragment.interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {

    }

    override fun onAdDismissedFullScreenContent() {
        fragment.interstitialAd = null
        fragment.watchvidestatus(fragment.treassurebox)
        val apiParams = InputParams()
        apiParams.watch_status1 = fragment.watchstatusone
        apiParams.watch_status2 = fragment.watchstatustwo
        apiParams.watch_status3 = fragment.watchstatusthree
        fragment.WatchVideoApi(apiParams)
    }
}
