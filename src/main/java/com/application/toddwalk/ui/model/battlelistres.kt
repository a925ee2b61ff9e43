/*
 * Carries a Boolean status, a message and a list of Battlellistobj items.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class battlelistres(
    var status: Boolean,
    var message: String,
    var data: ArrayList<Battlellistobj>
)
