/*
 * One walk record, with steps, interval, distance and time all held as strings.
 */
package com.application.toddwalk.ui.model

data class WalkstepArray(
    var steps: String,
    var time_interval: String,
    var distance: String,
    var time: String,


    )
