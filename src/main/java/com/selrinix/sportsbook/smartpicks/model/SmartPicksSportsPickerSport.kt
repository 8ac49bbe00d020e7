package com.selrinix.sportsbook.smartpicks.model

import com.selrinix.sportsbook.model.sport.SportType

/**
 * A sport shown in the Smart Picks sports picker.
 */
data class SmartPicksSportsPickerSport(
    val id: String,
    val type: SportType?,
    val name: String,
)
