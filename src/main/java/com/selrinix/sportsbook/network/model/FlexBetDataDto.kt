/*
 * Holds FlexBet data parsed by Gson: the nullable backing fields take the JSON values, and the
 * public getters substitute defaults so callers never handle null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FlexBetDataDto(

    @SerializedName("isAvailable")
    private val _isAvailable: Boolean? = false,

    @SerializedName("odds")
    private val _odds: Double? = 0.0,

    @SerializedName("minSize")
    private val _minSize: Int? = 0,

    @SerializedName("maxSize")
    private val _maxSize: Int? = Int.MAX_VALUE,

    @SerializedName("size")
    private val _size: Int? = 0,

    @SerializedName("isSelected")
    private val _isSelected: Boolean? = false

) {
    // Public accessors use the '?:' operator to safely return
    // a default value if the backing field is null.
    val maxSize: Int get() = _maxSize ?: Int.MAX_VALUE
    /**
     * With neither bound sent, minSize is 0 and maxSize is Int.MAX_VALUE, so the range spans every
     * non-negative Int.
     */
    val minSize: Int get() = _minSize ?: 0
    val odds: Double get() = _odds ?: 0.0
    val size: Int get() = _size ?: 0
    val isAvailable: Boolean get() = _isAvailable ?: false
    val isSelected: Boolean get() = _isSelected ?: false
}
