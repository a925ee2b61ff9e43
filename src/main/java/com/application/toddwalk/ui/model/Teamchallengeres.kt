/*
 * Pairs a Boolean status with a mutable list of BattleArr entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class Teamchallengeres (
    var status : Boolean ,
    var data : ArrayList<BattleArr>
    )
