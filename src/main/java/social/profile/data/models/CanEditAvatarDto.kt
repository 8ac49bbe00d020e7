/*
 * Mirrors the alias edit DTO's shape, carrying the same two nullable fields for the avatar.
 */
package social.profile.data.models

import com.google.gson.annotations.SerializedName

data class CanEditAvatarDto(
    @SerializedName("canBeEdited")
    val canBeEdited: Boolean? = null,
    @SerializedName("nextAvailableEditTimestampInUtcSeconds")
    val nextAvailableEditTimestampInUtcSeconds: Long? = null
)
