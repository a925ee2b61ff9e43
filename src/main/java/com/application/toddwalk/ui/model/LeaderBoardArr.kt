/*
 * Describes one leaderboard entry, with the step count held as a String rather than a number.
 */
package com.application.toddwalk.ui.model

data class LeaderBoardArr(
    var _id:String,
    var profile_picture:String,
    var username:String,
    var email:String,
    var steps:String
)
