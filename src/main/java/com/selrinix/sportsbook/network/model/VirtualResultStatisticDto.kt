/*
 * Holds one key/value result statistic from JSON; when v is null, the value getter builds a new
 * default VirtualResultStatisticValueDto, so callers always get an object.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualResultStatisticDto(
    @SerializedName("k")
    private val _key: String? = "",
    @SerializedName("v")
    private val _value: VirtualResultStatisticValueDto? = VirtualResultStatisticValueDto()
) {
    val key: String
        get() = _key.orEmpty()
    val value: VirtualResultStatisticValueDto
        get() = _value ?: VirtualResultStatisticValueDto()
}
