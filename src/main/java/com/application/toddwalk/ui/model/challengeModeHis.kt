/*
 * Bundles a Boolean status, a message, dailysteplist entries and a day_count held as a String.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class challengeModeHis(
    var status: Boolean,
    var message: String,
    var data: ArrayList<dailysteplist>,
    var day_count: String,

)
