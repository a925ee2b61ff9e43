/*
 * Gathers request values in one mutable object whose properties are all nullable and all start as
 * null, so each caller sets only the ones it needs. It is a plain class rather than a data class,
 * so two instances are equal only when they are the same object.
 */
package com.application.toddwalk.ui.model

class InputParams {
    var team_name: String? = null
    var leader_id: String? = null
    var battle_id: String? = null
    var challenge_type: String? = null
    var _id: String? = null
    var team_id: String? = null
    var no_of_members: String? = null
    var battle_name: String? = null
    var team_join_status: Boolean? = null
    var challenge_status: Boolean? = null
    var no_of_hours: String? = null
    var entry_fee: String? = null
    var user_id: String? = null
    var time_interval: String? = null
    var challenge_mode: String? = null
    var challenge_type_id: String? = null
    var challenge_days: String? = null
    var currencyId: String? = null
    var challenge_days_id: String? = null
    var currencySymbol: String? = null
    var challenge_steps_id: String? = null
    /**
     * These are three separate nullable flags, and null stays distinct from false.
     */
    var watch_status1: Boolean? = null
    var watch_status2: Boolean? = null
    var watch_status3: Boolean? = null
    var email: String? = null
    var height: String? = null
    var weight: String? = null
    var device_token: String? = null
    var refered_by_id: String? = null
    var tfa_code: String? = null
    var status: String? = null
    var date: String? = null
    var steps: String? = null
    var distance: String? = null
    var no_of_steps: String? = null
    var old_password: String? = null
    var new_password: String? = null
    var confirm_password: String? = null
    var date_of_birth: String? = null
    /**
     * Separate from leader_id, and nothing in this class keeps the two in step.
     */
    var leader_id1: String? = null
    /**
     * This is the only Int property; every other property is a String or a Boolean.
     */
    var challenge_steps_today: Int? = null
    var email_address: String? = null
    var timing: String? = null
    var problem: String? = null
    var title: String? = null
    var reason: String? = null
    var type: String? = null
    var walk_count: String? = null
    /**
     * Separate from walk_count above, so setting one leaves the other null.
     */
    var walkcount: String? = null
    var forgot_code: String? = null
    var verifyToken: String? = null
    /**
     * Separate from old_password, new_password and confirm_password above.
     */
    var password: String?=null
    var sendamount: String?=null
    var sendaddress: String?=null
}
