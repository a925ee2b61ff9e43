/*
 * Keeps five values, including steps, days and reward, all as String, so numeric use needs
 * conversion first.
 */
package com.application.toddwalk.ui.model

data class dailysteplist( var time_interval: String,
                          var steps:String,
                          var days: String,
                          var reward: String,
                          var total_days: String)
