/*
 * Request body carrying a single non-null avatar id under the avatarId key.
 */
package social.onboarding.data.models.avatar

import com.google.gson.annotations.SerializedName

data class AvatarPostModel(
    @SerializedName("avatarId") val avatarId: String
)
