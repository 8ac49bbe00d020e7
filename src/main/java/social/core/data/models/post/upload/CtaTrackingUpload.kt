/*
 * Gson-serialized request body that holds a single integer type.
 */
package social.core.data.models.post.upload

import com.google.gson.annotations.SerializedName

data class CtaTrackingUpload(
    @SerializedName("type")
    val type: Int
)
