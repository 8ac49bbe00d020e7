/*
 * Gson segment record; each getter turns an absent type, name or component list into an empty
 * string or list, so callers never get null.
 */
package gr.valdelor.sportsbook.segments.model.data

import com.google.gson.annotations.SerializedName

internal data class SegmentDto(
    @SerializedName("type") private val type: String? = null,
    @SerializedName("name") private val name: String? = null,
    @SerializedName("components") private val components: List<ComponentDto>? = null,
) {
    fun getComponents(): List<ComponentDto> = components ?: emptyList()

    fun getName(): String = name ?: ""

    fun getType(): String = type ?: ""
}
