/*
 * Holds Gson-mapped options for the live overview, with the same fields and defaults as the
 * content options: language required, platformType 4, and virtuals excluded by default.
 */
package com.selrinix.sportsbook.danae.network.model.request

import com.google.gson.annotations.SerializedName

data class DanaeLiveOverviewInvocationOptionsDto(
    @SerializedName("language") val language: Int,
    @SerializedName("platformType") val platformType: Int = 4,
    @SerializedName("includeVirtuals") val includeVirtuals: Boolean = false,
)
