package com.application.toddwalk.ui.model

import java.util.ArrayList

/**
 * Data class representing the structure of a response containing information about team members.
 *
 * @property status Indicates the status of the response.
 * @property member A list of MemberData objects containing information about each team member.
 */
data class MyTeamMemberResponse(
    var status: Boolean,
    var member: ArrayList<MemberData>,
)
