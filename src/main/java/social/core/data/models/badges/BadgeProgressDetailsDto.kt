/*
 * Gson model of badge progress counts; both fields stay null when absent from JSON.
 */
package social.core.data.models.badges

import com.google.gson.annotations.SerializedName

data class BadgeProgressDetailsDto(
    @SerializedName("current") val current: Int? = null,
    @SerializedName("required") val required: Int? = null,
)
