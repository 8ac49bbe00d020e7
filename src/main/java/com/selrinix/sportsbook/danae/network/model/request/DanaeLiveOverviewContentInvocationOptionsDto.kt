/*
 * Holds Gson-mapped options for live overview content, where language is required, platformType
 * defaults to 4, and virtuals are left out unless includeVirtuals is set.
 */
package com.selrinix.sportsbook.danae.network.model.request

import com.google.gson.annotations.SerializedName

data class DanaeLiveOverviewContentInvocationOptionsDto(
    @SerializedName("language") val language: Int,
    @SerializedName("platformType") val platformType: Int = 4,
    @SerializedName("includeVirtuals") val includeVirtuals: Boolean = false,
)
