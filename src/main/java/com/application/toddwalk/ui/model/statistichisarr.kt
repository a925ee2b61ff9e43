/*
 * One history row with every value stored as text, so reward and steps must be converted before
 * any arithmetic; date_time alone cannot be reassigned after construction.
 */
package com.application.toddwalk.ui.model

data class statistichisarr (
    var reward : String,
    var steps : String,
    var date : String,
    var time : String,
    var tressure_type : String,
    val date_time : String
)
