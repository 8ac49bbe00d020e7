/*
 * Carries an article id and title, a bottom-sheet design flag and two insertion-ordered maps.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Both maps are star-projected, so their entries read back as Any? and must be cast.
 */
data class PlayerMelveNoUiModel(
    val articleId: String,
    val articleTitle: String,
    val useBottomSheetDesign: Boolean,
    val offersByMarketId: LinkedHashMap<*, *>,
    val offerDetailsByType: LinkedHashMap<*, *>
)
