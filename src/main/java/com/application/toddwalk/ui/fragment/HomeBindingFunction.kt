/*
 * Wraps FragmentHomeBinding.bind as a function object that maps a View to its binding.
 */
package com.application.toddwalk.ui.fragment

import android.view.View

import com.application.toddwalk.databinding.FragmentHomeBinding

internal object HomeBindingFunction : (View) -> FragmentHomeBinding {
    override fun invoke(view: View) = FragmentHomeBinding.bind(view)
}
