/*
 * Holds a status and a list of FaqresponseArray entries; status here is a String, not a Boolean.
 */
package com.application.toddwalk.ui.model

data class FaqResponse(
    var status:String,
    var data:ArrayList<FaqresponseArray>
)
