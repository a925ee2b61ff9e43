/*
 * Wraps a status flag, a Msg text and a list of LeaderBoardArr entries.
 */
package com.application.toddwalk.ui.model

data class LeaderBoardres(
    var status:Boolean,
    var Msg:String,
    var data:ArrayList<LeaderBoardArr>
)
