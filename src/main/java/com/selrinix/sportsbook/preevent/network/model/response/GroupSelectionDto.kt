/*
 * Gson decodes a group of selections, the SelectionDto2 list, along with values that apply to the
 * whole group: handicap, market type, line, option, and the balanced and mce flags. Every field
 * defaults to null, so a key missing from the JSON reads as null.
 */
package com.selrinix.sportsbook.preevent.network.model.response

import com.google.gson.annotations.SerializedName

data class GroupSelectionDto(
    @SerializedName("handicap") val handicap: Float? = null,
    @SerializedName("selections") val selections: List<SelectionDto2>? = null,
    @SerializedName("marketType") val marketType: String? = null,
    @SerializedName("balanced") val balanced: Boolean? = null,
    @SerializedName("mce") val mce: Boolean? = null,
    @SerializedName("line") val line: String? = null,
    @SerializedName("option") val option: OptionDto? = null
)
