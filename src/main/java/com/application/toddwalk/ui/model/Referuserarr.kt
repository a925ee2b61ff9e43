package com.application.toddwalk.ui.model

import com.google.gson.annotations.SerializedName

/**
 * One referred user in a referral history row (ReferalHismodel.refer_user).
 */
data class Referuserarr(
    @SerializedName("_id") var _id: String,
    @SerializedName("username") var username: String,
    @SerializedName("email") var email: String
)
