/*
 * Holds one dated step count mapped from JSON; here steps is an Int, not a String.
 */
package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

data class StepsData (

    @SerializedName("steps") var steps : Int,
    @SerializedName("date") var date : String,
    @SerializedName("_id") var _id : String
)
