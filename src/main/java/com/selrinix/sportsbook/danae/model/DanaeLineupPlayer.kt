/*
 * Pairs a lineup player's required numeric id with an optional name and unknownPlayerId.
 */
package com.selrinix.sportsbook.danae.model

data class DanaeLineupPlayer(
    val playerId: Long,
    val name: String?,
    val unknownPlayerId: String?
)
