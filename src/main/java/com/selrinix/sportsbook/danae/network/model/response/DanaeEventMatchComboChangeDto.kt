/*
 * Payload with an event's match-combo flag and allowed market types as Ints; absent keys leave
 * fields null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventMatchComboChangeDto(
    @SerializedName("matchComboEnabled")
    val matchComboEnabled: Boolean? = null,
    @SerializedName("matchComboAllowedMarketTypes")
    val matchComboAllowedMarketTypes: List<Int>? = null
) : DanaePayloadDto
