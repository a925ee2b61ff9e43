/*
 * Holds one referral history entry mapped from JSON, with creation time and amount as strings plus
 * the referred users.
 */
package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

data class ReferalHismodel (

    @SerializedName("created_at") var created_at : String,
    @SerializedName("refer_amount") var refer_amount : String,
    @SerializedName("refer_user") var refer_user : ArrayList<Referuserarr>  //its model not individual
)
