/*
 * Gson model of one market offer; each field reads either its camelCase or PascalCase JSON key and
 * stays null when the key is absent.
 */
package com.selrinix.sportsbook.popularaccas.network.model.response

import com.google.gson.annotations.SerializedName

data class MarketOfferDto(
    @SerializedName(value = "offerTypeId", alternate = ["OfferTypeId"])
    val offerTypeId: Int? = null,
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String? = null,
    @SerializedName(value = "description", alternate = ["Description"])
    val description: String? = null
)
