/*
 * Holds yesterday's walk value as a string, an id and three separate watch flags.
 */
package com.application.toddwalk.ui.model

data class walkcountarrres(
    var yesterday_walk: String,
    var _id: String,
    var watch_status1: Boolean,
    var  watch_status2: Boolean,
    var  watch_status3: Boolean

)
