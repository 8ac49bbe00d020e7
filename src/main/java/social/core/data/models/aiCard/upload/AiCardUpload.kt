/*
 * Gson-mapped model carrying one integer id for an AI card upload.
 */
package social.core.data.models.aiCard.upload

import com.google.gson.annotations.SerializedName

data class AiCardUpload(
    @SerializedName("id") val id: Int,
)
