package com.application.toddwalk.ui.model

/**
 * Data class representing the structure of member data.
 *
 * @property walk_count The count of walks associated with the member.
 * @property username The username of the member.
 * @property _id The unique identifier of the member.
 * @property user_id The unique identifier of the user associated with the member.
 */
data class MemberData(
    var walk_count: String,
    var username: String,
    var _id: String,
    var user_id: String,
)
