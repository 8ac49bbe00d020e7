/*
 * Carries one market name and selection name pair of a virtual combo, parsed from JSON, with
 * getters that turn null into an empty string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class VirtualSelectionComboComponentDto(
    @SerializedName("marketName") private val marketName: String? = "",
    @SerializedName("selectionName") private val selectionName: String? = ""
) {
    val marketNameSanitized get() = marketName ?: ""
    val selectionNameSanitized get() = selectionName ?: ""
}
