/*
 * Holds one team's hour and step targets, entry fee and member count, all as Strings.
 */
package com.application.toddwalk.ui.model

data class Teamindividualobj (
    var team_name : String ,
    var no_of_hours : String ,
    var no_of_steps : String ,
    var entry_fee : String ,
    var no_of_members : String
    )
