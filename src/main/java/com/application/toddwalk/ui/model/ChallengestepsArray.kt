/*
 * Holds step and day counts, minutes, an updated_at value, ids and a reward, each as a mutable
 * string.
 */
package com.application.toddwalk.ui.model

data class ChallengestepsArray(
    var steps_count:String,
    var day_count:String,
    var updated_at:String,
    var minutes:String,
    var _id:String,
    var challenge_type_id:String,
    var reward:String
)
