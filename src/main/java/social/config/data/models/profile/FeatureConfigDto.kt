/*
 * Generic on/off flag for a profile feature; an absent key leaves null.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class FeatureConfigDto(
    @SerializedName("enabled")
    val enabled: Boolean? = null
)
