/*
 * Holds optional playerId, name and unknownPlayerId, each defaulting to null.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventLineupPlayer(
    val playerId: Long? = null,
    val name: String? = null,
    val unknownPlayerId: String? = null,
)
