/*
 * Describes a prize by a numeric type, a type name, and a value kept as text.
 */
package com.selrinix.casino.lobby.api.uct.model

data class CasinoLobbyUctPrize(
    val type: Int,
    val typeName: String,
    val value: String
)
