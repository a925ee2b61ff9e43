/*
 * Pairs a boolean status with a single TodaySteps value.
 */
package com.application.toddwalk.ui.model

data class TodayStepCountResponse(
    var status:Boolean,
    var data: TodaySteps
)
