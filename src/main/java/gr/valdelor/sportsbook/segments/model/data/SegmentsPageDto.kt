/*
 * Top-level Gson page record: isEnabled reads a missing flag as false, and getSegments gives an
 * empty list when segments are absent.
 */
package gr.valdelor.sportsbook.segments.model.data

import com.google.gson.annotations.SerializedName

internal data class SegmentsPageDto(
    @SerializedName("enabled") private val enabled: Boolean? = false,
    @SerializedName("segments") private val segments: List<SegmentDto>? = null,
) {
    fun isEnabled(): Boolean = enabled ?: false

    fun getSegments(): List<SegmentDto> = segments ?: emptyList()
}
