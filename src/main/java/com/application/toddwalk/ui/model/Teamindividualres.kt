/*
 * Wraps one Teamindividualobj together with a Boolean status and a message string.
 */
package com.application.toddwalk.ui.model

data class Teamindividualres (
    var status : Boolean ,
    var message : String ,
    var data : Teamindividualobj
    )
