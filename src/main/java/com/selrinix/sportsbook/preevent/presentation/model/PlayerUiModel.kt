/*
 * Describes a player for display, with every property defaulted so that any subset can be passed.
 */
package com.selrinix.sportsbook.preevent.presentation.model

/**
 * extraProps defaults to an empty map instead of null, so callers can read it without a null
 * check.
 */
data class PlayerUiModel(
    val id: Long? = null,
    val name: String? = null,
    val shortName: String? = null,
    val nickname: String? = null,
    val shirtNumber: String? = null,
    val isCaptain: Boolean? = null,
    val extraProps: Map<String, Int> = emptyMap(),
    val position: String? = null,
    val positionDisplayName: String? = null,
)
