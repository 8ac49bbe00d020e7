/*
 * Request body with a required, non-null isPublic account flag.
 */
package social.accountSettings.data.models

import com.google.gson.annotations.SerializedName

data class PrivacySettingsRequestDto(
    @SerializedName("isPublic") val isPublic: Boolean
)
