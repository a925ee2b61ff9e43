/*
 * Holds steps, day count, type and Reward, each kept as a string.
 */
package com.application.toddwalk.ui.model

data class ChallengehisArr(
    var steps:String,
    var no_of_days:String,
    var type:String,
    var Reward:String
)
