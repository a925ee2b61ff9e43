/*
 * Holds one coupon's code, value, creation date and id, all as strings.
 */
package com.application.toddwalk.ui.model

data class CouponCodesModel(
    var coupon_code:String,
    var coupon_value:String,
    var createdDate:String,
    var _id:String
)
