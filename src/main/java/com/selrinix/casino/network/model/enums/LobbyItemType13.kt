/*
 * Captures the jackpots lobby DTO imported above as a runtime Gson type.
 */
package com.selrinix.casino.network.model.enums

import com.google.gson.reflect.TypeToken
import com.selrinix.casino.network.model.BetanoJackpotsCasinoLobbyDto

private class LobbyItemType13 : TypeToken<BetanoJackpotsCasinoLobbyDto>()
