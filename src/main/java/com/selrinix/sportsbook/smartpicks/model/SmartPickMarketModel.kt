/*
 * Pairs a market's unique id with its list of labels and its selections.
 */
package com.selrinix.sportsbook.smartpicks.model

data class SmartPickMarketModel(
    val uniqueId: String,
    val labels: List<SmartPickLabelModel>,
    val selections: List<SmartPickSelectionModel>,
)
