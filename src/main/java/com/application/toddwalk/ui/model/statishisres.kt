/*
 * Wraps a list of statistichisarr history rows together with a status flag and message.
 */
package com.application.toddwalk.ui.model

data class statishisres (
    var status : Boolean,
    var message : String,
    var data : ArrayList<statistichisarr>
)
