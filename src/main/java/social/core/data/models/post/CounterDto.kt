package social.core.data.models.post

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a counter on a post.
 *
 * @property count The total count.
 * @property type The type of the counter.
 */
data class CounterDto(
    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("type")
    val type: Int? = null
)
