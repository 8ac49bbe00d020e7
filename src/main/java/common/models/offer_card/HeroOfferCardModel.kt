package common.models.offer_card

import com.selrinix.rewards.common.models.OfferCardLabel
import com.selrinix.rewards.common.ui.timer.TimerType

/**
 * Data model for the Hero Offer Card.
 * Contains all information needed to display the card.
 */
data class HeroOfferCardModel(
    val title: String = "",
    val subtitle: String = "",
    val label: OfferCardLabel = OfferCardLabel(),
    val imageUrl: String = "",
    val state: HeroOfferCardState = HeroOfferCardState.ACTIVE,
    val timerType: TimerType = TimerType.ENDS_IN
)
