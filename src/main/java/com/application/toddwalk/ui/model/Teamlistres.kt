/*
 * Wraps a mutable list of TeamListArr entries with a Boolean status and a message.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class Teamlistres (
    var status: Boolean,
    var message: String,
    var data: ArrayList<TeamListArr>
    )
