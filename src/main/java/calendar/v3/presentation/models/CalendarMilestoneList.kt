/*
 * Wraps a list of milestones and derives their offer counts once, when the object is built.
 */
package calendar.v3.presentation.models

class CalendarMilestoneList(val milestones: ArrayList<CalendarMilestone>) {
	/**
	 * This is a snapshot in milestone order: later changes to milestones do not update it, and
	 * equals and hashCode ignore it.
	 */
	val offerCounts: ArrayList<Int> =
		milestones.map(CalendarMilestone::offerCount) as ArrayList<Int>

	override fun toString(): String =
		"CalendarMilestoneListUiModel(milestones=" + this.milestones + ")"

	override fun hashCode(): Int = milestones.hashCode()

	override fun equals(other: Any?): Boolean =
		this === other || other is CalendarMilestoneList && milestones == other.milestones
}
