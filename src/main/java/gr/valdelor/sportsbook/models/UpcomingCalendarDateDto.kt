/*
 * Describes one day of the upcoming-events calendar as read from JSON. Getters turn a missing date
 * into 0L, missing initials into "" and a missing hasEvents into false, while hours and selected
 * stay nullable.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class UpcomingCalendarDateDto(
	@SerializedName(value = "date")
	internal val date: Long? = null,
	@SerializedName(value = "initials")
	internal val initials: String? = null,
	@SerializedName(value = "hasEvents")
	internal val hasEvents: Boolean? = null,
	@SerializedName(value = "hours")
	internal val hours: Int? = null,
	@SerializedName(value = "selected")
	internal val selected: Boolean? = null,
) {

	fun getDate(): Long = date ?: 0L
	fun getInitials(): String = initials ?: ""
	fun getHasEvents(): Boolean = hasEvents ?: false
	fun getHours(): Int? = hours
	fun getSelected(): Boolean? = selected
}
