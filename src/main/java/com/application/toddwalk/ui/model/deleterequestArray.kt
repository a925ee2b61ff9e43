/*
 * Pairs a problem string with an _id string; data class equality compares both.
 */
package com.application.toddwalk.ui.model

data class deleterequestArray( var problem:String,
                               var _id:String)
