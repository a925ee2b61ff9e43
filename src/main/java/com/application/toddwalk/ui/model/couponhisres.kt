/*
 * Wraps a Boolean status, a message and a java.util.ArrayList of CouponCodesModel entries.
 */
package com.application.toddwalk.ui.model

import java.util.ArrayList

data class couponhisres(var status:Boolean,
                        var message:String,
                        var data: ArrayList<CouponCodesModel>)
