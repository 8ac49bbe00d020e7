/*
 * Gson-parsed error body for an opt-in response; only details is exposed, and a missing value
 * reads as empty.
 */
package calendar.v3.data.models.optin

import com.google.gson.annotations.SerializedName

data class CalendarOptInErrorDto(
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("details") private val _details: String? = null,
    @SerializedName("status") private val _status: Int? = null,
) {
    val details: String get() = _details ?: ""
}
