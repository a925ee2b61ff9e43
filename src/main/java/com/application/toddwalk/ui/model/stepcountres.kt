/*
 * Wraps a status flag and message around a mutable list of stepcountarrres entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class stepcountres(
    var status: Boolean,
    var message: String,
    var data: ArrayList<stepcountarrres>
)
