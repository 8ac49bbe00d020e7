/*
 * Wraps the calendar's list of days. getDates returns an empty list when the JSON has none.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class UpcomingCalendarHeaderDto(
    @SerializedName(value = "dates")
    private val dates: List<UpcomingCalendarDateDto>? = null,
) {

    fun getDates(): List<UpcomingCalendarDateDto> = dates ?: emptyList()
}
