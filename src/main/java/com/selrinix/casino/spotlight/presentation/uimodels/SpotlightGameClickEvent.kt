/*
 * Bundles a clicked game, its index within the card, where the click came from, and the spotlight
 * card with its own index.
 */
package com.selrinix.casino.spotlight.presentation.uimodels

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.ui.uimodels.GameCardModel

data class SpotlightGameClickEvent(
    val game: GameCardModel,
    val gameIndex: Int,
    val clickOrigin: SpotlightGameClickOrigin,
    val spotlightCard: SpotlightCard,
    val spotlightCardIndex: Int,
)
