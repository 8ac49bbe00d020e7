/*
 * Bundles an article reference, a bottom-sheet design flag and the offers, kept both as a flat
 * list and as lookup maps; no field has a default.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventMelveNo(
    val articleId: String,
    val articleTitle: String,
    val useBottomSheetDesign: Boolean,
    val offers: List<PreEventOffer>,
    val offerDetailsByType: Map<String, PreEventOfferDetail>,
    val offersByMarketId: Map<String, List<PreEventOffer>>,
)
