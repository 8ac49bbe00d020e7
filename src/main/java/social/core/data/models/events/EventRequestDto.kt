/*
 * Describes one event record as flat nullable fields, each bound to a JSON key by Gson's
 * SerializedName.
 */
package social.core.data.models.events

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only the ones that apply; the JSON key comes from
 * the annotation, not the property name.
 */
data class EventRequestDto(
    @SerializedName("event")
    val event: Int? = null,
    @SerializedName("eventCategory")
    val eventCategory: Int? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemType")
    val itemType: Int? = null,
    @SerializedName("parentItemId")
    val parentItemId: String? = null,
    @SerializedName("parentItemType")
    val parentItemType: Int? = null,
    @SerializedName("targetProfileId")
    val targetProfileId: Long? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("extra")
    val extra: String? = null
)
