/*
 * Payload carrying an event's changed roster, null when the "roster" key is absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventLineupsChangeDto(
    @SerializedName("roster")
    val roster: DanaeRosterDto? = null
) : DanaePayloadDto
