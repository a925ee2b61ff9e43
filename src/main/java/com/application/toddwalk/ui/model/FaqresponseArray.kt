/*
 * Holds one FAQ entry's question, description and content description as strings.
 */
package com.application.toddwalk.ui.model

data class FaqresponseArray(
    var question:String,
    var description:String,
    var content_description:String
)
