/*
 * Holds a status flag and a list of ReferalHismodel entries, and unlike the similar holders it has
 * no message field.
 */
package com.application.toddwalk.ui.model

data class referalhistory (var  status: Boolean,
    var  data: ArrayList<ReferalHismodel>
)
