/*
 * Holds a status flag and a list of ChartDetailsData entries under sum.
 */
package com.application.toddwalk.ui.model

data class ChartDetailsResponse(
    var status:Boolean,
    var sum:ArrayList<ChartDetailsData>
)
