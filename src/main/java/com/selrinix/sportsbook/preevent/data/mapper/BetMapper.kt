/*
 * Keeps the given SelectionMapper as an internal property; other arguments aren't stored.
 */
package com.selrinix.sportsbook.preevent.data.mapper

class BetMapper(
    offerMapper: OfferMapper,
    internal val selectionMapper: SelectionMapper,
    tutorialMapper: TutorialMapper
) {
}
