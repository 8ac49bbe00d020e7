/*
 * Enable, search and page-size settings that ProfileConfigDto reuses for the followers, followings
 * and mutualProfiles lists.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class FollowConfigDto(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("searchEnabled")
    val searchEnabled: Boolean? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
