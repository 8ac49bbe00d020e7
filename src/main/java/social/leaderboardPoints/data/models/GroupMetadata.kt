/*
 * Gson model of a group's identifier and description, both optional.
 */
package social.leaderboardPoints.data.models

import com.google.gson.annotations.SerializedName

data class GroupMetadata(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("description")
    val description: String? = null,
)
