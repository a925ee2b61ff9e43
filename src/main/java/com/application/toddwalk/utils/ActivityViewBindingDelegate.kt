package com.application.toddwalk.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the layout the activity already set with setContentView (the child of
 * android.R.id.content) through the binding class's static bind(View), once.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) :
    ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: run {
        val root = thisRef.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, root))!!
            .also { binding = it }
    }
}
