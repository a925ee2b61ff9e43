/*
 * Holds one team entry's details as mutable fields, with every count, id, date and fee kept as
 * text.
 */
package com.application.toddwalk.ui.model

data class JoinTeamArr(
    var team_name:String,
    var battle_name:String,
    var no_of_members:String,
    var no_of_hours:String,
    var no_of_steps:String,
    var leader_name:String,
    var leader_id:String,
    var _id:String,
    var date:String,
    var entry_fee:String
)
