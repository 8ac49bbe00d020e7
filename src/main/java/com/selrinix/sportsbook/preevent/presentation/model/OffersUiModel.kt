/*
 * Bundles an article's offers with two LinkedHashMaps that iterate in insertion order; all three
 * collections hold Any, so readers must cast.
 */
package com.selrinix.sportsbook.preevent.presentation.model

import java.util.ArrayList
import java.util.LinkedHashMap

data class OffersUiModel(
    val articleId: String,
    val articleTitle: String,
    val useBottomSheetDesign: Boolean,
    val offers: ArrayList<Any>,
    val offerDetailsByType: LinkedHashMap<Any, Any>,
    val offersByMarketId: LinkedHashMap<Any, Any>
)
