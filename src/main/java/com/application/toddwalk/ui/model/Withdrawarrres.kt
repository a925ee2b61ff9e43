/*
 * One withdrawal entry, in which every field, including amount and DATETIME, is a plain String.
 */
package com.application.toddwalk.ui.model

data class Withdrawarrres(
    var currency_name: String,
    var TYPE: String,
    var amount: String,
    var to_address: String,
    var wallet_txid: String,
    var STATUS: String,
    var user_status: String,
    var DATETIME: String)
