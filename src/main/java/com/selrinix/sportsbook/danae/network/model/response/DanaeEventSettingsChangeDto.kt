/*
 * Gson-mapped payload for an event settings update; each field is nullable, so a key missing from
 * the JSON stays null.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaeEventSettingsChangeDto(
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("displayOrder")
    val displayOrder: Int? = null,
    @SerializedName("isSuspended")
    val isSuspended: Boolean? = null,
    @SerializedName("willGoLive")
    val willGoLive: Boolean? = null,
) : DanaePayloadDto
