/*
 * Gson-parsed offer inside a timeline step; missing fields read as an empty id, status 0 and
 * navigation not enabled, since an absent flag gives false.
 */
package calendar.v3.data.models.progress

import com.google.gson.annotations.SerializedName

data class CalendarProgressTimelineOfferDto(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("status") private val _status: Int? = null,
    @SerializedName("isNavigationEnabled") private val _navigationEnabled: Boolean? = null
) {
    val id: String get() = _id ?: ""
    val navigationEnabled: Boolean get() = _navigationEnabled ?: false
    val status: Int get() = _status ?: 0
}
