package com.selrinix.sportsbook.preevent.model

/**
 * Offers for pre-event player market tables.
 * [offersByMarketId] is keyed by market id.
 */
@ConsistentCopyVisibility
data class PreEventPlayerMelveNo internal constructor(
    val articleId: String,
    val articleTitle: String,
    val useBottomSheetDesign: Boolean,
    val offersByMarketId: Map<String, List<PreEventOffer>>,
    val offerDetailsByType: Map<String, PreEventOfferDetail>,
)
