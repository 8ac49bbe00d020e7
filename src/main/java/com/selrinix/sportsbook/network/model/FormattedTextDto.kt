/*
 * Carries a text string plus the FormatArgsDto parts to replace in it; both are nullable.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class FormattedTextDto (
    @SerializedName("text") val text: String? = null,
    @SerializedName("partsToReplace") val partsToReplace: List<FormatArgsDto>? = null,
)
