/*
 * Holds a title, a subtitle and a description as three non-null strings.
 */
package com.application.toddwalk.ui.model

data class IntropageModel(
    var title:String,
    var subtitle:String,
    var description:String
)
