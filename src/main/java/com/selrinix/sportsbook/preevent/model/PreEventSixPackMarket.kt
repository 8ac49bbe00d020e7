/*
 * Describes a market laid out as participants against column headers, with its columns, an offer
 * article link, offer details keyed by type, and flags for expansion, reversal and bet-builder
 * use.
 */
package com.selrinix.sportsbook.preevent.model

/**
 * Implements PreEventMarker, so it can be passed wherever that type is expected.
 */
data class PreEventSixPackMarket(
    val isExpanded: Boolean,
    val isReversed: Boolean,
    val sportId: String,
    val participants: List<String>,
    val columnHeaders: List<String>,
    val columns: List<PreEventSixPackColumn>,
    val offersArticleId: String,
    val offersArticleTitle: String,
    val useBottomSheetDesign: Boolean,
    val offerDetailsByType: Map<String, PreEventOfferDetail>,
    val isBetBuilderEligible: Boolean,
) : PreEventMarker
