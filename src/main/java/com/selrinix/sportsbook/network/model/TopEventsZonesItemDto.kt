/*
 * Holds a zone item that Gson parses, with a code, a Long id and a name that are each null when
 * the JSON key is missing.
 */
package com.selrinix.sportsbook.network.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TopEventsZonesItemDto(
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "id")
    val id: Long?,
    @SerializedName(value = "name")
    val name: String?,
)
