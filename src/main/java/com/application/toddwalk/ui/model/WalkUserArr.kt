/*
 * One user row with picture, name, email and _id; steps and status stay plain strings.
 */
package com.application.toddwalk.ui.model

data class WalkUserArr(var _id:String,
                       var  profile_picture:String,
                       var  username:String,
                       var  email:String,
                       var  steps:String,
                       var  status:String
)
