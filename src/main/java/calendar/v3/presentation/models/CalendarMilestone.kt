/*
 * Holds one milestone of the calendar progress: the offer count it sits at, its rewards, whether
 * it is enabled and an optional icon. Equality, hashing and the text form all cover the same four
 * fields.
 */
package calendar.v3.presentation.models

import com.selrinix.rewards.common.models.reward.InlineRewardListUiModel

data class CalendarMilestone(
	val offerCount: Int,
	val rewards: InlineRewardListUiModel,
	val enabled: Boolean,
	val icon: Int?
) {
	override fun hashCode(): Int {
		var result = offerCount.hashCode()
		result = 31 * result + rewards.hashCode()
		result = 31 * result + enabled.hashCode()
		// A null icon adds 0, so two milestones that both lack an icon still hash alike, matching
		// equals.
		return 31 * result + (icon?.hashCode() ?: 0)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CalendarMilestone) return false

		if (offerCount != other.offerCount) return false
		if (rewards != other.rewards) return false
		if (enabled != other.enabled) return false
		if (icon != other.icon) return false

		return true
	}

	override fun toString(): String =
		"CalendarMilestoneUiModel(offerCount=$offerCount, rewards=$rewards, enabled=$enabled, icon=$icon)"
}
