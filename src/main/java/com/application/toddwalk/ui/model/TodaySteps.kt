/*
 * Holds a mutable _id string and an integer steps count.
 */
package com.application.toddwalk.ui.model

data class TodaySteps(
    var _id:String,
    var steps:Int
)
