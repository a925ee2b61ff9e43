/*
 * Unlike the Boolean-status wrappers, status here is a String, beside a message and an ArrayList
 * of deleterequestArray.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class deleterequestResponse(var status:String,
                                 var message:String,
                                 var data: ArrayList<deleterequestArray>)
