/*
 * A promotion market for one event; its three lists are ArrayLists of Any, so elements need
 * casting.
 */
package com.selrinix.sportsbook.preevent.presentation.model

import java.util.ArrayList

data class PromotionMarketUiModel(
    val eventId: String?,
    val title: String?,
    val type: Int?,
    val subtitle: ArrayList<Any>,
    val matchComboSelections: ArrayList<Any>,
    val selections: ArrayList<Any>
)
