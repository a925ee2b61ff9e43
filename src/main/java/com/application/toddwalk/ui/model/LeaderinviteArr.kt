package com.application.toddwalk.ui.model

/**
 * Data class representing a single entry of a leader invite list.
 *
 * @property username The username of the user in the entry.
 * @property status The status of the entry.
 * @property _id The unique identifier of the entry.
 * @property user_id The unique identifier of the user in the entry.
 * @property walk_count The walk count of the user in the entry.
 * @property battletype The battle type of the entry.
 */
data class LeaderinviteArr(
    var username: String,
    var status: String,
    var _id: String,
    var user_id: String,
    var walk_count: String,
    var battletype: String,
)
