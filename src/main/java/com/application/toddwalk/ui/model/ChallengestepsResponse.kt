/*
 * Holds a status flag, a message and a list of ChallengestepsArray entries.
 */
package com.application.toddwalk.ui.model

data class ChallengestepsResponse(
    var status:Boolean,
    var message:String,
    var data:ArrayList<ChallengestepsArray>
)
