/*
 * Wraps an optional navigation redesign block whose only setting is whether onboarding is enabled.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LeaguePageConfigDto(
    @SerializedName("navigationRedesign")
    val navigationRedesign: NavigationRedesignConfigDto? = null
) {
    data class NavigationRedesignConfigDto(
        @SerializedName("onBoardingEnabled")
        val onboardingEnabled: Boolean
    )
}
