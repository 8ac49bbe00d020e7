/*
 * Gson-parsed timeline step that holds its own offers; each getter replaces an absent JSON field
 * with a default, so callers never handle null.
 */
package calendar.v3.data.models.progress

import com.google.gson.annotations.SerializedName

data class CalendarProgressTimelineItemDto(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("completionStatus") private val _completionStatus: Int? = null,
    @SerializedName("isNavigationDisabled") private val _disabled: Boolean? = null,
    @SerializedName("offers") private val _offers: List<CalendarProgressTimelineOfferDto>? = null
) {
    val completionStatus: Int get() = _completionStatus ?: 0
    /**
     * Reads isNavigationDisabled, and an absent flag yields false; offers use the positive
     * isNavigationEnabled flag instead.
     */
    val disabled: Boolean get() = _disabled ?: false
    val id: String get() = _id ?: ""
    val offers: List<CalendarProgressTimelineOfferDto> get() = _offers ?: emptyList()
}
