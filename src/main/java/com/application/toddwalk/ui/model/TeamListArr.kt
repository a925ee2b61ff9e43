/*
 * Holds one team's battle entry (names, hour and step targets, entry fee, ids) with every field a
 * mutable String.
 */
package com.application.toddwalk.ui.model

data class TeamListArr (
    var team_name : String,
    var battle_name : String,
    var no_of_hours : String,
    var no_of_steps : String,
    var entry_fee : String ,
    var _id : String ,
    var leader_id : String
    )
