/*
 * Pairs a status flag and Msg text with a list of WalkUserArr rows.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class WalkUserres(var status:Boolean,
                       var  Msg:String,
                       var  data:ArrayList<WalkUserArr>
)
