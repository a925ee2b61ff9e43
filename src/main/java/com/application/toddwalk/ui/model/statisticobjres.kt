/*
 * Holds three point and walker figures, all stored as strings; statisticres carries one of these
 * as its data.
 */
package com.application.toddwalk.ui.model

data class statisticobjres (
    var today_point : String,
    var estimated_point : String,
    var todd_walkers : String
)
