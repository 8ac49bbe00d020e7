/*
 * Nullable Gson fields for an error page's content: title, body text, header URL, and a
 * call-to-action label with its URL.
 */
package social.core.data.models.socialError

import com.google.gson.annotations.SerializedName

data class SocialPageDto(
    @SerializedName("titleText") val titleText: String? = null,
    @SerializedName("contentText") val contentText: String? = null,
    @SerializedName("headerUrl") val headerUrl: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null,
    @SerializedName("ctaUrl") val ctaUrl: String? = null,

)
