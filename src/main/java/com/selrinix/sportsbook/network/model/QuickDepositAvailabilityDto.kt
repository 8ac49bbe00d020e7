/*
 * Describes whether quick deposit is offered, with its URL, frame height and amount limits, as
 * read from JSON by Gson.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class QuickDepositAvailabilityDto(
    @SerializedName("IsQuickDepositAvailable")
    val isQuickDepositAvailable: Boolean = false,

    @SerializedName("MethodUrl")
    val methodUrl: String? = null,

    @SerializedName("FrameHeight")
    val frameHeight: Int? = null,

    @SerializedName("MinLimit")
    private val _minLimit: Double? = 0.0,

    @SerializedName("MaxLimit")
    private val _maxLimit: Double? = Double.MAX_VALUE
) {
    val minLimit: Double
        get() = _minLimit ?: 0.0

    /**
     * A missing max leaves the limit effectively unbounded at Double.MAX_VALUE.
     */
    val maxLimit: Double
        get() = _maxLimit ?: Double.MAX_VALUE
}
