/*
 * One invite record: a leader and a team, each by name and id, plus its own _id.
 */
package com.application.toddwalk.ui.model

data class UserinviteArr(var leader_name:String,
                         var team_name:String,
                         var leader_id:String,
                         var team_id:String,
                         var _id:String
)
