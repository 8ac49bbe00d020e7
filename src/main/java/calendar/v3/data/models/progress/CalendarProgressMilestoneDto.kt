/*
 * Gson-parsed milestone entry; its getters turn absent JSON fields into an empty id and status 0.
 */
package calendar.v3.data.models.progress

import com.google.gson.annotations.SerializedName

data class CalendarProgressMilestoneDto(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("status") private val _status: Int? = null
) {
    val id: String get() = _id ?: ""
    val status: Int get() = _status ?: 0
}
