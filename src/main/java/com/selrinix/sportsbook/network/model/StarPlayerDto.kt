/*
 * Wraps a whole star player card from JSON, storing the "type" key as cardType; its getters
 * replace nulls with 0 or with empty data and call-to-action objects built on each call.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerDto(
    @SerializedName("type")         private val cardType: Int? = null,
    @SerializedName("data")         private val data: StarPlayerDataDto? = null,
    @SerializedName("callToAction") private val callToAction: StarPlayerActionDto? = null,
) {
    fun getCardType(): Int                     = cardType ?: 0
    fun getData(): StarPlayerDataDto           = data ?: StarPlayerDataDto()
    fun getCallToAction(): StarPlayerActionDto = callToAction ?: StarPlayerActionDto()
}
