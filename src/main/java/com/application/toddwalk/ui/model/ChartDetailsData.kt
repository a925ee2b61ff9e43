/*
 * Pairs a MonthData value in _id with its total, kept as a String.
 */
package com.application.toddwalk.ui.model

data class ChartDetailsData(
    var _id:MonthData,
    var total:String
)
