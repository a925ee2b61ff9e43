package com.application.toddwalk.ui.model

/**
 * Data class representing information about a month.
 *
 * @property time The time associated with the month, represented as an integer.
 * @property name The name of the month.
 */
data class MonthData(
    var time: Int,
    var name: String,
)
