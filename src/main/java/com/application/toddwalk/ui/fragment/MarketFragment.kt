/*
 * Shows the market screen inside MainActivity, and each time its view is created it sets the
 * host's shared layout: the bottom navigation is shown and the home page layout is hidden.
 */
package com.application.toddwalk.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.toddwalk.R
import com.application.toddwalk.ui.activity.MainActivity

class MarketFragment : BaseFragment(R.layout.fragment_market) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    /**
     * The back button is set to INVISIBLE rather than GONE, so it is hidden but keeps its space in
     * the header.
     */
    private fun setView() {
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.bottomNavigationView).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.homelay)
            .findViewById<LinearLayout>(R.id.homepagelay).visibility = View.GONE
        (activity as MainActivity).findViewById<View>(R.id.header_lay)
            .findViewById<ImageView>(R.id.backbtn).visibility = View.INVISIBLE
    }
}
