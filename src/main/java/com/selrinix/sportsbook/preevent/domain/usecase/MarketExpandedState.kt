package com.selrinix.sportsbook.preevent.domain.usecase

/**
 * Pairs a stored market key with whether that market is expanded.
 */
data class MarketExpandedState(val sharedPrefsValue: String, val isExpanded: Boolean)
