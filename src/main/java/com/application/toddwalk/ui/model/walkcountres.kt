/*
 * Pairs a status and message with a single walkcountarrres object, not a list as stepcountres
 * does.
 */
package com.application.toddwalk.ui.model

data class walkcountres(
    var status: Boolean,
    var message: String,
    var data: walkcountarrres
)
