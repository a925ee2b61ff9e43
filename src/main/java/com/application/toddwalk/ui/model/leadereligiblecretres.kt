/*
 * Response holder that pairs a status flag and message with a mutable list of
 * leadereligiblecretArr entries.
 */
package com.application.toddwalk.ui.model

data class leadereligiblecretres( var  status: Boolean,
    var  message: String,
    var  data: ArrayList<leadereligiblecretArr>
)
