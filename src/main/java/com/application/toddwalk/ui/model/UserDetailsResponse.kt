/*
 * Holds mutable string and boolean fields, none nullable, so each must be given a value when
 * constructed.
 */
package com.application.toddwalk.ui.model

public data class UserDetailsResponse (
    var username: String,
    var created_on:String,
    var profile_picture:String,
    var email:String,
    var secret:String,
    var qr_code: String,
    var date_of_birth:String,
    var height: String,
    var weight: String,
    var randcode: String,
    var leader_eligible_status: Boolean,
    var battle_join_status: Boolean,
    var battle_start_status: Boolean,
    var team_battle_type: String,
    var _id: String,
    var referer_id:String,
    var refferer_reward:String,
    var coupon_count:String,
    var battle_id: String
)
