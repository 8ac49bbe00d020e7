package com.selrinix.territories.util

import com.selrinix.territories.domain.model.Territory

/**
 * Data holder; a valid result may carry a null autoSelected alongside an empty choices list.
 */
data class TerritorySelectionResult(
	// Territory that was selected automatically, if any
	val autoSelected: Territory?,
	// List of choices when you still need to choose
	val choices: List<Territory>,
)
