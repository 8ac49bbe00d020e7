/*
 * Holds the Gson-mapped bet builder plus settings: a master switch, an optional list of sports,
 * optional league lists keyed by sport, and separate enabled and onboarding switches for the
 * league and coupon pages.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetBuilderPlusConfigurationDto(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("enabledSports")
    val enabledSports: List<String>? = null,
    @SerializedName("enabledLeaguesPerSport")
    val enabledLeaguesPerSport: Map<String, List<String>>? = null,
    @SerializedName("leaguePage")
    val leaguePage: PageDto? = null,
    @SerializedName("couponPage")
    val couponPage: PageDto? = null,
) {
    data class PageDto(
        @SerializedName("enabled")
        val enabled: Boolean = false,
        @SerializedName("onboardingEnabled")
        val onboardingEnabled: Boolean = false,
    )
}
