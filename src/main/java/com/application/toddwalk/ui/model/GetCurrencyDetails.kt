/*
 * Pairs a status flag with a single non-null GetCurrencyData record.
 */
package com.application.toddwalk.ui.model

data class GetCurrencyDetails(
    var status:Boolean,
    var data:GetCurrencyData
)
