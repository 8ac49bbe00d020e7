/*
 * Gson-mapped campaign whose getters turn absent or null JSON fields into -1 or a default
 * BonusCapDto.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CampaignDto(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("type") private val _type: Int? = -1,
    @SerializedName("productType") private val _productType: Int? = -1,
    @SerializedName("bonusCap") private val _bonusCap: BonusCapDto? = BonusCapDto(),
) {
    val type: Int get() = _type ?: -1
    val id: Int get() = _id ?: -1
    val productType: Int get() = _productType ?: -1
    /**
     * Creates a fresh BonusCapDto on every read while the stored field is null.
     */
    val bonusCap: BonusCapDto get() = _bonusCap ?: BonusCapDto()
}
