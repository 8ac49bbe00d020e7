/*
 * Holds a snapshot of the user's calendar progress: raw and formatted points, a percent, milestone
 * counts, a caption status, the prize icon, the milestone list and the progress color. Equality
 * and hashing are hand-written over these eleven fields. The hash and the text form also carry a
 * fixed zero for remainingOffersForNextMilestone, which equals has nothing to compare against.
 */
package calendar.v3.presentation.models

class CalendarUserProgress(
	val currentPoints: Int,
	val currentPointsFormatted: String,
	val totalPointsFormatted: String,
	val progressPercent: Int,
	val completedMilestonesCount: Int,
	val totalMilestonesCount: Int,
	val achievableMilestones: Int,
	val progressBarCaption: MilestoneStatus,
	val prizeIconImageUrl: String,
	val milestones: CalendarMilestoneList,
	val progressColorHex: String
) {
	override fun hashCode(): Int {
		var result = currentPoints.hashCode()
		result = 31 * result + currentPointsFormatted.hashCode()
		result = 31 * result + totalPointsFormatted.hashCode()
		result = 31 * result + progressPercent.hashCode()
		result = 31 * result + completedMilestonesCount.hashCode()
		result = 31 * result + totalMilestonesCount.hashCode()
		result = 31 * result + achievableMilestones.hashCode()
		// The caption status hashes by value, so an InProgress caption contributes its count and
		// reward list through its data class hash.
		result = 31 * result + progressBarCaption.hashCode()
		// remainingOffersForNextMilestone is always 0
		result = 31 * result + 0.hashCode()
		result = 31 * result + prizeIconImageUrl.hashCode()
		// Delegates to CalendarMilestoneList, which hashes only its milestones and not the derived
		// offer counts.
		result = 31 * result + milestones.hashCode()
		return 31 * result + progressColorHex.hashCode()
	}

	override fun toString(): String = buildString {
		append("CalendarUserProgressUiModel(")
		append("currentPoints=").append(currentPoints).append(", ")
		append("currentPointsFormatted=").append(currentPointsFormatted).append(", ")
		append("totalPointsFormatted=").append(totalPointsFormatted).append(", ")
		append("progressPercent=").append(progressPercent).append(", ")
		append("completedMilestonesCount=").append(completedMilestonesCount).append(", ")
		append("totalMilestonesCount=").append(totalMilestonesCount).append(", ")
		append("achievableMilestones=").append(achievableMilestones).append(", ")
		append("progressBarCaption=").append(progressBarCaption).append(", ")
		// Printed as a literal so the text lists the same slots as the hash, even though no
		// property holds this value.
		append("remainingOffersForNextMilestone=").append(0).append(", ")
		append("prizeIconImageUrl=").append(prizeIconImageUrl).append(", ")
		append("milestones=").append(milestones).append(", ")
		append("progressColorHex=").append(progressColorHex)
		append(")")
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CalendarUserProgress) return false

		if (currentPoints != other.currentPoints) return false
		if (currentPointsFormatted != other.currentPointsFormatted) return false
		if (totalPointsFormatted != other.totalPointsFormatted) return false
		if (progressPercent != other.progressPercent) return false
		if (completedMilestonesCount != other.completedMilestonesCount) return false
		if (totalMilestonesCount != other.totalMilestonesCount) return false
		if (achievableMilestones != other.achievableMilestones) return false
		if (progressBarCaption != other.progressBarCaption) return false
		if (prizeIconImageUrl != other.prizeIconImageUrl) return false
		// Uses CalendarMilestoneList.equals, which compares the milestone lists element by element
		// through CalendarMilestone.equals.
		if (milestones != other.milestones) return false
		if (progressColorHex != other.progressColorHex) return false

		return true
	}
}
