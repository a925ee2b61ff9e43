/*
 * Holds one walk entry mapped from JSON keys; every field, even steps and distance, is a String
 * that callers must parse.
 */
package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

data class OnewalkResponse (

    @SerializedName("steps") var steps : String,
    @SerializedName("time_interval") var time_interval : String,
    @SerializedName("distance") var distance : String,
    @SerializedName("type") var type : String,
    @SerializedName("time") var time : String,
    @SerializedName("_id") var _id : String
)
