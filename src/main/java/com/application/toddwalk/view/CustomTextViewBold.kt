/*
 * Every instance is drawn in the rubikbold font, whether inflated from XML or built in code
 * through the JvmOverloads constructors.
 */
package com.application.toddwalk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.application.toddwalk.R

/**
 * A TextView in the rubikbold font.
 */
class CustomTextViewBold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This runs after the superclass constructor, so it replaces any typeface or fontFamily given
     * in XML.
     */
    init {
        typeface = ResourcesCompat.getFont(context, R.font.rubikbold)
    }
}
