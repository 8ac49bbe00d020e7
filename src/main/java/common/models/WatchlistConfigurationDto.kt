/*
 * Holds the watchlist settings parsed by Gson. Absent keys keep the defaults: disabled, zero max
 * cards and onboarding off.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class WatchlistConfigurationDto(
    @SerializedName("enabled")
    val enabled: Boolean = false,

    @SerializedName("maxCards")
    val maxCards: Int = 0,

    @SerializedName("onboardingEnabled")
    val onboardingEnabled: Boolean = false
)
