package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class UpcomingCalendarDateDto(
	@SerializedName(value = "date")
	private val date: Long? = null,
	@SerializedName(value = "initials")
	private val initials: String? = null,
	@SerializedName(value = "hasEvents")
	private val hasEvents: Boolean? = null,
	@SerializedName(value = "hours")
	private val hours: Int? = null,
	@SerializedName(value = "selected")
	private val selected: Boolean? = null,
) {

	/**
	 * A missing date becomes 0L and missing initials become "". Hours and selected stay nullable
	 * so callers can tell absent from false or zero.
	 */
	fun getDate(): Long = date ?: 0L
	fun getInitials(): String = initials ?: ""
	fun getHasEvents(): Boolean = hasEvents ?: false
	fun getHours(): Int? = hours
	fun getSelected(): Boolean? = selected
}
