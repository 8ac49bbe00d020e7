package com.selrinix.sportsbook.preevent.data.mapper

/**
 * Holds a SelectionMapper; the OfferMapper is taken as a parameter only.
 */
class MarketMapper(
    private val selectionMapper: SelectionMapper,
    offerMapper: OfferMapper
) {
}
