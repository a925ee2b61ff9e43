/*
 * Pairs a status flag and message with a single OnewalkResponse payload rather than a list.
 */
package com.application.toddwalk.ui.model

data class  onewalkhistory (
    var  status: Boolean,
    var  message: String,
    var  data: OnewalkResponse)
