/*
 * Bundles status and message with two payloads: UserDetailsResponse and WalkcountRes.
 */
package com.application.toddwalk.ui.model

data class UserDetails (
    var status: Boolean,
    var message:String,
    var data: UserDetailsResponse,
    var data1:WalkcountRes

    )
