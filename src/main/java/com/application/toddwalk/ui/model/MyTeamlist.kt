package com.application.toddwalk.ui.model

/**
 * Data class representing information about a team.
 *
 * @property Teamid The unique identifier of the team.
 * @property Teamname The name of the team.
 * @property hours The number of hours associated with the team.
 * @property steps The number of steps associated with the team.
 * @property reward The reward associated with the team.
 */
data class MyTeamlist(
    var Teamid: String,
    var Teamname: String,
    var hours: String,
    var steps: String,
    var reward: String,
)
