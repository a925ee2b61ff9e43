/*
 * Holds a leader's stage, name and points, all three kept as Strings.
 */
package com.application.toddwalk.ui.model

data class Leaderboardlist(
    var leaderstage:String,
    var leadername:String,
    var leaderpoints:String
)
