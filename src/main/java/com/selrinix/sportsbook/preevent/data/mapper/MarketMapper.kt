/*
 * Keeps the given SelectionMapper as an internal property; OfferMapper isn't stored.
 */
package com.selrinix.sportsbook.preevent.data.mapper

class MarketMapper(
    internal val selectionMapper: SelectionMapper,
    offerMapper: OfferMapper
) {
}
