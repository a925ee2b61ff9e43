/*
 * Wraps a Boolean status, a message and a single Currencydata payload, all reassignable.
 */
package com.application.toddwalk.ui.model

data class currencyresponse(var status:Boolean,
                            var message:String,
                            var data: Currencydata)
