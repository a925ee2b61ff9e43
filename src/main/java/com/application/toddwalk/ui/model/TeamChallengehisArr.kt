/*
 * Holds one team challenge history entry mapped from JSON, with member count, fees, win status and
 * start and end times all kept as strings.
 */
package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Each key string must match the JSON exactly, including wining_status as spelled.
 */
data class TeamChallengehisArr(

 @SerializedName("battle_name") var battle_name:String,
    @SerializedName("no_of_members") var no_of_members:String,
    @SerializedName("entry_fee") var entry_fee:String,
    @SerializedName("collected_fee") var collected_fee:String,
    @SerializedName("wining_status") var wining_status:String,
    @SerializedName("battle_start_time") var battle_start_time:String,
    @SerializedName("battle_end_time") var battle_end_time:String
)
