/*
 * Wraps the three-argument game-click callback used inside a spotlight card into a single event.
 * It attaches the card and its position, captured when the handler is built, so the receiver of
 * onGameClick gets the card context along with the clicked game.
 */
package com.selrinix.casino.spotlight.presentation.composables

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.GameCardModel

/**
 * Forwards a game click as a [SpotlightGameClickEvent] for the given spotlight card.
 */
class GameClickHandler(
    val onGameClick: (SpotlightGameClickEvent) -> Unit,
    val spotlightCard: SpotlightCard,
    val index: Int
) : (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit {

    /**
     * gameIndex is the game's position within the card, while index is the card's own position;
     * both go into the event unchanged.
     */
    override fun invoke(game: GameCardModel, gameIndex: Int, origin: SpotlightGameClickOrigin) {
        onGameClick.invoke(
            SpotlightGameClickEvent(
                game = game,
                gameIndex = gameIndex,
                clickOrigin = origin,
                spotlightCard = spotlightCard,
                spotlightCardIndex = index
            )
        )
    }
}
