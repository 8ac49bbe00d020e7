/*
 * Wraps the calendar's list of days; getDates returns an empty list when that list is null.
 */
package gr.valdelor.sportsbook.foryou.model.calendar.data

import com.google.gson.annotations.SerializedName

data class ForYouCalendarHeaderDto(
    @SerializedName("dates") internal val dates: List<ForYouCalendarDateDto>? = null
) {
    fun getDates(): List<ForYouCalendarDateDto> = dates.orEmpty()
}
