/*
 * Holds a configuration object that Gson reads from lowercase JSON keys; every field is nullable,
 * defaulting to empty or false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class KdsConfig(
    @SerializedName("brand") val brand: String? = "",
    @SerializedName("mode") val mode: String? = "",
    @SerializedName("switchEnabled") val switchEnabled: Boolean? = false,
    @SerializedName("onboardingEnabled") val onboardingEnabled: Boolean? = false
)
