/*
 * Carries a status flag, a Msg string and a MaintananceArr list.
 */
package com.application.toddwalk.ui.model

data class User(
    var status:Boolean,
    var Msg:String,
    var Data:ArrayList<MaintananceArr>

)
