/*
 * Describes a rule from JSON with a title, an integer type and formatted text values, each of
 * which may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class RuleDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("values")
    val values: List<FormattedTextDto>? = null
)
