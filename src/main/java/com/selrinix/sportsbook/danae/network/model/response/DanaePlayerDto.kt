/*
 * Gson model of one player in a response. Every field is nullable and defaults to null, so keys
 * missing from the JSON stay null and do not fail parsing.
 */
package com.selrinix.sportsbook.danae.network.model.response

import com.google.gson.annotations.SerializedName

data class DanaePlayerDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shortName")
    val shortName: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("shirtNumber")
    val shirtNumber: String? = null,
    @SerializedName("isCaptain")
    val isCaptain: Boolean? = null,
    @SerializedName("extraProps")
    val extraProps: Map<DanaePlayerExtraProps, Int>? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("positionDisplayName")
    val positionDisplayName: String? = null
)
