package gr.valdelor.sportsbook.preevent.presentation

import gr.valdelor.sportsbook.sealedClasses.AdapterPart

/**
 * Pairs a list of adapter parts with a Long revision value.
 */
internal data class PreEventPlayerMarketItemsUiModel(
    val parts: List<AdapterPart<*>>,
    val revision: Long
)
