/*
 * Reads one nullable onboarding flag from JSON, and a null value reads as false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class BetCountersConfigurationDto(
    @SerializedName("onboardingEnabled")
    private val _onboardingEnabled: Boolean?,
) {
    val onboardingEnabled get() = _onboardingEnabled ?: false
}
