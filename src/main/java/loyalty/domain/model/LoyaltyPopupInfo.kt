package loyalty.domain.model

import com.selrinix.rewards.common.models.reward.Reward

/**
 * Model representing the information displayed in a loyalty popup.
 *
 * @property type The type of popup.
 * @property title The title text to be displayed on the popup.
 * @property subtitle The subtitle text to be displayed on the popup.
 * @property background The URL of the background image.
 * @property myPointsIcon The URL icon of myPoints popup.
 * @property nudgeText The text of the nudge message displayed on the popup.
 * @property hasNudgeText Indicates whether a nudge text is available.
 * @property points The points associated with the popup.
 * @property reward The [Reward] associated with the popup.
 */
data class LoyaltyPopupInfo(
    val type: LoyaltyPopupType,
    val title: String,
    val subtitle: String,
    val background: String,
    val myPointsIcon: String,
    val nudgeText: String,
    val points: Int,
    val reward: Reward?
) {
    /**
     * An empty nudge text means no nudge is shown. Blank text that holds only spaces still counts
     * as present.
     */
    val hasNudgeText = nudgeText.isNotEmpty()
}
