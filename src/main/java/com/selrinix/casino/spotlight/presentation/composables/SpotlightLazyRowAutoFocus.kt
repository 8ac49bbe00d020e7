/*
 * Drives auto-focus across a row of spotlight cards. Every three seconds it advances the active
 * card's focused game. When that card wraps back to its first game, it hands focus to the next
 * visible card. State is shared through activeCardId, a card's randomKey, and focusedGamePerCard,
 * which maps randomKey to a game index.
 */
package com.selrinix.casino.spotlight.presentation.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard
import kotlinx.coroutines.delay

internal suspend fun spotlightLazyRowAutoFocus(
    isInViewport: Boolean,
    isLifecycleActive: Boolean,
    spotLightCards: List<SpotlightCard>,
    visibleItems: State<List<Int>>,
    activeCardId: MutableIntState,
    focusedGamePerCard: SnapshotStateMap<Int, Int>,
) {
    if (!isInViewport || !isLifecycleActive) return

    // Caps the cycle at five games and stores the new index. Example: 3 games with stored index 2
    // give (2+1)%3 = 0.
    fun nextFocusedGameIndex(card: SpotlightCard, size: Int = 5): Int {
        val limit = minOf(card.games.size, size)
        val currentIndex = focusedGamePerCard[card.randomKey] ?: 0
        val nextIndex = (currentIndex + 1) % limit
        focusedGamePerCard[card.randomKey] = nextIndex
        return nextIndex
    }

    // Initial delay
    delay(3000L)

    while (true) {
        // Only visible, non-manual cards with more than one game take part.
        val visibleCards = spotLightCards.indices.filter { idx ->
            idx in visibleItems.value &&
                    spotLightCards[idx] !is SpotlightCard.ManualCard &&
                    spotLightCards[idx].games.size > 1
        }

        // Waits and checks again instead of exiting, since visibility can change.
        if (visibleCards.isEmpty()) {
            delay(3000L)
            continue
        }

        val currentIndex = spotLightCards.indexOfFirst { it.randomKey == activeCardId.intValue }
        if (currentIndex != -1 && currentIndex in visibleCards) {
            val activeCard = spotLightCards[currentIndex]
            val focusedGame = nextFocusedGameIndex(activeCard)

            // Index 0 means the card finished a lap, so the next visible card becomes active,
            // wrapping to the first.
            if (focusedGame == 0) {
                val currentVisibleIdx = visibleCards.indexOf(currentIndex)
                val nextVisibleIdx = (currentVisibleIdx + 1) % visibleCards.size
                val nextCardIdx = visibleCards[nextVisibleIdx]
                activeCardId.intValue = spotLightCards[nextCardIdx].randomKey
            }
        } else {
            // When the active card is not visible, the first visible card takes over and advances
            // at once.
            val firstVisibleIdx = visibleCards.first()
            val nextCard = spotLightCards[firstVisibleIdx]
            activeCardId.intValue = nextCard.randomKey
            nextFocusedGameIndex(nextCard)
        }

        delay(3000L)
    }
}
