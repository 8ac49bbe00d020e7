/*
 * Describes an event's statistics coverage; providerId is required, while event id, detailed flag
 * and tab may be null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StatisticsCoverageDto(
    @SerializedName("providerId")
    val providerId: Int,

    @SerializedName("providerEventId")
    val providerEventId: String?,

    @SerializedName("isDetailed")
    val isDetailed: Boolean?,

    @SerializedName("tab")
    val tab: Int?
)
