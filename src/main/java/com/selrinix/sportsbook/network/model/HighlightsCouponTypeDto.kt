/*
 * Gson-mapped wrapper for a coupon list; a missing or null coupons field reads as an empty list.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class HighlightsCouponTypeDto(
    @SerializedName("coupons") private val coupons: List<HighlightsCouponDto>? = null
) {
    fun getCoupons(): List<HighlightsCouponDto> {
        return coupons ?: listOf()
    }
}
