package com.application.toddwalk.helper

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Swaps screens in one host frame. There is no back stack: each host routes Back by hand.
 */
class FragmentHelper(private val fm: FragmentManager) {
    private var frameId = 0

    fun setUpFrame(fragment: Fragment, frame: FrameLayout) {
        frameId = frame.id
        push(fragment)
    }

    /** Called from handlers and observers too, so a saved state does not block the swap. */
    fun push(fragment: Fragment) {
        fm.beginTransaction().replace(frameId, fragment).commitAllowingStateLoss()
    }
}
