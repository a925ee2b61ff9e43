/*
 * Pairs a string status with a mutable list of challengedetailsarr entries.
 */
package com.application.toddwalk.ui.model

data class Challengedetailsres(
    var status:String,
    var data:ArrayList<challengedetailsarr>
)
