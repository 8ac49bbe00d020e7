package com.selrinix.sportsbook.preevent.presentation.model

/**
 * Carries an offer's display text and click-handling strings, each nullable and given no default.
 */
data class TableTriggerOfferUiModel(
  val title: String?,
  val type: String?,
  val iconType: String?,
  val buttonText: String?,
  val termsText: String?,
  val onClickType: String?,
  val navigationUrl: String?,
  val panel: String?,
  val entityId: String?,
)
