/*
 * Holds two contract addresses, an RPC URL and a chain id, all as strings.
 */
package com.application.toddwalk.ui.model

data class GetCurrencyData(
    var contract_address:String,
    var RPC_URL:String,
    var chain_id:String,
    var withdraw_contract_address:String,
)
