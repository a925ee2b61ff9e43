package com.application.toddwalk.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view, again whenever the view changes. Observers tied to the
 * activity can fire after the view is gone; they get the last bound instance instead of a crash.
 */
fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        private var boundView: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.view
            if (view != null && view !== boundView) {
                boundView = view
                binding = factory(view)
            }
            return binding ?: factory(thisRef.requireView())
        }
    }
