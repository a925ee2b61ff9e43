/*
 * Pairs a Boolean status, unlike the string status elsewhere, and a message with ChallengehisArr
 * entries.
 */
package com.application.toddwalk.ui.model

data class Challengehisres(
    var status:Boolean,
    var Msg:String,
    var data:ArrayList<ChallengehisArr>
)
