/*
 * Gson-read payload with one nullable flag for whether the event has zero rake.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventZeroRakeChangeDto(
    @SerializedName("hasZeroRake")
    val hasZeroRake: Boolean? = null,
) : DanaePayloadDto
