package common.models.offer_card

import com.selrinix.rewards.common.ui.timer.TimerType

/**
 * Data model for the Small Offer Card.
 * Contains all information needed to display the card.
 */
data class SmallOfferCardModel(
    val title: String = "",
    val iconResId: Int? = null,
    val iconUrl: String = "",
    val timerType: TimerType = TimerType.STARTS_IN
)
