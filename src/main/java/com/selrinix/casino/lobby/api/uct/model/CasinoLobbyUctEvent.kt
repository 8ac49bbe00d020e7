/*
 * Describes one lobby event: its start and end times in milliseconds, whether it is featured, and
 * its minimum bet with a currency symbol; prize, opt-in status and player status may be null.
 */
package com.selrinix.casino.lobby.api.uct.model

data class CasinoLobbyUctEvent(
    val id: String,
    val name: String,
    val imageUrl: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val isFeatured: Boolean,
    val prize: CasinoLobbyUctPrize?,
    val type: Int,
    val typeName: String,
    val minBet: Float,
    val currencySymbol: String,
    val optInStatus: UctOptInStatus?,
    val playerStatus: CasinoLobbyUctPlayerStatus?
)
