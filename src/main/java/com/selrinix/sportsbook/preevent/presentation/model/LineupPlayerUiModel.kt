/*
 * Describes one lineup player; every field is optional and defaults to null.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class LineupPlayerUiModel(
    val playerId: Long? = null,
    val name: String? = null,
    val unknownPlayerId: String? = null,
)
