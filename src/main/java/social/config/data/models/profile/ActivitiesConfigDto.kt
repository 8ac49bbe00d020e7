/*
 * Activities section of profile configuration as Gson maps it from JSON. A missing key stays null,
 * and createPostEnabled is private, so only code inside the class can read it.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName

data class ActivitiesConfigDto(
    @SerializedName("casinoActivitiesEnabled")
    val casinoActivitiesEnabled: Boolean? = null,
    @SerializedName("createPostEnabled")
    private val createPostEnabled: Boolean? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("sportsbookActivitiesEnabled")
    val sportsbookActivitiesEnabled: Boolean? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null
)
