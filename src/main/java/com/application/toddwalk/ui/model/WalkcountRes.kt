/*
 * Bundles walk count, minutes, reward and challenge state into one mutable record of strings.
 */
package com.application.toddwalk.ui.model

/**
 * Every field, counts included, is a String, so callers must parse values such as steps_count or
 * minutes before doing arithmetic.
 */
data class WalkcountRes(var walkcount: String,
                        var  challenge_status: String,
                        var  minutes: String,
                        var  challenge_days_id: String,
                        var  _id: String,
                        var  challenge_days_today_status: String,
                        var  challenge_type: String,
                        var  challenge_steps_id: String,
                        var  reward: String,
                        var  steps_count: String,
                        var  challenge_steps_today_status: String
)
