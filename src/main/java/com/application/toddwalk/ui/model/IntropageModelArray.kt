/*
 * Holds three non-null content strings, and IntroPageResponse carries a list of these.
 */
package com.application.toddwalk.ui.model

data class IntropageModelArray(
    var content1:String,
    var content2:String,
    var content3:String
)
