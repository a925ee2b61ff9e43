/*
 * Holds a Boolean status, a message and one challengestartresponse payload, all reassignable.
 */
package com.application.toddwalk.ui.model

data class challengestart( var status:Boolean,
                           var message:String,
                           var data: challengestartresponse)
