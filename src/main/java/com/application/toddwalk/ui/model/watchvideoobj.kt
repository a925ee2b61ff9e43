/*
 * Carries the same three watch flags as walkcountarrres, plus a reward kept as a string.
 */
package com.application.toddwalk.ui.model

data class watchvideoobj(
    var watch_status1: Boolean,
    var watch_status2: Boolean,
    var watch_status3: Boolean,
    var reward: String
)
