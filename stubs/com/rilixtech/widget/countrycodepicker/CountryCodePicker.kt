// Stand-in for the CountryCodePicker widget: a spinner of a few country calling codes; the
// first is chosen until the user picks another.
package com.rilixtech.widget.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

class CountryCodePicker(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {
    private val codes = listOf("1" to "US", "44" to "GB", "91" to "IN", "971" to "AE", "65" to "SG")

    init {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
            codes.map { "+${it.first} ${it.second}" })
    }

    val selectedCountryCodeWithPlus: String
        get() = "+" + codes[selectedItemPosition.coerceAtLeast(0)].first
}
