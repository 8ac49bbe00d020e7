/*
 * Describes one offer on the calendar timeline: its identity, display text and image, a label, an
 * optional featured reward with a count of further rewards, a state label, and where tapping
 * leads. It is a plain class whose equals, hashCode and toString are written out by hand and cover
 * the same thirteen fields. Any field added to the constructor must be added to all three so that
 * equal offers keep hashing alike.
 */
package calendar.v3.presentation.models

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.ui.labels.StatusLabel
import com.selrinix.ui.utils.UiText

class CalendarTimelineOffer(
	val id: String,
	val title: String,
	val imageUrl: String,
	val terms: String,
	val labelText: UiText,
	val labelIcon: Int,
	val reward: InlineRewardUiModel?,
	val additionalRewardsCount: Int,
	val stateLabelVisible: Boolean,
	val stateLabelText: Int,
	val stateLabelType: StatusLabel,
	val navigationUrl: String,
	val navigationEnabled: Boolean
) {
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + title.hashCode()
		result = 31 * result + imageUrl.hashCode()
		result = 31 * result + terms.hashCode()
		result = 31 * result + labelText.hashCode()
		result = 31 * result + labelIcon.hashCode()
		// A null reward contributes 0 to the hash, and two offers that both lack a reward compare
		// equal on this field.
		result = 31 * result + (reward?.hashCode() ?: 0)
		result = 31 * result + additionalRewardsCount.hashCode()
		result = 31 * result + stateLabelVisible.hashCode()
		result = 31 * result + stateLabelText.hashCode()
		result = 31 * result + stateLabelType.hashCode()
		result = 31 * result + navigationUrl.hashCode()
		return 31 * result + navigationEnabled.hashCode()
	}

	/**
	 * Prints under the prefix CalendarTimelineOfferUiModel, and a null reward appears as the text
	 * null.
	 */
	override fun toString(): String = buildString {
		append("CalendarTimelineOfferUiModel(")
		append("id=").append(id).append(", ")
		append("title=").append(title).append(", ")
		append("imageUrl=").append(imageUrl).append(", ")
		append("terms=").append(terms).append(", ")
		append("labelText=").append(labelText).append(", ")
		append("labelIcon=").append(labelIcon).append(", ")
		append("reward=").append(reward).append(", ")
		append("additionalRewardsCount=").append(additionalRewardsCount).append(", ")
		append("stateLabelVisible=").append(stateLabelVisible).append(", ")
		append("stateLabelText=").append(stateLabelText).append(", ")
		append("stateLabelType=").append(stateLabelType).append(", ")
		append("navigationUrl=").append(navigationUrl).append(", ")
		append("navigationEnabled=").append(navigationEnabled)
		append(")")
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CalendarTimelineOffer) return false

		// The id is compared first, so offers with different ids are rejected without checking the
		// other twelve fields.
		if (id != other.id) return false
		if (title != other.title) return false
		if (imageUrl != other.imageUrl) return false
		if (terms != other.terms) return false
		if (labelText != other.labelText) return false
		if (labelIcon != other.labelIcon) return false
		if (reward != other.reward) return false
		if (additionalRewardsCount != other.additionalRewardsCount) return false
		if (stateLabelVisible != other.stateLabelVisible) return false
		if (stateLabelText != other.stateLabelText) return false
		if (stateLabelType != other.stateLabelType) return false
		if (navigationUrl != other.navigationUrl) return false
		if (navigationEnabled != other.navigationEnabled) return false

		return true
	}
}
