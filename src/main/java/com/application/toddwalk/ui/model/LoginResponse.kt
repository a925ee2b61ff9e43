package com.application.toddwalk.ui.model

/**
 * Data class representing the response structure for a user login request.
 *
 * @property status Indicates the success or failure status of the login request.
 * @property message A message containing details about the login request.
 * @property login_id The login ID associated with the user.
 * @property _id The unique identifier of the user.
 * @property tfa The two-factor authentication (tfa) status of the user.
 */
data class LoginResponse(
    var status: Boolean,
    var message: String,
    var login_id: String,
    var _id: String,
    var tfa: String,
)
