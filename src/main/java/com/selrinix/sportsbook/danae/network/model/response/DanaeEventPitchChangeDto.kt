/*
 * Gson-mapped payload with one optional pitch flag, left null when absent.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventPitchChangeDto(
    @SerializedName("isPitchAvailable")
    val isPitchAvailable: Boolean? = null,
) : DanaePayloadDto
