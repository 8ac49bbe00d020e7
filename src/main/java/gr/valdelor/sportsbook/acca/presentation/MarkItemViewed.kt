package gr.valdelor.sportsbook.acca.presentation

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel

// Reports a card only the first time its index is seen.
internal fun markItemViewed(
    viewedCards: MutableSet<Int>,
    index: Int,
    onItemViewed: (AccaViewed) -> Unit,
    acca: AccaUIModel
) {
    // The callback fires before the index is recorded, so if it throws, the card stays unmarked
    // and is reported again on the next call.
    if (viewedCards.contains(index).not()) {
        onItemViewed(AccaViewed(index, acca))
        viewedCards.add(index)
    }
}
