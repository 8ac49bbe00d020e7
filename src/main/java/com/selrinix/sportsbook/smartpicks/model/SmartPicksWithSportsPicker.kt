package com.selrinix.sportsbook.smartpicks.model

/**
 * Represents the Smart Picks data and the sports picker data combined.
 */
data class SmartPicksWithSportsPicker(
    val smartPicks: ArrayList<SmartPickModel>,
    val sportsPicker: List<SmartPicksSportsPickerSport>?,
)
