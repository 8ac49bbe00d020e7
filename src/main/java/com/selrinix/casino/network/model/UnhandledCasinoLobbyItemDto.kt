/*
 * A lobby item type with no state; it is not a data class, so instances compare by identity.
 */
package com.selrinix.casino.network.model

import com.selrinix.casino.network.model.interfaces.CasinoLobbyItemDto

class UnhandledCasinoLobbyItemDto: CasinoLobbyItemDto
