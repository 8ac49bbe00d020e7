/*
 * One raw feed entry: a numeric type code plus its payload, both nullable.
 */
package social.feed.data.models

import com.google.gson.annotations.SerializedName

data class FeedItemDto(
    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("payload")
    val payload: FeedPayloadDto? = null,
)
