/*
 * Gson request body carrying only the required comment text under the key text.
 */
package social.core.data.models.comments

import com.google.gson.annotations.SerializedName

data class CommentUpload(
    @SerializedName("text")
    val text: String
)
