/*
 * Describes one team by name, ids and total walk, nesting a mutable list of LeaderinviteArr
 * entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class TeamlistArray (
    var team_name : String ,
    var team_id : String ,
    var leader_id : String ,
    var total_walk : String ,
    var member : ArrayList<LeaderinviteArr>
    )
