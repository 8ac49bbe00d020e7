/*
 * Gson model of a smart pick's call to action: a numeric type plus nested data, both null when
 * absent from the JSON.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickCallToActionDto (
    @SerializedName("type") val type: Int? = null,
    @SerializedName("data") val data: SmartPickCtaDataDto? = null
)
