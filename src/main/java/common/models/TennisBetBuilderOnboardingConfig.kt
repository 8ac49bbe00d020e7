package common.models

import com.google.gson.annotations.SerializedName

/**
 * Configuration for Tennis Bet Builder onboarding.
 */
data class TennisBetBuilderOnboardingConfig(
    @SerializedName("enabled") val enabled: Boolean
)
