/*
 * Gson-serialized request body that holds a single integer type.
 */
package social.core.data.models.reaction.upload

import com.google.gson.annotations.SerializedName

data class ReactionUpload(
    @SerializedName("type")
    val type: Int
)
