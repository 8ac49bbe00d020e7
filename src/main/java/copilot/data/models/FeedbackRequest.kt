/*
 * Request body rating one run, sent with the camelCase keys runId and liked.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

internal data class FeedbackRequest(
    @SerializedName("runId") val runId: String,
    @SerializedName("liked") val liked: Boolean
)
