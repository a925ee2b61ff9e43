/*
 * Pairs a boolean status with a mutable list of leader invite entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class Leaderinviteres(
    var status: Boolean,
    var data: ArrayList<LeaderinviteArr>,
)
