/*
 * Pairs a provider id with an optional supported version string.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class PitchCoverageDto(
    @SerializedName("providerId") val providerId: Int,
    @SerializedName("supportedVersion") val supportedVersion: String?
)
