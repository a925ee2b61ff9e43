/*
 * Wraps a status flag, a message and a mutable list of IntropageModelArray entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class IntroPageResponse(
    var status:Boolean,
    var message:String,
    var data:ArrayList<IntropageModelArray>,
)
