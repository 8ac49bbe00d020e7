/*
 * Holds one entry of FormattedTextDto.partsToReplace; its integer valueType matches
 * FormattedValueType.value, and every field stays null when absent.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FormatArgsDto (
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("valueType") val valueType: Int? = null,
    @SerializedName("url") val url: String? = null,
)
