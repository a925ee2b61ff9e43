/*
 * Carries only a single Boolean status, and being a data class compares by value.
 */
package com.application.toddwalk.ui.model

data class LeaderStatusResponse(
    var status:Boolean
)
