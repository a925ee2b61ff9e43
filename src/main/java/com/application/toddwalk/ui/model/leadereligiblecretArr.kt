/*
 * Holds a title and content String pair; generated equals, hashCode and copy use both.
 */
package com.application.toddwalk.ui.model

data class leadereligiblecretArr(var title: String,
                                 var content:String)
