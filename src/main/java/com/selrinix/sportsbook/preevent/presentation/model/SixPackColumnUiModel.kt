/*
 * One market's column of selection cells, with its offers and a lock flag.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class SixPackColumnUiModel(
  val isLocked: Boolean,
  val cells: List<PreEventSelectionUiModel>,
  val marketId: String,
  val offers: List<OfferUiModel>
)
