/*
 * Holds one list entry: walk count and reward as strings, an id, ad, and two boolean flags.
 */
package com.application.toddwalk.ui.model

data class stepcountarrres(
    var numberofwalks: String,
   var reward: String,
   var _id: String,
    var ad:String,
    var status: Boolean,
    var add_status: Boolean
)
