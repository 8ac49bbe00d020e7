/*
 * Holds one column of selection cells. The defaults give an unlocked, empty column with a blank
 * marketId and no offers.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventSixPackColumn(
    val isLocked: Boolean = false,
    val cells: List<PreEventSelection> = emptyList(),
    val marketId: String = "",
    val offers: List<PreEventOffer> = emptyList()
)
