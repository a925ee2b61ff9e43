/*
 * Inflates a layout resource; when a parent is given, the view is attached to it and the parent is
 * returned instead.
 */
package com.application.toddwalk.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewHelper {

    fun createView(context: Context, @LayoutRes layoutResId: Int, parent: ViewGroup? = null): View {
        return LayoutInflater.from(context).inflate(layoutResId,parent)
    }
}
