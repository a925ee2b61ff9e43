/*
 * Pairs a status and message, both strings, with a list of WalkstepArray records.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class WalkstepResponse(

    var status: String,
    var message: String,
    var data: ArrayList<WalkstepArray>


)
