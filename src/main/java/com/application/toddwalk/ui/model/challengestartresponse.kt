/*
 * Carries three String fields, challenge_days_today_status, challenge_status and challenge_type,
 * stored unparsed.
 */
package com.application.toddwalk.ui.model

data class challengestartresponse(var challenge_days_today_status:String,
                                  var challenge_status:String,
                                  var challenge_type: String)
