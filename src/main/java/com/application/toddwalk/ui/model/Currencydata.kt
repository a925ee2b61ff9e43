/*
 * Holds a currency name, its id and its fee, all as strings.
 */
package com.application.toddwalk.ui.model

data class Currencydata(
    var currency_name:String,
    var _id:String,
    var fee:String
)
