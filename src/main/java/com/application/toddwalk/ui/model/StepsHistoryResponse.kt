/*
 * Wraps a status flag and a StepsData list; the list property data is filled from the JSON key
 * userStepsHistroy.
 */
package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

data class StepsHistoryResponse (

    @SerializedName("status") var status : Boolean,
    @SerializedName("userStepsHistroy") var data : ArrayList<StepsData>
)
