/*
 * Shows a toast with a custom view. style picks a colour and icon pair, the rounded background is
 * tinted with that colour, and the title, message and optional font fill the layout. position is
 * used as the gravity with a fixed 100-pixel vertical offset, and duration in milliseconds is
 * reduced to Android's two toast lengths.
 */
package com.application.toddwalk.utils

import android.app.Activity
import android.graphics.Typeface
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.application.toddwalk.R
import com.application.toddwalk.databinding.FullColorToastBinding

/**
 * A toast on the full_color_toast layout, coloured and iconed by style ("SUCCESS", "FAILED",
 * "WARNING", anything else as info).
 */
object MotionToast {

    fun createColorToast(
        context: Activity, title: String, message: String, style: String,
        position: Int, duration: Long, font: Typeface?
    ) {
        val (color, icon) = when (style) {
            "SUCCESS" -> R.color.success_color to R.drawable.ic_check_green
            "FAILED" -> R.color.error_color to R.drawable.ic_error_
            "WARNING" -> R.color.warning_color to R.drawable.ic_warning_yellow
            else -> R.color.info_color to R.drawable.ic_info_blue
        }
        val binding = FullColorToastBinding.inflate(context.layoutInflater)
        // mutate gives this toast its own copy of the drawable state, so the tint does not change
        // the shared resource that other views use.
        val background = ContextCompat.getDrawable(context, R.drawable.toast_round_background)!!.mutate()
        background.setTint(ContextCompat.getColor(context, color))
        binding.colorToastView.background = background
        binding.colorToastImage.setImageResource(icon)
        binding.colorToastText.text = title
        binding.colorToastDescription.text = message
        font?.let {
            binding.colorToastText.typeface = it
            binding.colorToastDescription.typeface = it
        }
        Toast(context.applicationContext).apply {
            setGravity(position, 0, 100)
            // A toast is long only above 2000 ms: 2000 gives LENGTH_SHORT, and 2001 gives
            // LENGTH_LONG.
            this.duration = if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            // Custom toast views are deprecated, and newer Android versions do not show them while
            // the app is in the background.
            @Suppress("DEPRECATION")
            view = binding.root
            show()
        }
    }
}
