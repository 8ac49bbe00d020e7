/*
 * Turns a game click carrying the game, its list position and the click origin into a single
 * SpotlightGameClickEvent. The event also carries the spotlight card and the position fixed at
 * construction, and goes to onSelect, so the handler fits where a three-argument game-click
 * callback is expected.
 */
package com.selrinix.casino.spotlight.presentation.composables

import com.selrinix.casino.model.enums.SpotlightGameClickOrigin
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightGameClickEvent
import com.selrinix.casino.ui.uimodels.GameCardModel

import kotlin.Unit

internal class GameClickHandler2(
    private val onSelect: (SpotlightGameClickEvent) -> Unit,
    private val spotlightCard: SpotlightCard,
    private val position: Int
) : (GameCardModel, Int, SpotlightGameClickOrigin) -> Unit {
    override fun invoke(
        gameUiModel: GameCardModel,
        listPosition: Int,
        gameClickOrigin: SpotlightGameClickOrigin
    ) {
        // Both positions go into the event: listPosition is the game's slot in its list, while
        // position was bound when the handler was made.
        onSelect(
            SpotlightGameClickEvent(
                gameUiModel,
                listPosition,
                gameClickOrigin,
                spotlightCard,
                position
            )
        )
    }
}
