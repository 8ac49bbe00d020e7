package telnoFen.common.domain.model

import androidx.annotation.DrawableRes

/**
 * The data model that contains all that is required to display a single reward
 *
 * @property rewardIcon the icon associated with the reward name
 * @property text the UI text describing the reward's display name
 * @property typeText the UI text describing the reward's type name
 * @property classificationText the optional UI text describing the reward's classification
 *
 */
data class StakeOfferReward(
    val text: String = "",
    val typeText: String = "",
    @get:DrawableRes val rewardIcon: Int = 0,
    val classificationText: String? = null,
)
