/*
 * Builds a SpotlightGameClickEvent for each click on a game in a spotlight card and forwards it to
 * onGameClick, pairing the stored card and card index with the per-call game, position and origin.
 */
package com.selrinix.casino.spotlight.presentation.composables

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.GameCardModel

/**
 * Implements the three-argument callback type itself, so an instance can be passed and remembered
 * wherever such a lambda is expected.
 */
class ItemGameClickHandlerAlt(
    val onGameClick: (SpotlightGameClickEvent) -> Unit,
    val item: SpotlightCard,
    val index: Int,
) : (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit {
    override fun invoke(model: GameCardModel, position: Int, origin: SpotlightGameClickOrigin) {
        onGameClick(
            SpotlightGameClickEvent(
                game = model,
                gameIndex = position,
                clickOrigin = origin,
                spotlightCard = item,
                spotlightCardIndex = index
            )
        )
    }
}
