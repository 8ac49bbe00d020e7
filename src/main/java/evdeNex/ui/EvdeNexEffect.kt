/*
 * One-off effects for the screen: a no-op, navigation to a provider or game, and notice that every
 * reward was cancelled.
 */
package evdeNex.ui

import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.GameProvider
import com.selrinix.mvi.MviIntent

sealed interface EvdeNexEffect : MviIntent {
    /**
     * This is a plain class rather than a data class, so any two NoOp instances are never equal.
     */
    class NoOp : EvdeNexEffect

    data class NavigateToProvider(val provider: GameProvider) : EvdeNexEffect
    data class NavigateToGame(
        val game: CasinoGameViewModel,
    ) : EvdeNexEffect

    data object AllRewardsCancelled : EvdeNexEffect
}
