/*
 * Holds one battle's details, each as a string, plus a mutable list of TeamlistArray team entries.
 */
package com.application.toddwalk.ui.model

data class Battlellistobj(
    var battle_name:String,
    var no_of_members:String,
    var no_of_steps:String,
    var entry_fee:String,
    var no_of_hours:String,
    var _id:String,
    var status:String,
    var team:ArrayList<TeamlistArray>
)
