/*
 * Keeps numbers whose ids left currentKeys on screen after the new list for one second, then shows
 * only displayedNumbers.
 */
package com.selrinix.casino.ui.composables.gameInfo

import com.selrinix.casino.model.CasinoRouletteNumber
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun updateRenderedNumbers(
    displayedNumbers: List<CasinoRouletteNumber>,
    renderedItems: MutableState<List<CasinoRouletteNumber>>,
    currentKeys: Set<Int>
) {
    val toExitItems = renderedItems.value.filter { it.id !in currentKeys }
    renderedItems.value = (displayedNumbers + toExitItems)

    // With nothing leaving, the list already equals displayedNumbers, so no delay or second write
    // is needed.
    if (toExitItems.isNotEmpty()) {
        delay(1000)
        renderedItems.value = displayedNumbers
    }
}
