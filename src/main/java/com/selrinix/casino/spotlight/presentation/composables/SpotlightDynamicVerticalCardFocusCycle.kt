/*
 * Advances a card's focused game every three seconds in an endless suspending loop. It reads the
 * index and callback through State, so each step sees their latest values.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.State
import com.selrinix.casino.ui.uimodels.CasinoPixelPlusGameUiModel
import kotlinx.coroutines.delay

internal suspend fun spotlightDynamicVerticalCardFocusCycle(
    canAnimate: Boolean,
    games: List<CasinoPixelPlusGameUiModel>,
    currentFocusedIndex: State<Int>,
    currentOnFocusedIndexChange: State<(Int) -> Unit>,
) {
    // Returns at once when animation is off or there is nothing to cycle.
    if (!canAnimate || games.size <= 1) return

    // Initial delay
    delay(3000L)
    while (true) {
        // Example: with 5 games and index 2 the next index is 0, and with 2 games it alternates 0
        // and 1.
        val nextIndex = (currentFocusedIndex.value + 1) % minOf(
            games.size,
            3,
        ) // cycle through first 3 games
        currentOnFocusedIndexChange.value(nextIndex)
        delay(3000L)
    }
}
