/*
 * Mirrors the UI events JSON for Gson: data holds channels, and each channel holds a cursor and
 * events whose body may carry a post id.
 */
package social.uievents.data.dto

import com.google.gson.annotations.SerializedName

/** Envelope around the UI events response. */
data class UiEventsResponseDto(
    @SerializedName("data") val data: DataDto? = null,
) {
    data class DataDto(
        @SerializedName("channels") val channels: List<ChannelDto>? = null,
    )

    data class ChannelDto(
        @SerializedName("channel") val channel: String? = null,
        @SerializedName("cursor") val cursor: String? = null,
        @SerializedName("events") val events: List<UiEventDto>? = null,
    )

    /**
     * The type is a raw integer, and the collector keeps only events whose type equals 1.
     */
    data class UiEventDto(
        @SerializedName("type") val type: Int? = null,
        @SerializedName("occurredAt") val occurredAt: String? = null,
        @SerializedName("body") val body: UiEventBodyDto? = null,
    )

    data class UiEventBodyDto(
        @SerializedName("postId") val postId: Int? = null,
    )
}
