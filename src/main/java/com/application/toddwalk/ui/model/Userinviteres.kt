/*
 * Wraps a status flag with a mutable list of UserinviteArr invite records.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class Userinviteres(var status:Boolean,
                         var  data:ArrayList<UserinviteArr>
)
