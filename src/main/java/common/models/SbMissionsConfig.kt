package common.models

import com.google.gson.annotations.SerializedName

/**
 * Configuration model for the SB Missions feature.
 *
 * @property autoExpandTerms: Indicates whether the SB Missions page's terms and conditions should be expanded on launch
 */
data class SbMissionsConfig(
    @SerializedName("shouldExpandTermsAndConditions")
    val autoExpandTerms: Boolean? = false,
)
