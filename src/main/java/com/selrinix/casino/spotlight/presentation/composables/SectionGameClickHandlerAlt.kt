/*
 * Forwards each click on a game in a manual spotlight card to onGameClick as a
 * SpotlightGameClickEvent, combining the card and card index captured at construction with the
 * game, position and origin of the click.
 */
package com.selrinix.casino.spotlight.presentation.composables

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.GameCardModel

class SectionGameClickHandlerAlt(
    val onGameClick: (SpotlightGameClickEvent) -> Unit,
    val section: SpotlightCard.ManualCard,
    val index: Int,
): (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit {
    /**
     * A new event object is created per click; nothing is kept between calls.
     */
    override fun invoke(model: GameCardModel, position: Int, origin: SpotlightGameClickOrigin) {
        onGameClick(
            SpotlightGameClickEvent(
                game = model,
                gameIndex = position,
                clickOrigin = origin,
                spotlightCard = section,
                spotlightCardIndex = index,
            )
        )
    }
}
