/*
 * Holds the state of a spotlight cards load: still loading with no data, the loaded cards, or the
 * exception that ended it.
 */
package com.selrinix.casino.spotlight.api.model

sealed interface SpotlightCardsResult {
    object Loading : SpotlightCardsResult

    data class Content(
        val spotLightCards: ArrayList<SpotlightCard>
    ) : SpotlightCardsResult

    data class Error(
        val exception: Exception
    ) : SpotlightCardsResult
}
