/*
 * Top-level progress body that nests the milestone and timeline DTOs. Getters turn missing JSON
 * fields into 0, false or empty lists, so an empty object reads as zero points, not opted in and
 * unable to opt in.
 */
package calendar.v3.data.models.progress

import com.google.gson.annotations.SerializedName

data class CalendarUserProgressDto(
    @SerializedName("currentPoints") private val _currentPoints: Int? = null,
    @SerializedName("isCustomerOptedIn") private val _isCustomerOptedIn: Boolean? = null,
    @SerializedName("canOptin") private val _canOptIn: Boolean? = null,
    @SerializedName("milestonesProgressBarPercent") private val _progressBarPercent: Int? = null,
    @SerializedName("milestones") private val _milestones: List<CalendarProgressMilestoneDto>? = null,
    @SerializedName("timeline") private val _timeline: List<CalendarProgressTimelineItemDto>? = null
) {
    val canOptIn: Boolean get() = _canOptIn ?: false
    val currentPoints: Int get() = _currentPoints ?: 0
    val customerOptedIn: Boolean get() = _isCustomerOptedIn ?: false
    val milestones: List<CalendarProgressMilestoneDto> get() = _milestones ?: emptyList()
    /**
     * Passed through unchanged from milestonesProgressBarPercent; no clamping to a 0–100 range
     * happens here.
     */
    val progressBarPercent: Int get() = _progressBarPercent ?: 0
    val timeline: List<CalendarProgressTimelineItemDto> get() = _timeline ?: emptyList()
}
