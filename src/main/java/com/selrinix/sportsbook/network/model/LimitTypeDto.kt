/*
 * One entry of a notification's limits list, as Gson maps it; each getter yields an empty string
 * when its JSON field is absent or null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class LimitTypeDto(
    @SerializedName("limitType")
    private val _limitType: String? = null,
    @SerializedName("product")
    private val _product: String? = null,
    @SerializedName("timePeriod")
    private val _timePeriod: String? = null
) {
    val limitType: String get() = _limitType ?: ""
    val product: String get() = _product ?: ""
    val timePeriod: String get() = _timePeriod ?: ""
}
