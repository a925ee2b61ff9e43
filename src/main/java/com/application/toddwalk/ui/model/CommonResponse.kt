/*
 * Holds only a status flag and a message, with no further data.
 */
package com.application.toddwalk.ui.model

data class CommonResponse(
    var status:Boolean,
    var message:String
)
