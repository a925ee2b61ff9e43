/*
 * Holds a mutable list of TeamChallengehisArr entries in its battle field.
 */
package com.application.toddwalk.ui.model

data class BattleArr(
    var battle:ArrayList<TeamChallengehisArr>
)
