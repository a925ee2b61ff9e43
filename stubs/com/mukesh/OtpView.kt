// Stand-in for the OtpView widget: an edit text the PIN screens read and clear (its look comes
// from the layout).
package com.mukesh

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class OtpView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
