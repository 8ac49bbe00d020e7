/*
 * Configures the top events section: whether it and its onboarding are on, how many events to load
 * first and on each view-more, and the onboarding asset and endpoint.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class TopEventsConfigDto(
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("eventsToLoadInitially") val initialEventsCount: Int?,
    @SerializedName("eventsToLoadOnViewMore") val moreEventsCount: Int?,
    @SerializedName("onboardingEnabled") val onboardingEnabled: Boolean?,
    @SerializedName("onboardingAssetUrl") val onboardingAssetUrl: String?,
    @SerializedName("endpoint") val endpoint: String?,
)
