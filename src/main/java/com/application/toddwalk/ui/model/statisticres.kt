/*
 * Wraps a single statisticobjres together with a status flag and message.
 */
package com.application.toddwalk.ui.model

data class statisticres(
    var status: Boolean,
    var message: String,
    var data: statisticobjres
)
