/*
 * Gson model of one smart pick: an integer type and a sport code, with the event data and call to
 * action, all optional.
 */
package com.selrinix.sportsbook.smartpicks.network.model.response

import com.google.gson.annotations.SerializedName

data class SmartPickDto (
    @SerializedName("type") val type: Int? = null,
    @SerializedName("sportCode") val sportCode: String? = null,
    @SerializedName("data") val data: SmartPickDataDto? = null,
    @SerializedName("callToAction") val callToAction: SmartPickCallToActionDto? = null
)
