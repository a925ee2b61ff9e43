/*
 * Holds a status flag and a message, plus a separate password_setstatus flag.
 */
package com.application.toddwalk.ui.model

data class ForgotapiResponse(
    var status:Boolean,
    var message:String,
    var password_setstatus: Boolean
)
