/*
 * Pairs a status flag and message with a list of JoinTeamArr entries.
 */
package com.application.toddwalk.ui.model

data class JoinTeamres(
    var status:Boolean,
    var message:String,
    var data:ArrayList<JoinTeamArr>
)
